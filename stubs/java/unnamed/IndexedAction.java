package unnamed;

/** Stands in for an R8-merged library Runnable under the name some files use; index names the merged body. */
public final class IndexedAction implements Runnable {
    public final int index;

    public IndexedAction(int index) {
        this.index = index;
    }

    @Override
    public void run() {
    }
}
