package unnamed;

import java.util.List;

/** Stands in for the merged entry list under its R8 name (BackgroundTask case 13). */
public class cv {
    public final List entries;

    public cv(List entries) {
        this.entries = entries;
    }
}
