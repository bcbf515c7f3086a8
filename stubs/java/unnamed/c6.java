package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for the leading part of a list state under its R8 name (BackgroundTask case 13). */
public final class c6 {
    private c6() {
    }

    /** The first count entries of state. */
    public static List l(ln2 state, Object unused, int count, Object unused2) {
        return new ArrayList<>(state.entries.subList(0, Math.min(count, state.entries.size())));
    }
}
