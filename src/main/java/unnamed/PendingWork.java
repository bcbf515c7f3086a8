package unnamed;

/** Work queued for later; WorkRunner runs it. */
public interface PendingWork {
    int pendingCount();
}
