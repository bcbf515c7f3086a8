package unnamed;

/** Stands in for kotlin's Function1 (one-argument lambda) under the name the app's files use. */
public interface Callback extends kotlin.jvm.functions.Function1<Object, Object> {
}
