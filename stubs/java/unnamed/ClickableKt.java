package unnamed;

/**
 * Stands in for Compose's ClickableKt: clickable(onClick), which also makes it focusable, with
 * LocalIndication's default indication (ModifierUtils).
 */
public final class ClickableKt {
    private ClickableKt() {
    }

    public static Modifier clickable(int defaults, Supplier onClick, Modifier modifier, boolean enabled) {
        Modifier indicated = ModifierUtils.wrap(modifier, null, (IndicationEffect) ModifierUtils.DEFAULT.defaultValue());
        return indicated.then(new ModifierElement("clickable", onClick));
    }
}
