package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for Media3's DefaultAnalyticsCollector: stamps events with an EventTime for the
 * player's current timeline and hands them, with their event id, to its listeners.
 */
public final class Analytics {

    /** Told of each event the collector sends. */
    public interface Listener {
        void onEvent(int eventId, EventRecord record);
    }

    /** What the collector knows of the player: its current timeline. */
    public static final class PlayerState {
        public TimelineBase timeline;
    }

    public final PlayerState playerState = new PlayerState();
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public EventTime generateEventTime(TimelineBase timeline) {
        return new EventTime(ClockSource.DEFAULT.elapsedRealtime(), timeline);
    }

    public void sendEvent(EventTime eventTime, int eventId, EventRecord record) {
        for (Listener listener : listeners) {
            listener.onEvent(eventId, record);
        }
    }
}
