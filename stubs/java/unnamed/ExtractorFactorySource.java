package unnamed;

/** Stands in for Media3's ProgressiveMediaSource.Factory: holds the extractors its sources use. */
public final class ExtractorFactorySource {

    public final ExtractorSet extractors;

    public ExtractorFactorySource(ExtractorSet extractors) {
        this.extractors = extractors;
    }
}
