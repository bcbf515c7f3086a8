package unnamed;

import java.util.concurrent.CancellationException;

/** Stands in for Compose's LeftCompositionCancellationException (kind 1 of its merged class). */
public final class Action extends CancellationException {
    public Action(int kind) {
        super("The coroutine scope left the composition");
    }
}
