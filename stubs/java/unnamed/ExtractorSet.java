package unnamed;

/** Stands in for Media3's ExtractorsFactory: the container parsers a progressive period tries. */
public interface ExtractorSet {

    Object[] createExtractors();
}
