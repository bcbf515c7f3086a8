package unnamed;

/** Stands in for the unidentified owner whose two posted actions SwitchRunnable runs. */
public interface TaskHost {
    /** Runs the owner's pending work. */
    void runTask();

    /** Completes the owner's task; false when it did not succeed. */
    void complete(boolean succeeded);
}
