package unnamed;

/** Stands in for Compose's RememberManager, handed to each change-list op; no op here calls it. */
public interface RememberTracker {
}
