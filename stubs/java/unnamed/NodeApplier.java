package unnamed;

/** Stands in for Compose's Applier: what a change list does to the node tree. */
public interface NodeApplier {
    void up();

    void down(Object node);

    void remove(int index, int count);

    void move(int from, int to, int count);
}
