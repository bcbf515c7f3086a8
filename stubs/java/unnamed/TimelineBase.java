package unnamed;

import android.util.Pair;

/**
 * Stands in for Media3's Timeline: windows (what the player shows) made of periods (what sources
 * load).
 */
public abstract class TimelineBase {

    public abstract int getWindowCount();

    public abstract WindowInfo getWindow(int windowIndex, WindowInfo window, long defaultPositionProjectionUs);

    public abstract PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds);

    /** The index of the period with this uid, or -1. */
    public abstract int getIndexOfPeriod(Object uid);

    /** Where a window position falls: the period's uid and the position within that period. */
    public final Pair getPeriodPositionUs(WindowInfo window, PeriodInfo period, int windowIndex, long windowPositionUs) {
        getWindow(windowIndex, window, 0L);
        if (windowPositionUs == -9223372036854775807L) {
            windowPositionUs = window.defaultPositionUs;
        }
        int periodIndex = window.firstPeriodIndex;
        getPeriod(periodIndex, period, true);
        while (periodIndex < window.lastPeriodIndex
                && windowPositionUs >= getPeriod(periodIndex + 1, new PeriodInfo(), false).positionInWindowUs) {
            getPeriod(++periodIndex, period, true);
        }
        long periodPositionUs = windowPositionUs - period.positionInWindowUs;
        if (period.durationUs != -9223372036854775807L) {
            periodPositionUs = Math.min(periodPositionUs, period.durationUs - 1);
        }
        return Pair.create(period.uid, Math.max(0L, periodPositionUs));
    }

    public final boolean isEmpty() { return getWindowCount() == 0; }

    public final WindowInfo getWindow(int windowIndex, WindowInfo window) { return getWindow(windowIndex, window, 0L); }

    public final PeriodInfo getPeriodByUid(Object uid, PeriodInfo period) { return getPeriod(getIndexOfPeriod(uid), period, true); }

}
