package unnamed;

/**
 * Stands in for Media3's ForwardingTimeline: forwards to another timeline. Kind 0 is the
 * placeholder a source publishes while its real timeline is pending: windows and periods are
 * marked as placeholders.
 */
public class TimelineWrapper extends TimelineBase {

    public final TimelineBase timeline;
    public final int kind;

    public TimelineWrapper(TimelineBase timeline, int kind) {
        this.timeline = timeline;
        this.kind = kind;
    }

    @Override
    public int getWindowCount() {
        return timeline.getWindowCount();
    }

    @Override
    public WindowInfo getWindow(int windowIndex, WindowInfo window, long defaultPositionProjectionUs) {
        timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
        window.isPlaceholder |= kind == 0;
        return window;
    }

    @Override
    public PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
        timeline.getPeriod(periodIndex, period, setIds);
        period.isPlaceholder |= kind == 0;
        return period;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return timeline.getIndexOfPeriod(uid);
    }
}
