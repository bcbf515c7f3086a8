package unnamed;

/** Stands in for Compose's SlotReader under its R8 name: the group being read. */
public class hn2 {
    public Object group;
}
