package unnamed;

import java.nio.charset.StandardCharsets;

/** Stands in for okio's ByteString companion: byte strings made from text. */
public final class ByteSequences {
    private ByteSequences() {
    }

    public static ByteSequence encodeUtf8(String text) {
        return new ByteSequence(text.getBytes(StandardCharsets.UTF_8));
    }
}
