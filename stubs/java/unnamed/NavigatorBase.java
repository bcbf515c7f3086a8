package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Stands in for navigation's Navigator and its NavigatorState: the back stack (backStack.current)
 * and the entries whose transitions are in progress, which complete(entry) marks done.
 */
public abstract class NavigatorBase {
    public static final class BackStack {
        public final MutableStateFlow<List<NavEntry>> current = th1.MutableStateFlow(Collections.emptyList());
    }

    public static final class State {
        public final BackStack backStack = new BackStack();
        public final MutableStateFlow<Set<NavEntry>> transitionsInProgress = th1.MutableStateFlow(Collections.emptySet());

        /** markTransitionComplete: the entry's transition has ended. */
        public void complete(NavEntry entry) {
            Set<NavEntry> entries = new LinkedHashSet<>(transitionsInProgress.getValue());
            entries.remove(entry);
            transitionsInProgress.setValue(entries);
        }
    }

    private final State state = new State();

    public State getState() {
        return state;
    }
}
