package unnamed;

/** Stands in for Media3's Timeline.Period: one period of a timeline, with its Bundle keys. */
public final class PeriodInfo implements BundleValue {

    public static final String KEY_WINDOW_INDEX = "0";
    public static final String KEY_DURATION = "1";
    public static final String KEY_POSITION_IN_WINDOW = "2";
    public static final String KEY_IS_PLACEHOLDER = "3";
    public static final String KEY_AD_STATE = "4";

    /**
     * No equals or hashCode here, so two periods with equal fields compare unequal, unlike
     * Media3's Period.
     */
    public Object id;
    public Object uid;
    public int windowIndex;
    public long durationUs;
    public long positionInWindowUs;
    public AdState adState;
    public boolean isPlaceholder;

    public PeriodInfo set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs,
            AdState adState, boolean isPlaceholder) {
        this.id = id;
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.positionInWindowUs = positionInWindowUs;
        this.adState = adState;
        this.isPlaceholder = isPlaceholder;
        return this;
    }
}
