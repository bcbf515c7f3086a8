package unnamed;

/**
 * Stands in for Media3's PlaceholderTimeline: one dynamic window of unknown duration for a media
 * item, holding one period with the masking uid, until the real timeline is known.
 */
public final class PlaceholderTimeline extends TimelineBase {

    public final MediaEntry mediaItem;

    public PlaceholderTimeline(MediaEntry mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public int getWindowCount() {
        return 1;
    }

    @Override
    public WindowInfo getWindow(int windowIndex, WindowInfo window, long defaultPositionProjectionUs) {
        window.set(WindowInfo.PLACEHOLDER_UID, mediaItem, null, -9223372036854775807L, -9223372036854775807L,
                -9223372036854775807L, false, true, null, 0L, -9223372036854775807L, 0, 0, 0L);
        window.isPlaceholder = true;
        return window;
    }

    @Override
    public PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
        period.set(null, setIds ? MaskingTimeline.MASKING_EXTERNAL_PERIOD_UID : null, 0, -9223372036854775807L, 0L, AdState.NONE, true);
        return period;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return MaskingTimeline.MASKING_EXTERNAL_PERIOD_UID.equals(uid) ? 0 : -1;
    }
}
