package unnamed;

/** Stands in for Media3's Bundleable: a value that a BundleDecoder rebuilds from a Bundle. */
public interface BundleValue {
}
