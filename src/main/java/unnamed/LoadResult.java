package unnamed;

/** How loading a play source ended: LoadSuccess or LoadFailure. */
public abstract class LoadResult {
}
