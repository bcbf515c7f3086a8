package unnamed;

import java.util.List;

/** Stands in for Compose's CombinedModifier: outer then inner. */
public final class CombinedModifier implements Modifier {
    public final fm1 outer;
    public final fm1 inner;

    public CombinedModifier(fm1 outer, fm1 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public void elements(List<ModifierElement> out) {
        outer.elements(out);
        inner.elements(out);
    }
}
