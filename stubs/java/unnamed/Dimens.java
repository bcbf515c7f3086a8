package unnamed;

import java.util.List;

/** Stands in for Compose's Modifier.Companion (the empty modifier) under the name some app files use, like cm1.a. */
public final class Dimens implements fm1 {
    public static final Dimens a = new Dimens();
    public static final Dimens NONE = a;

    private Dimens() {
    }

    @Override
    public fm1 b(fm1 other) {
        return other == null ? this : other;
    }

    @Override
    public void elements(List<ModifierElement> out) {
    }
}
