package unnamed;

/** Stands in for kotlinx.serialization's UByte.serializer(): the element spec of unsigned byte arrays. */
public final class ByteArraySpecs {
    public static final CoderSpec BYTES = new CoderSpec("kotlin.UByte");

    private ByteArraySpecs() {
    }
}
