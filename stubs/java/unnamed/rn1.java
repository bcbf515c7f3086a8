package unnamed;

/** Stands in for the extra value of a p22 under its R8 name (BackgroundTask case 11). */
public class rn1 {
}
