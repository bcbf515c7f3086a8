package unnamed;

/** Stands in for a library thread under the name some files use: a Thread running its action. */
public final class ManagedTask extends Thread {
    public ManagedTask(Runnable action) {
        super(action);
    }
}
