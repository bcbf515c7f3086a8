package unnamed;

/**
 * Stands in for Compose's ClickableKt under its R8 name: clickable(onClick), which also makes it focusable, with
 * LocalIndication's default indication (ModifierUtils).
 */
public final class ba3 {
    private ba3() {
    }

    public static fm1 g(int defaults, Supplier onClick, fm1 modifier, boolean enabled) {
        fm1 indicated = ModifierUtils.wrap(modifier, null, (IndicationEffect) ModifierUtils.DEFAULT.defaultValue());
        return indicated.b(new ModifierElement("clickable", onClick));
    }
}
