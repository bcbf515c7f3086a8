package unnamed;

/** Stands in for Media3's BundledExtractorsAdapter: the extractors one period picks from. */
public final class ExtractorWrapper {

    public final ExtractorSet extractors;

    public ExtractorWrapper(ExtractorSet extractors) {
        this.extractors = extractors;
    }
}
