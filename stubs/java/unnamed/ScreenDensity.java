package unnamed;

/** Stands in for Compose's Density: dp to whole pixels. */
public interface ScreenDensity {
    int roundToPx(float dp);
}
