package unnamed;

/** Stands in for Compose's FocusRequesterModifierKt under its R8 name. */
public class on1 {
    /** focusRequester(requester). */
    public static fm1 t(fm1 modifier, yj0 requester) {
        return modifier.b(new ModifierElement("focusRequester", requester));
    }
}
