package unnamed;

/** A play source loaded. */
public final class LoadSuccess extends LoadResult {
}
