package unnamed;

/** A play source failed to load, and why. */
public final class LoadFailure extends LoadResult {
    public final String message;

    public LoadFailure(String message) {
        this.message = message;
    }
}
