package unnamed;

import java.io.IOException;

/** Stands in for Media3's ParserException: media data that doesn't parse. */
public final class ParserException extends IOException {

    public ParserException(String message) {
        super(message);
    }

    /** Throws when a container's content breaks a rule. */
    public static void require(String message, boolean expression) throws ParserException {
        if (!expression) {
            throw new ParserException(message);
        }
    }
}
