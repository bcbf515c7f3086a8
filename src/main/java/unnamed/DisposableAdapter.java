/*
 * Links a coroutine scope to the remember callbacks. Remembering does nothing. Forgetting or
 * abandoning ends the scope: it is released if it is Reusable and cancelled through ContentUtils
 * otherwise.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class DisposableAdapter implements Disposable {
    public final CoroutineScope scope;

    public DisposableAdapter(CoroutineScope taskScope) {
        this.scope = taskScope;
    }

    @Override
    public final void remembered() {
    }

    @Override
    public final void forgotten() {
        CoroutineScope taskScope = this.scope;
        // forgotten and abandoned run the same branch, so a change to one should be made to the
        // other as well.
        if (taskScope instanceof Reusable) {
            ((Reusable) taskScope).release();
        } else {
            ContentUtils.cancel(taskScope, new Action(1));
        }
    }

    @Override
    public final void abandoned() {
        CoroutineScope taskScope = this.scope;
        if (taskScope instanceof Reusable) {
            ((Reusable) taskScope).release();
        } else {
            ContentUtils.cancel(taskScope, new Action(1));
        }
    }
}
