package unnamed;

/** Stands in for kotlin.jvm.internal.Ref.ObjectRef: a captured variable a lambda writes. */
public final class ObjectHolder {
    public Object value;
}
