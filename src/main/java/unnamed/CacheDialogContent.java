package unnamed;

import java.util.List;

/**
 * The cache screen's dialog parts: 0 and 1 the cancel buttons of the batch-delete and clear-all dialogs
 * (closing them), 2 the clear-all dialog's title with the number of local songs.
 */
public final class CacheDialogContent implements BiFunction {
    public final MutableState state;
    public final int kind;

    public CacheDialogContent(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (kind == 2) {
            TextKt.Text("\u786e\u5b9a\u6e05\u9664\u5168\u90e8 " + ((List) state.getValue()).size() + " \u9996\u4e0b\u8f7d\u6b4c\u66f2\uff1f",
                    null, AppSettings.colors().text, TextUnits.sp(18), FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
        } else {
            CacheComposables.MenuItem("\u53d6\u6d88", new CacheStateSetter(state, kind), SizeKt.width(ModifierCompanion.INSTANCE, 120.0F), false, false, false,
                    false, c, 0, 120);
        }
        return kotlin.Unit.INSTANCE;
    }
}
