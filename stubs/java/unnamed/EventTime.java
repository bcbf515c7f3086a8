package unnamed;

/** Stands in for Media3's AnalyticsListener.EventTime: when an event happened and on which timeline. */
public final class EventTime {

    public final long realtimeMs;
    public final TimelineBase timeline;

    public EventTime(long realtimeMs, TimelineBase timeline) {
        this.realtimeMs = realtimeMs;
        this.timeline = timeline;
    }
}
