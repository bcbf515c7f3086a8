package unnamed;

/** Stands in for an unidentified library's loader base, built with its options; nothing reads them. */
public abstract class BaseLoader {
    protected BaseLoader(LoaderOptions options) {
    }
}
