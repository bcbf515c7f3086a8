package unnamed;

/** Stands in for kotlinx.serialization's Decoder as an inline element reads it: one primitive value. */
public interface ValueDecoder {
    byte getByte();
}
