package unnamed;

/** Stands in for Compose's row MeasurePolicy under the name some app files use (RowMeasurePolicy is one). */
public interface RowPolicy extends LayoutPolicy {
}
