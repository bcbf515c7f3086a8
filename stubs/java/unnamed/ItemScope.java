package unnamed;

/** Stands in for Compose's LazyItemScope under the name some app files use. */
public interface ItemScope {
}
