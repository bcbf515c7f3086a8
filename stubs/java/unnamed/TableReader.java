package unnamed;

/** Stands in for Compose's SlotReader: the reader's parent group and current group. */
public class TableReader {
    public int parent;
    public int currentGroup;
}
