package unnamed;

/** Stands in for kotlin.jvm.internal.Ref.BooleanRef: a captured variable a lambda writes. */
public final class BooleanHolder {
    public boolean value;
}
