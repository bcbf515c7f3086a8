package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;

/**
 * Stands in for Compose's snapshot state object (what mutableStateOf returns): reads inside a composable
 * body are recorded against the restart scope running it, and a write of a different value (structural
 * equality) invalidates those scopes so their composer recomposes them.
 */
public class SnapshotMutableState implements MutableState {
    private Object value;
    private final LinkedHashSet<RecomposeScopeImpl> readers = new LinkedHashSet<>();

    public SnapshotMutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        RecomposeScopeImpl scope = Composer.readingScope();
        if (scope != null) {
            synchronized (readers) {
                readers.add(scope);
            }
        }
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        if (Objects.equals(value, newValue)) {
            return;
        }
        value = newValue;
        ArrayList<RecomposeScopeImpl> invalidated;
        synchronized (readers) {
            invalidated = new ArrayList<>(readers);
            readers.clear();
        }
        for (RecomposeScopeImpl scope : invalidated) {
            scope.invalidate();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
