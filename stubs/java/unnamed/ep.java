package unnamed;

import java.util.ArrayList;

/** Stands in for Compose's ChangeList under its R8 name: the changes a pass records. */
public class ep {
    public final ArrayList<Object> changes = new ArrayList<>();
}
