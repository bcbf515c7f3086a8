package unnamed;

/** Stands in for Media3's PercentageRating: unrated (-1), or a percentage from 0 to 100. */
public final class PercentRatingValue extends RatingBase {

    public static final String KEY_PERCENT = "1";
    public static final BundleDecoder CREATOR =
            bundle -> new PercentRatingValue(bundle.getFloat(KEY_PERCENT, -1.0f));

    public final float percent;

    public PercentRatingValue(float percent) {
        this.percent = percent;
    }
}
