package unnamed;

/** Stands in for Media3's StarRating: unrated (-1), or a number of stars out of maxStars. */
public final class StarRatingValue extends RatingBase {

    public static final String KEY_MAX_STARS = "1";
    public static final String KEY_STAR_RATING = "2";
    public static final BundleCodec CREATOR = new BundleCodec(9);

    public final int maxStars;
    public final float starRating;

    public StarRatingValue(int maxStars) {
        this(-1.0f, maxStars);
    }

    public StarRatingValue(float starRating, int maxStars) {
        this.starRating = starRating;
        this.maxStars = maxStars;
    }
}
