package unnamed;

/** Stands in for Media3's MediaItem.LiveConfiguration: the target live offset and its bounds. */
public final class LiveConfig implements BundleValue {

    public static final String KEY_TARGET_OFFSET_MS = "0";
    public static final String KEY_MIN_OFFSET_MS = "1";
    public static final String KEY_MAX_OFFSET_MS = "2";
    public static final BundleDecoder CREATOR = bundle -> new LiveConfig(
            bundle.getLong(KEY_TARGET_OFFSET_MS, -9223372036854775807L),
            bundle.getLong(KEY_MIN_OFFSET_MS, -9223372036854775807L),
            bundle.getLong(KEY_MAX_OFFSET_MS, -9223372036854775807L));

    /**
     * Only the three offsets are kept; Media3's class also keeps minimum and maximum playback
     * speeds.
     */
    public final long targetOffsetMs;
    public final long minOffsetMs;
    public final long maxOffsetMs;

    public LiveConfig(long targetOffsetMs, long minOffsetMs, long maxOffsetMs) {
        this.targetOffsetMs = targetOffsetMs;
        this.minOffsetMs = minOffsetMs;
        this.maxOffsetMs = maxOffsetMs;
    }
}
