package unnamed;

/** Stands in for Media3's SlidingPercentile, which the bandwidth meter creates and here never feeds. */
public final class PercentileWindow {
}
