package unnamed;

/** Stands in for a composable content lambda, (composer, changed) -> Unit, under the name the app's icon slots use. */
public interface ComposableContent extends BiFunction {
}
