package unnamed;

/** Stands in for Media3's Rating: the base of the rating kinds, whose Bundles name their type. */
public abstract class RatingBase implements BundleValue {

    public static final String KEY_RATING_TYPE = "0";
}
