/*
 * Lazy-list item body that draws one song row for the favorite entry at the given index. It marks
 * the row as current when the entry id equals key, asks the selection checker whether the entry is
 * selected, and remembers three click actions and one expanded-state setter so they are rebuilt
 * only when their inputs change. The remembered slots are read in a fixed order, so that order
 * must stay the same on every recomposition.
 */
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
    public final MutableState expandedState;

    public SelectableItemContent(List items, String key, Callback selectionChecker, boolean enabled, Callback onPrimary, Callback onSecondary, Callback onTertiary, Supplier trailingContent, MutableState expandedState) {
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
        LazyItemScopeImpl scope = (LazyItemScopeImpl) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int flags = ((Number) changedArg).intValue();
        // With the scope bits unset, this records 4 if the scope changed and 2 if not; e.g. flags
        // 0 and a changed scope give 4.
        if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        // The index bits likewise get 32 if it changed, else 16.
        if ((flags & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // Skipping is allowed only when flags & 147 equals 146: bit 0 clear, bit 7 set, and the
        // scope and index groups holding 2 and 16, the values written when changed returned false.
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            // index must lie within items, or get throws.
            FavoriteParams item = (FavoriteParams) this.items.get(index);
            // This group is closed by end(false) below; both calls happen only in the executed
            // branch.
            composer.startReplaceGroup(195624716);
            boolean isCurrent = Intrinsics.areEqual(item.id, this.key);
            boolean selected = ((Boolean) this.selectionChecker.invoke(item.id)).booleanValue();
            Modifier fillModifier = SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
            // The non-short-circuit | makes both change checks run every time, keeping the
            // composer's slot reads in step.
            boolean primaryChanged = composer.changed(this.onPrimary) | composer.changedInstance(item);
            Object primaryAction = composer.rememberedValue();
            if (primaryChanged || primaryAction == ComposerCompanion.EMPTY) {
                // Variants 0, 1 and 2 bind the primary, secondary and tertiary callbacks to the
                // same item.
                primaryAction = new SongRowAction(this.onPrimary, item, 0);
                composer.updateRememberedValue(primaryAction);
            }
            Supplier primaryClick = (Supplier) primaryAction;
            boolean secondaryChanged = composer.changed(this.onSecondary) | composer.changedInstance(item);
            Object secondaryAction = composer.rememberedValue();
            if (secondaryChanged || secondaryAction == ComposerCompanion.EMPTY) {
                secondaryAction = new SongRowAction(this.onSecondary, item, 1);
                composer.updateRememberedValue(secondaryAction);
            }
            Supplier secondaryClick = (Supplier) secondaryAction;
            boolean tertiaryChanged = composer.changed(this.onTertiary) | composer.changedInstance(item);
            Object tertiaryAction = composer.rememberedValue();
            if (tertiaryChanged || tertiaryAction == ComposerCompanion.EMPTY) {
                tertiaryAction = new SongRowAction(this.onTertiary, item, 2);
                composer.updateRememberedValue(tertiaryAction);
            }
            Supplier tertiaryClick = (Supplier) tertiaryAction;
            Object expandedSetter = composer.rememberedValue();
            // No change check guards this slot, so the setter is created once and kept while the
            // slot holds it, even if expandedState is replaced.
            if (expandedSetter == ComposerCompanion.EMPTY) {
                expandedSetter = new StateSetter(this.expandedState, 0);
                composer.updateRememberedValue(expandedSetter);
            }
            // flags & 112 passes on only the bits 4–6 group, which holds the index flags.
            SongListRow.show(item, index, isCurrent, this.enabled, 0.0f, null, selected, primaryClick, secondaryClick, tertiaryClick, this.trailingContent, (Callback) expandedSetter, fillModifier, composer, flags & 112, 432, 48);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
