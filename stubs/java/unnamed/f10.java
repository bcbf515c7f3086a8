package unnamed;

/** Stands in for Media3's DecoderException: a decoder failed. */
public class f10 extends Exception {

    public f10(String message, Throwable cause) {
        super(message, cause);
    }
}
