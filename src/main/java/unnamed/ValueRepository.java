package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Search suggestions: the entries of the view model's search history that contain a query. */
public final class ValueRepository {
    private final MutableStateFlow<List<String>> history;

    public ValueRepository(MutableStateFlow<List<String>> history) {
        this.history = history;
    }

    public List<String> search(String query) {
        String needle = query.trim().toLowerCase(Locale.ROOT);
        List<String> found = new ArrayList<>();
        for (String entry : history.getValue()) {
            if (entry.toLowerCase(Locale.ROOT).contains(needle)) {
                found.add(entry);
            }
        }
        return found;
    }
}
