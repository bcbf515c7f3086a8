package unnamed;

import java.util.List;

/** Stands in for Compose's Modifier.Companion (the empty modifier). */
public final class ModifierCompanion implements Modifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
    }

    @Override
    public Modifier then(Modifier other) {
        // Null gives this here; Compose's non-null parameter rejects it.
        return other == null ? this : other;
    }

    @Override
    public void elements(List<ModifierElement> out) {
    }
}
