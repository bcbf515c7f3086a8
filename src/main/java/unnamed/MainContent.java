package unnamed;

import java.util.List;

/**
 * MainActivity's content: the screen of the current route. The route and the offline cache files are to come
 * from PlayerViewModel; until it exists the downloaded-songs screen (CacheScreen) is the screen shown. The view
 * model's dialogs (AppDialogs) show over it.
 */
public final class MainContent implements bn0 {
    public final List cacheFiles;
    public final lm0 onBack;
    /** Focus for the screen's first tab. */
    public final yj0 firstTab = new yj0();
    public final PlayerViewModel viewModel;

    public MainContent(List cacheFiles, lm0 onBack) {
        this(cacheFiles, onBack, null);
    }

    public MainContent(List cacheFiles, lm0 onBack, PlayerViewModel viewModel) {
        this.cacheFiles = cacheFiles;
        this.onBack = onBack;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CacheComposables.CacheScreen(cacheFiles, firstTab, onBack, cm1.a, (pv) composer, 0);
        if (viewModel != null) {
            AppDialogs.show(viewModel, (pv) composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
