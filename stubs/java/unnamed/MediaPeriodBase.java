package unnamed;

/** Stands in for Media3's MediaPeriod: one period of a source that the player reads. */
public interface MediaPeriodBase {
}
