package unnamed;

/**
 * Sends one analytics event on run. The constructor's argument order selects the kind: count then
 * time gives kind 0, and time then count gives kind 1.
 */
public final class ReportTask implements Runnable {

    public final ReportOwner owner;
    public final int count;
    public final long timeMs;
    public final int kind;

    public ReportTask(ReportOwner owner, int index, long timeMs) {
        this.kind = 0;
        this.owner = owner;
        this.count = index;
        this.timeMs = timeMs;
    }

    public ReportTask(ReportOwner owner, long timeMs, int index) {
        this.kind = 1;
        this.owner = owner;
        this.timeMs = timeMs;
        this.count = index;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Analytics analytics = owner.adapter.player.analytics;
                EventTime eventTime = analytics.generateEventTime(analytics.playerState.timeline);
                // Kind 0 sends event 1018 with the record built from count then timeMs.
                analytics.sendEvent(eventTime, 1018, new EventRecord(eventTime, count, timeMs));
                break;
            }
            default: {
                Analytics analytics = owner.adapter.player.analytics;
                EventTime eventTime = analytics.generateEventTime(analytics.playerState.timeline);
                // Kind 1 sends event 1021 with the record built from timeMs then count, using the
                // other EventRecord constructor.
                analytics.sendEvent(eventTime, 1021, new EventRecord(eventTime, timeMs, count));
                break;
            }
        }
    }
}
