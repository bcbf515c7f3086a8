package unnamed;

/** Stands in for Media3's LoadErrorHandlingPolicy; the period only holds it. */
public interface ErrorPolicy {
}
