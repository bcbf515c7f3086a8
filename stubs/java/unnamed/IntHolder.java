package unnamed;

/** Stands in for kotlin.jvm.internal.Ref.IntRef: a captured variable a lambda writes. */
public final class IntHolder {
    public int value;
}
