package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stands in for Media3's DrmSessionEventListener.EventDispatcher: listeners for one period. */
public final class DrmEventDispatcher {

    /**
     * Media3's also dispatches DRM events; this only holds.
     */
    public final CopyOnWriteArrayList listeners;
    public final int windowIndex;
    public final PeriodKey mediaPeriodId;

    public DrmEventDispatcher(CopyOnWriteArrayList listeners, int windowIndex, PeriodKey mediaPeriodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }
}
