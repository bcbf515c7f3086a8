package unnamed;

/** Stands in for Compose's LazyGridItemScope under the name some app files use. */
public interface CellScope {
}
