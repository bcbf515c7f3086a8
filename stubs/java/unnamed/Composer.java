package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stands in for Compose's Composer under its own name: the composer instance, also a pv and a UiComposer. */
public class Composer extends UiComposer {
    public Composer(hz1 locals, CoroutineScope scope, Host host) {
        super(locals, scope, host);
    }
}
