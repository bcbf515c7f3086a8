package unnamed;

/** Stands in for Compose's IntStack of provider updates under its R8 name. */
public class mo1 {
    public int[] values = new int[0];
}
