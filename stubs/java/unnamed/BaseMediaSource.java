package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for Media3's BaseMediaSource (MediaSource): a source is prepared for one caller,
 * publishes its timeline to it, and creates and releases the periods the player reads.
 */
public abstract class BaseMediaSource {

    /** The player side of a source: told each time the source publishes a timeline. */
    public interface Caller {
        void onSourceInfoRefreshed(BaseMediaSource source, TimelineBase timeline);
    }

    public PlayerIdentity playerId;
    public final DrmEventDispatcher drmDispatcher = new DrmEventDispatcher(new CopyOnWriteArrayList(), 0, null);
    public final CopyOnWriteArrayList eventListeners = new CopyOnWriteArrayList();
    public Caller caller;
    public TimelineBase timeline;

    public final void prepareSource(Caller caller, TransferListener transferListener, PlayerIdentity playerId) {
        this.caller = caller;
        this.playerId = playerId;
        prepareSourceInternal(transferListener);
    }

    public final void releaseSource() {
        caller = null;
        timeline = null;
        releaseSourceInternal();
        playerId = null;
    }

    public final void publishTimeline(TimelineBase timeline) {
        this.timeline = timeline;
        if (caller != null) {
            caller.onSourceInfoRefreshed(this, timeline);
        }
    }

    public final SourceEventDispatcher createEventDispatcher(PeriodKey mediaPeriodId) {
        return new SourceEventDispatcher(eventListeners, 0, mediaPeriodId);
    }

    public boolean isSingleWindow() {
        return true;
    }

    /** A timeline known before preparation, or null. */
    public TimelineBase getInitialTimeline() {
        return null;
    }

    public abstract MediaEntry getMediaItem();

    public abstract void maybeThrowSourceInfoRefreshError();

    public abstract void prepareSourceInternal(TransferListener transferListener);

    public abstract MediaPeriodBase createPeriod(PeriodKey mediaPeriodId, BufferAllocator allocator, long startPositionUs);

    public abstract void releasePeriod(MediaPeriodBase mediaPeriod);

    public abstract void releaseSourceInternal();
}
