package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for androidx.savedstate's SavedStateRegistryImpl: the saved-state providers by key, under lock. */
public final class SavedEntryRegistry {
    public final Object lock = new Object();
    public final Map<String, Object> entries = new LinkedHashMap<>();
}
