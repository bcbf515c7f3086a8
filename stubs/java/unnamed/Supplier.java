package unnamed;

/** Stands in for kotlin's Function0 (no-argument lambda) under the name the app's files use. */
public interface Supplier extends kotlin.jvm.functions.Function0<Object> {
}
