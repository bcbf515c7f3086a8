package unnamed;

/** Stands in for kotlin.jvm.internal.Ref.FloatRef: a captured variable a lambda writes. */
public final class FloatHolder {
    public float value;
}
