package unnamed;

/** The JavaScript engine's error. */
public final class JsEngineException extends Exception {
    public JsEngineException(String message, Throwable cause) {
        super(message, cause);
    }
}
