package unnamed;

/** Stands in for a lazy list item's composable content, kotlin's Function4 (item scope, index, composer, changed). */
public interface ItemCallback extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
