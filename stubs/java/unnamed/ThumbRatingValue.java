package unnamed;

/** Stands in for Media3's ThumbRating: unrated, or thumbs up or down. */
public final class ThumbRatingValue extends RatingBase {

    public static final String KEY_RATED = "1";
    public static final String KEY_THUMBS_UP = "2";
    public static final BundleCodec CREATOR = new BundleCodec(10);

    public final boolean rated;
    public final boolean isThumbsUp;

    public ThumbRatingValue() {
        this.rated = false;
        this.isThumbsUp = false;
    }

    public ThumbRatingValue(boolean isThumbsUp) {
        this.rated = true;
        this.isThumbsUp = isThumbsUp;
    }
}
