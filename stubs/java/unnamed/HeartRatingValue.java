package unnamed;

/** Stands in for Media3's HeartRating: unrated, or hearted or not. */
public final class HeartRatingValue extends RatingBase {

    public static final String KEY_RATED = "1";
    public static final String KEY_IS_HEART = "2";
    /**
     * Unlike Media3's fromBundle, this skips the rating-type check.
     */
    public static final BundleDecoder CREATOR = bundle -> bundle.getBoolean(KEY_RATED, false)
            ? new HeartRatingValue(bundle.getBoolean(KEY_IS_HEART, false))
            : new HeartRatingValue();

    public final boolean rated;
    public final boolean isHeart;

    public HeartRatingValue() {
        this.rated = false;
        this.isHeart = false;
    }

    public HeartRatingValue(boolean isHeart) {
        this.rated = true;
        this.isHeart = isHeart;
    }
}
