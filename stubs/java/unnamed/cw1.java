package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for an entry provider under its R8 name (BackgroundTask case 13). */
public class cw1 {
    public final ArrayList<ev> entries = new ArrayList<>();

    /** The entries after the one whose id is afterKey (all of them for null). */
    public List d(Integer afterKey) {
        int start = 0;
        for (int i = 0; afterKey != null && i < entries.size(); i++) {
            if (entries.get(i).a == afterKey) {
                start = i + 1;
            }
        }
        return new ArrayList<>(entries.subList(start, entries.size()));
    }
}
