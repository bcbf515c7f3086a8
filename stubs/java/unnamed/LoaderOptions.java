package unnamed;

/** Stands in for an unidentified library's loader options; DefaultLoader builds them with every default. */
public final class LoaderOptions {
}
