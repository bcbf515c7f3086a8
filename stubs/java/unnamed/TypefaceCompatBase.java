package unnamed;

/** Stands in for androidx.core's TypefaceCompatBaseImpl, whose merged name also carries kotlin's coerceIn. */
public abstract class TypefaceCompatBase {
    /** A typeface from the fonts a provider gives, or null. */
    public abstract android.graphics.Typeface createTypeface(android.content.Context context, FontInfo[] fonts);

    /** coerceIn: value held within minimum and maximum. */
    public static float clamp(float value, float minimum, float maximum) {
        return value < minimum ? minimum : value > maximum ? maximum : value;
    }
}
