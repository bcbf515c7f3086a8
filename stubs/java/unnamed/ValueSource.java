package unnamed;

/** Stands in for kotlinx.serialization's ObjectSerializer under the name some files use. */
public interface ValueSource {
}
