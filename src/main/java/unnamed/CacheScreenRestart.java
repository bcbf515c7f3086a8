/*
 * Holds CacheScreen's arguments so the composer can run that screen again on its own when state it
 * read changes.
 */
package unnamed;

import java.util.List;

/** CacheScreen's restart block (kind 0): calls CacheScreen again with its arguments. */
public final class CacheScreenRestart implements BiFunction {
    public final List cacheFiles;
    public final FocusRequester listState;
    public final Supplier onBack;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public CacheScreenRestart(List cacheFiles, FocusRequester listState, Supplier onBack, Modifier modifier, int changed, int kind) {
        this.cacheFiles = cacheFiles;
        this.listState = listState;
        this.onBack = onBack;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Setting the low bit of the stored flags with | 1 makes Compose recompose this call
        // instead of skipping it, while the composer passed in is the one now running.
        CacheComposables.CacheScreen(cacheFiles, listState, onBack, modifier, (Composer) composer, this.changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
