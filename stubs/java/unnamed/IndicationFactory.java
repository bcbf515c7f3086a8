package unnamed;

import kotlin.jvm.functions.Function3;

/** Stands in for Compose's composed indication lambda (kind 0 of its merged class): the indication and its interactions as an element. */
public final class IndicationFactory implements Function3<Object, Object, Object, Object> {
    public final IndicationEffect indication;
    public final int kind;
    public final Interactions interactions;

    public IndicationFactory(IndicationEffect indication, int kind, Interactions interactions) {
        this.indication = indication;
        this.kind = kind;
        this.interactions = interactions;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return ((Modifier) modifier).then(new ModifierElement("indication", interactions, indication));
    }
}
