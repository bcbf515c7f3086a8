package unnamed;

/** Stands in for kotlin's Function2 (two-argument lambda) under the name the app's files use. */
public interface BiFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
