package unnamed;

/** Stands in for Compose's MeasurePolicy under the name some app files use. */
public interface LayoutPolicy {
}
