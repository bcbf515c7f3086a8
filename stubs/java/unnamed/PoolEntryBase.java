package unnamed;

/**
 * Stands in for okio's Timeout: how long an operation may take ({@code timeout}, in nanoseconds, 0
 * for no limit) and, when {@code hasDeadline} is set, the System.nanoTime by which it must end.
 */
public class PoolEntryBase {
    public long timeout;
    public boolean hasDeadline;
    public long deadlineNanos;
}
