package unnamed;

/** Stands in for Compose's IndicationModifierElement: an indication node factory and its interactions as a modifier element. */
public final class IndicationElement extends ModifierElement {
    public IndicationElement(Interactions interactions, IndicationNodeEffect indication) {
        super("indication", interactions, indication);
    }
}
