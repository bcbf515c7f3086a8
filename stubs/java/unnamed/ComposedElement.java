package unnamed;

import kotlin.jvm.functions.Function3;

/** Stands in for Compose's ComposedModifier: a factory (modifier, composer, changed) -> modifier run when materialized (wl.materializeModifier). */
public final class ComposedElement extends ModifierElement {
    public final Function3 factory;

    public ComposedElement(Function3 factory) {
        super("composed", factory);
        this.factory = factory;
    }
}
