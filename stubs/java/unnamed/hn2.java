package unnamed;

/** Stands in for Compose's SlotReader under its R8 name (the one TableReader): the group being read. */
public class hn2 extends TableReader {
    public Object group;
}
