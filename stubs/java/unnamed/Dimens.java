package unnamed;

/** Stands in for Compose's Modifier.Companion under the name some app files use: the empty modifier cm1.a. */
public interface Dimens extends Modifier {
    Dimens INSTANCE = cm1.a;
    Dimens NONE = cm1.a;
    Dimens a = cm1.a;
}
