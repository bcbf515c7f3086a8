package unnamed;

/** Stands in for Compose's box MeasurePolicy under the name some app files use (BoxMeasurePolicy is one). */
public interface BoxPolicy extends LayoutPolicy {
}
