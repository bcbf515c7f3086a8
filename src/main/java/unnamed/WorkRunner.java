package unnamed;

/** Runs the queued work. */
public interface WorkRunner {
    void run();

    static void runAll(WorkRunner runner) {
        runner.run();
    }
}
