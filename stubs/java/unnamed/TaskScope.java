package unnamed;

/** Stands in for kotlinx's CoroutineScope under the name its callers use. */
public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
