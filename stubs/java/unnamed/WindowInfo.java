package unnamed;

/** Stands in for Media3's Timeline.Window: one window of a timeline, with its Bundle keys. */
public final class WindowInfo implements BundleValue {

    public static final Object SINGLE_UID = new Object();
    public static final Object PLACEHOLDER_UID = new Object();
    public static final String KEY_MEDIA_ITEM = "1";
    public static final String KEY_PRESENTATION_START_MS = "2";
    public static final String KEY_WINDOW_START_MS = "3";
    public static final String KEY_ELAPSED_OFFSET_MS = "4";
    public static final String KEY_IS_SEEKABLE = "5";
    public static final String KEY_IS_DYNAMIC = "6";
    public static final String KEY_LIVE_CONFIG = "7";
    public static final String KEY_IS_PLACEHOLDER = "8";
    public static final String KEY_DEFAULT_POSITION_US = "9";
    public static final String KEY_DURATION_US = "10";
    public static final String KEY_FIRST_PERIOD_INDEX = "11";
    public static final String KEY_LAST_PERIOD_INDEX = "12";
    public static final String KEY_POSITION_IN_FIRST_PERIOD_US = "13";

    /**
     * Starts null in this stub, whereas a new Media3 Window starts with SINGLE_WINDOW_UID.
     */
    public Object uid;
    public MediaEntry mediaItem;
    public Object manifest;
    public long presentationStartTimeMs;
    public long windowStartTimeMs;
    public long elapsedRealtimeEpochOffsetMs;
    public boolean isSeekable;
    public boolean isDynamic;
    public LiveConfig liveConfiguration;
    public long defaultPositionUs;
    public long durationUs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public long positionInFirstPeriodUs;
    public boolean isPlaceholder;

    /** Sets every field but isPlaceholder, which is cleared. */
    public WindowInfo set(Object uid, MediaEntry mediaItem, Object manifest, long presentationStartTimeMs,
            long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic,
            LiveConfig liveConfiguration, long defaultPositionUs, long durationUs, int firstPeriodIndex,
            int lastPeriodIndex, long positionInFirstPeriodUs) {
        this.uid = uid;
        // A null mediaItem is kept here, unlike Media3, which stores an empty MediaItem instead.
        this.mediaItem = mediaItem;
        this.manifest = manifest;
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        // Media3 also sets isLive from whether liveConfiguration is non-null; this stub has no
        // such field.
        this.liveConfiguration = liveConfiguration;
        this.defaultPositionUs = defaultPositionUs;
        this.durationUs = durationUs;
        this.firstPeriodIndex = firstPeriodIndex;
        this.lastPeriodIndex = lastPeriodIndex;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        this.isPlaceholder = false;
        return this;
    }
}
