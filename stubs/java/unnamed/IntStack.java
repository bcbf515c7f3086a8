package unnamed;

/** Stands in for Compose's IntStack, which the change-list writer holds; no member of it is called. */
public final class IntStack {
}
