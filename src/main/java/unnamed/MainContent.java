package unnamed;

import java.util.List;

/**
 * MainActivity's content: the screen of the current route. The route and the offline cache files are to come
 * from PlayerViewModel; until it exists the downloaded-songs screen (CacheScreen) is the screen shown.
 */
public final class MainContent implements bn0 {
    public final List cacheFiles;
    public final lm0 onBack;
    /** Focus for the screen's first tab. */
    public final yj0 firstTab = new yj0();

    public MainContent(List cacheFiles, lm0 onBack) {
        this.cacheFiles = cacheFiles;
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CacheComposables.CacheScreen(cacheFiles, firstTab, onBack, cm1.a, (pv) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
