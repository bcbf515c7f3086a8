package unnamed;

import java.util.List;

/** Stands in for Compose's Modifier: a chain of data elements. */
public interface Modifier {
    default Modifier then(Modifier other) {
        return other == null || other == ModifierCompanion.INSTANCE ? this : new CombinedModifier(this, other);
    }

    /** Adds this modifier's elements, outermost first. */
    void elements(List<ModifierElement> out);
}
