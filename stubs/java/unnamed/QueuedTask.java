package unnamed;

/**
 * Stands in for OkHttp's Task: named work of an owner that runs once per scheduling and answers
 * the delay in nanoseconds after which to run it again, or -1 for not again.
 */
public abstract class QueuedTask {
    public final String name;
    public final TaskOwner owner;
    /** The System.nanoTime at which the task is due. */
    public long runAtNanos;

    protected QueuedTask(String name, TaskOwner owner) {
        this.name = name;
        this.owner = owner;
    }

    public abstract long run();
}
