package unnamed;

/** The session value that DatabaseAction's kind 12 replaces while its condition holds. */
public final class SessionState {
    public static final SessionState INSTANCE = new SessionState();
    public static String value;
}
