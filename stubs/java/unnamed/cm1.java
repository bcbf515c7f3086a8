package unnamed;

import java.util.List;

/** Stands in for Compose's Modifier.Companion (the empty modifier) under its R8 name. */
public final class cm1 implements Dimens {
    public static final cm1 a = new cm1();

    private cm1() {
    }

    @Override
    public fm1 b(fm1 other) {
        return other == null ? this : other;
    }

    @Override
    public void elements(List<ModifierElement> out) {
    }
}
