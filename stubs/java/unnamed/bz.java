package unnamed;

/** Stands in for kotlinx.coroutines' CoroutineScope under its R8 name. */
public interface bz extends kotlinx.coroutines.CoroutineScope {
}
