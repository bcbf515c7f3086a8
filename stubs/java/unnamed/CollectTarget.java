package unnamed;

/** Stands in for kotlin's Function3 under the name some app files use. */
public interface CollectTarget extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
