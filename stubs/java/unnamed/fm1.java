package unnamed;

import java.util.List;

/** Stands in for Compose's Modifier under its R8 name: a chain of data elements; b = then. */
public interface fm1 {
    default fm1 b(fm1 other) {
        return other == null || other == cm1.a ? this : new CombinedModifier(this, other);
    }

    default fm1 then(fm1 other) {
        return b(other);
    }

    /** Adds this modifier's elements, outermost first. */
    void elements(List<ModifierElement> out);
}
