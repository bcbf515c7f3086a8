package unnamed;

/** Stands in for Compose's BringIntoView request queue under its R8 name. */
public class ij {
    public final kp1 a = new kp1();
}
