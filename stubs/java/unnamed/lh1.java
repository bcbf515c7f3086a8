package unnamed;

/**
 * Stands in for Media3's MaskingTimeline: forwards to a timeline, showing its window uid m as the
 * single window uid and its period uid n as the masking uid o, so ids made before the real timeline
 * arrived still match.
 */
public final class lh1 extends TimelineWrapper {

    public static final Object o = new Object();

    public final Object m;
    public final Object n;

    public lh1(TimelineBase timeline, Object replacedWindowUid, Object replacedPeriodUid) {
        super(timeline, -1);
        this.m = replacedWindowUid;
        this.n = replacedPeriodUid;
    }

    @Override
    public WindowInfo getWindow(int windowIndex, WindowInfo window, long defaultPositionProjectionUs) {
        super.getWindow(windowIndex, window, defaultPositionProjectionUs);
        if (window.uid != null && window.uid.equals(m)) {
            window.uid = WindowInfo.SINGLE_UID;
        }
        return window;
    }

    @Override
    public PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
        super.getPeriod(periodIndex, period, setIds);
        if (setIds && period.uid != null && period.uid.equals(n)) {
            period.uid = o;
        }
        return period;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return super.getIndexOfPeriod(o.equals(uid) && n != null ? n : uid);
    }
}
