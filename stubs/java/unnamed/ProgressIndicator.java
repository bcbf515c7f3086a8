package unnamed;

/** Stands in for Compose material3's CircularProgressIndicator under the name some app files use: z00.l. */
public final class ProgressIndicator {
    private ProgressIndicator() {
    }

    public static void circular(fm1 modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer,
            int changed, int defaults) {
        z00.l(modifier, color, strokeWidth, 0.0F, composer, changed);
    }
}
