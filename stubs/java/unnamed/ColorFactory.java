package unnamed;

/** Stands in for Compose's Color(argb) under the name some app files use: z00.Color. */
public final class ColorFactory {
    private ColorFactory() {
    }

    public static long fromArgb(long argb) {
        return z00.Color(argb);
    }
}
