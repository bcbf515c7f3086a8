package unnamed;

import java.util.List;

/** Stands in for Compose's CombinedModifier: outer then inner. */
public final class CombinedModifier implements Modifier {
    public final Modifier outer;
    public final Modifier inner;

    public CombinedModifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    /**
     * Compose uses foldIn; this appends elements, outer first.
     */
    @Override
    public void elements(List<ModifierElement> out) {
        outer.elements(out);
        inner.elements(out);
    }
}
