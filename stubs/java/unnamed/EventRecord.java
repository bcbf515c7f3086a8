package unnamed;

/**
 * Stands in for the library's video event bodies: (time, count, elapsed ms) for dropped frames,
 * or (time, offset us, count) for the frame processing offset.
 */
public final class EventRecord {

    public final EventTime eventTime;
    public final int count;
    public final long value;

    public EventRecord(EventTime eventTime, int droppedFrames, long elapsedMs) {
        this.eventTime = eventTime;
        this.count = droppedFrames;
        this.value = elapsedMs;
    }

    public EventRecord(EventTime eventTime, long totalProcessingOffsetUs, int frameCount) {
        this.eventTime = eventTime;
        this.count = frameCount;
        this.value = totalProcessingOffsetUs;
    }
}
