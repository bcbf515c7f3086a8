package unnamed;

/**
 * Stands in for Media3's MaskingTimeline: forwards to a timeline, showing its window uid
 * replacedInternalWindowUid as the single window uid and its period uid replacedInternalPeriodUid as the
 * masking uid MASKING_EXTERNAL_PERIOD_UID, so ids made before the real timeline arrived still match.
 */
public final class MaskingTimeline extends TimelineWrapper {

    public static final Object MASKING_EXTERNAL_PERIOD_UID = new Object();

    public final Object replacedInternalWindowUid;
    public final Object replacedInternalPeriodUid;

    public MaskingTimeline(TimelineBase timeline, Object replacedWindowUid, Object replacedPeriodUid) {
        super(timeline, -1);
        this.replacedInternalWindowUid = replacedWindowUid;
        this.replacedInternalPeriodUid = replacedPeriodUid;
    }

    @Override
    public WindowInfo getWindow(int windowIndex, WindowInfo window, long defaultPositionProjectionUs) {
        super.getWindow(windowIndex, window, defaultPositionProjectionUs);
        if (window.uid != null && window.uid.equals(replacedInternalWindowUid)) {
            window.uid = WindowInfo.SINGLE_UID;
        }
        return window;
    }

    @Override
    public PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
        super.getPeriod(periodIndex, period, setIds);
        if (setIds && period.uid != null && period.uid.equals(replacedInternalPeriodUid)) {
            period.uid = MASKING_EXTERNAL_PERIOD_UID;
        }
        return period;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return super.getIndexOfPeriod(MASKING_EXTERNAL_PERIOD_UID.equals(uid) && replacedInternalPeriodUid != null ? replacedInternalPeriodUid : uid);
    }
}
