package unnamed;

/** The view model that PlayerService reports to, handed over when the service is bound. */
public final class ViewModelHolder {
    public final PlayerViewModel viewModel;

    public ViewModelHolder(PlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
