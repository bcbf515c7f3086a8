/*
 * Adds an indication effect to a modifier. A null effect returns the modifier unchanged. An
 * IndicationNodeEffect is attached directly as an IndicationElement, and any other effect is
 * wrapped in a ComposedElement around an IndicationFactory.
 */
package unnamed;

public abstract class ModifierUtils {
    public static final LocalProvider DEFAULT = new LocalProvider(0, new DefaultsLambda(6));

    public static final Modifier wrap(Modifier modifier, Interactions interactions, IndicationEffect indication) {
        if (indication == null) {
            return modifier;
        }
        return (indication instanceof IndicationNodeEffect) ? modifier.then(new IndicationElement(interactions, (IndicationNodeEffect) indication)) : modifier.then(new ComposedElement(new IndicationFactory(indication, 0, interactions)));
    }
}
