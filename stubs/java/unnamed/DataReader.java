package unnamed;

/** Stands in for kotlinx.serialization's CompositeDecoder: gives the element at an index of a described structure. */
public interface DataReader {
    ValueDecoder readField(CoderSpec descriptor, int index);
}
