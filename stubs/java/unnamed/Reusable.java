package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stands in for Compose's RememberedCoroutineScope: a scope created on demand; release cancels it if it was. */
public interface Reusable extends CoroutineScope {
    void release();
}
