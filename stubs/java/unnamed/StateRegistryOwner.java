package unnamed;

/** Stands in for androidx.savedstate's SavedStateRegistry: registry is its implementation. */
public final class StateRegistryOwner {
    public final SavedEntryRegistry registry = new SavedEntryRegistry();
}
