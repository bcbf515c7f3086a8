package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stands in for Compose's Composer under the name some app files use: the same composer as pv. */
public class UiComposer extends pv {
    /** The slot reader the change-list writer seeks by (G). */
    public final TableReader reader;

    public UiComposer(hz1 locals, CoroutineScope scope, Host host) {
        super(locals, scope, host);
        reader = G;
    }

    /** skipToGroupEnd under the name some app files use (pv.W). */
    public void skipContent() {
        W();
    }
}
