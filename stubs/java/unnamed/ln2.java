package unnamed;

import java.util.ArrayList;

/** Stands in for a list state under its R8 name (BackgroundTask case 13): its entries and t, how many lead. */
public class ln2 {
    public final ArrayList<ev> entries = new ArrayList<>();
    public int t;

    /** Moves the leading count by delta. */
    public void a(int delta) {
        t = Math.max(0, Math.min(entries.size(), t + delta));
    }

    /** The position of target. */
    public int c(l4 target) {
        return target.position;
    }
}
