package unnamed;

/** Stands in for the session details that come with a playback session change; the listener only takes it. */
public final class SessionInfo {
}
