/*
 * Replaces the view model's play queue with whatever the filter returns for the current queue.
 */
package unnamed;

import java.util.List;

/** PlayerHooks.filterHandler (kind 3): the play queue becomes what the filter keeps of it. */
public final class PlayerFilterAction implements Callback {
    public final PlayerViewModel viewModel;
    public final FilterCallback filter;
    public final int kind;

    public PlayerFilterAction(PlayerViewModel viewModel, FilterCallback filter, int kind) {
        this.viewModel = viewModel;
        this.filter = filter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object unused) {
        // The argument to invoke is ignored; only the queue as read at call time is filtered.
        viewModel.playQueue.setValue((List<FavoriteParams>) filter.invoke(viewModel.playQueue.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
