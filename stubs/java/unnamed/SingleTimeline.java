package unnamed;

/**
 * Stands in for Media3's SinglePeriodTimeline: one window holding one period that spans it, from a
 * duration and the live and seekable flags.
 */
public final class SingleTimeline extends TimelineBase {

    public static final Object PERIOD_UID = new Object();

    public final long durationUs;
    public final boolean isLive;
    public final boolean isSeekable;
    public final MediaEntry mediaItem;

    public SingleTimeline(long durationUs, boolean isLive, boolean isSeekable, MediaEntry mediaItem) {
        this.durationUs = durationUs;
        this.isLive = isLive;
        this.isSeekable = isSeekable;
        this.mediaItem = mediaItem;
    }

    @Override
    public int getWindowCount() {
        return 1;
    }

    @Override
    public WindowInfo getWindow(int windowIndex, WindowInfo window, long defaultPositionProjectionUs) {
        // Ignores windowIndex and defaultPositionProjectionUs. Media3's SinglePeriodTimeline
        // checks the index and projects a dynamic window's default start position forward.
        window.set(WindowInfo.SINGLE_UID, mediaItem, null, -9223372036854775807L, -9223372036854775807L,
                -9223372036854775807L, isSeekable, isLive, null, 0L, durationUs, 0, 0, 0L);
        return window;
    }

    @Override
    public PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
        period.set(null, setIds ? PERIOD_UID : null, 0, durationUs, 0L, AdState.NONE, false);
        return period;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return PERIOD_UID.equals(uid) ? 0 : -1;
    }
}
