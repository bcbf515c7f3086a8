package unnamed;

/** Stands in for the item a callback receives in BackgroundTask case 9, under its R8 name. */
public class cn {
}
