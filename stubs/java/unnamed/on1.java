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
    public static Modifier focusRequester(Modifier modifier, FocusRequester requester) {
        return modifier.then(new ModifierElement("focusRequester", requester));
    }

    /** HorizontalDivider(modifier, thickness, color): a full-width line. */
    public static void HorizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        Modifier line = SizeKt.height(SizeKt.fillMaxWidth(modifier == null ? ModifierCompanion.INSTANCE : modifier, 1.0F), thickness);
        composer.startNode("box", line.then(new ModifierElement("background", color, s13.RectangleShape)));
        composer.end(true);
    }
}
