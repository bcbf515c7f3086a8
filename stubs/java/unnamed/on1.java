package unnamed;

import java.util.HashMap;
import java.util.List;

/**
 * Stands in for Compose's FocusRequesterModifierKt under its R8 name; an instance is the handler of a dp
 * (BackgroundTask case 3) that keeps items by key.
 */
public class on1 {
    public final HashMap<Object, List> items = new HashMap<>();

    /** Keeps items under key; answers what was there. */
    public Object n(Object key, List items) {
        return this.items.put(key, items);
    }

    /** focusRequester(requester). */
    public static fm1 t(fm1 modifier, yj0 requester) {
        return modifier.b(new ModifierElement("focusRequester", requester));
    }
}
