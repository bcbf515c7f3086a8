package unnamed;

/** Stands in for Compose material3's CircularProgressIndicator under the name some app files use: z00.CircularProgressIndicator. */
public final class ProgressIndicator {
    private ProgressIndicator() {
    }

    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer,
            int changed, int defaults) {
        z00.CircularProgressIndicator(modifier, color, strokeWidth, 0.0F, composer, changed);
    }
}
