package unnamed;

/** Stands in for Compose's SlotReader: the reader's parent group, current group and the group being read. */
public class TableReader {
    public int parent;
    public int currentGroup;
    public Object group;
}
