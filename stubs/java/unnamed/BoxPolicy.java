package unnamed;

/** Stands in for Compose's box MeasurePolicy under the name some app files use (ci1 is one). */
public interface BoxPolicy extends LayoutPolicy {
}
