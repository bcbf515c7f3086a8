package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * 可选择项内容
 */
public final class SelectableItemContent implements ItemCallback {
    public final List items;
    public final String key;
    public final Callback selectionChecker;
    public final boolean enabled;
    public final Callback onPrimary;
    public final Callback onSecondary;
    public final Callback onTertiary;
    public final Supplier trailingContent;
    public final fp1 expandedState;

    public SelectableItemContent(List items, String key, Callback selectionChecker, boolean enabled, Callback onPrimary, Callback onSecondary, Callback onTertiary, Supplier trailingContent, fp1 expandedState) {
        this.items = items;
        this.key = key;
        this.selectionChecker = selectionChecker;
        this.enabled = enabled;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.trailingContent = trailingContent;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        b61 scope = (b61) scopeArg;
        int index = ((Number) indexArg).intValue();
        pv composer = (pv) composerArg;
        int flags = ((Number) changedArg).intValue();
        // Only when the caller left these bits unset: 4 marks scope as changed, 2 as unchanged.
        if ((flags & 6) == 0) {
            flags |= composer.f(scope) ? 4 : 2;
        }
        // The same scheme for the index: 32 marks it as changed, 16 as unchanged.
        if ((flags & 48) == 0) {
            flags |= composer.d(index) ? 32 : 16;
        }
        // (flags & 147) == 146 lets the body be skipped. Bit 0 forces it to run.
        if (composer.T(flags & 1, (flags & 147) != 146)) {
            // The index must be within items, or get throws.
            FavoriteParams item = (FavoriteParams) this.items.get(index);
            composer.b0(195624716);
            boolean isCurrent = Intrinsics.areEqual(item.id, this.key);
            boolean selected = ((Boolean) this.selectionChecker.invoke(item.id)).booleanValue();
            fm1 fillModifier = cn2.e(cm1.a, 1.0f);
            // Uses | rather than ||, so both checks always run. The action is rebuilt when the
            // callback or the item changed, or when the slot is still empty.
            boolean primaryChanged = composer.f(this.onPrimary) | composer.h(item);
            Object primaryAction = composer.Q();
            if (primaryChanged || primaryAction == jv.a) {
                primaryAction = new SongRowAction(this.onPrimary, item, 0);
                composer.m0(primaryAction);
            }
            Supplier primaryClick = (Supplier) primaryAction;
            boolean secondaryChanged = composer.f(this.onSecondary) | composer.h(item);
            Object secondaryAction = composer.Q();
            if (secondaryChanged || secondaryAction == jv.a) {
                secondaryAction = new SongRowAction(this.onSecondary, item, 1);
                composer.m0(secondaryAction);
            }
            Supplier secondaryClick = (Supplier) secondaryAction;
            boolean tertiaryChanged = composer.f(this.onTertiary) | composer.h(item);
            Object tertiaryAction = composer.Q();
            if (tertiaryChanged || tertiaryAction == jv.a) {
                tertiaryAction = new SongRowAction(this.onTertiary, item, 2);
                composer.m0(tertiaryAction);
            }
            Supplier tertiaryClick = (Supplier) tertiaryAction;
            Object expandedSetter = composer.Q();
            // Created once and never rebuilt, even if expandedState is later replaced.
            if (expandedSetter == jv.a) {
                expandedSetter = new StateSetter(this.expandedState, 0);
                composer.m0(expandedSetter);
            }
            // flags & 112 passes on only the bits 4–6 group, which holds the index flags.
            SongListRow.show(item, index, isCurrent, this.enabled, 0.0f, null, selected, primaryClick, secondaryClick, tertiaryClick, this.trailingContent, (Callback) expandedSetter, fillModifier, composer, flags & 112, 432, 48);
            composer.p(false);
        } else {
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
