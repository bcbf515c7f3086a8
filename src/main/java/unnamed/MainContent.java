package unnamed;

import java.util.Collections;

/**
 * MainActivity's content: the screen that the view model's route and tab select: the home search page on the
 * home route's search tab, the settings page on its route, else the downloaded-songs screen (CacheScreen). The
 * view model's dialogs (AppDialogs) show over it; Back on the start page asks whether to exit.
 */
public final class MainContent implements bn0 {
    public final PlayerViewModel viewModel;
    public final lm0 onBack;
    /** Focus for the screen's first tab. */
    public final yj0 firstTab = new yj0();

    public MainContent(PlayerViewModel viewModel, lm0 onBack) {
        this.viewModel = viewModel;
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        pv c = (pv) composer;
        String route = (String) FlowState.collectAsState(c, viewModel.route).getValue();
        int tab = (Integer) FlowState.collectAsState(c, viewModel.tab).getValue();
        SettingsScreen.exitOnBack(viewModel, onBack, route, c);
        c.b0(route.hashCode() * 31 + tab);
        if (SettingsScreen.ROUTE.equals(route)) {
            SettingsScreen.show(viewModel, c);
        } else if (PlayerViewModel.HOME_ROUTE.equals(route) && tab == PlayerViewModel.SEARCH_TAB) {
            SearchPage.show(viewModel, c);
        } else {
            CacheComposables.CacheScreen(Collections.emptyList(), firstTab, onBack, cm1.a, c, 0);
        }
        c.p(false);
        AppDialogs.show(viewModel, c);
        return kotlin.Unit.INSTANCE;
    }
}
