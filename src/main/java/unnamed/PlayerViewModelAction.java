/*
 * As a Supplier this action reads one of the view model's current values, chosen by kind: 23 gives
 * the current song, 24 the play queue, and any other kind the playing flag. As a Callback it
 * ignores kind and publishes the given command to VoiceBridge's pending command.
 */
package unnamed;

/** The view model's PlayerHooks: 23 state, 24 queue, 25 command, 26 sync (see PlayerHooks). */
public final class PlayerViewModelAction implements Supplier, Callback {
    public final PlayerViewModel viewModel;
    public final int kind;

    public PlayerViewModelAction(PlayerViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 23:
                return viewModel.currentSong.getValue();
            case 24:
                return viewModel.playQueue.getValue();
            default:
                return viewModel.isPlaying.getValue();
        }
    }

    @Override
    public Object invoke(Object command) {
        VoiceBridge.pendingCommand.setValue(command);
        return kotlin.Unit.INSTANCE;
    }
}
