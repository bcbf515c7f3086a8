package unnamed;

/** Stands in for Media3's AdPlaybackState: the times of a period's ad groups; NONE has none. */
public final class AdState implements BundleValue {

    public static final String KEY_AD_GROUP_TIMES = "1";
    public static final AdState NONE = new AdState(new long[0]);
    public static final BundleDecoder CREATOR = bundle -> {
        long[] times = bundle.getLongArray(KEY_AD_GROUP_TIMES);
        return times == null ? NONE : new AdState(times);
    };

    public final long[] adGroupTimesUs;

    public AdState(long[] adGroupTimesUs) {
        this.adGroupTimesUs = adGroupTimesUs;
    }
}
