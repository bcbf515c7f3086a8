package unnamed;

/** Stands in for a library registry object under the name some files use. */
public final class Registry {
}
