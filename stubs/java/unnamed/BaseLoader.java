package unnamed;

/** Stands in for an unidentified library's loader base: a loader keeps the options it was built with. */
public abstract class BaseLoader {
    public final LoaderOptions options;

    protected BaseLoader(LoaderOptions options) {
        this.options = options;
    }
}
