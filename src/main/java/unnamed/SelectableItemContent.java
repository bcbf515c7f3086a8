package unnamed;

import java.util.List;

/**
 * 可选择项内容
 */
public final class SelectableItemContent implements dn0 {
    public final List items;
    public final String key;
    public final nm0 selectionChecker;
    public final boolean enabled;
    public final nm0 onPrimary;
    public final nm0 onSecondary;
    public final nm0 onTertiary;
    public final lm0 trailingContent;
    public final fp1 expandedState;

    public SelectableItemContent(List items, String key, nm0 selectionChecker, boolean enabled, nm0 onPrimary, nm0 onSecondary, nm0 onTertiary, lm0 trailingContent, fp1 expandedState) {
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
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        b61 scope = (b61) obj;
        int intValue = ((Number) obj2).intValue();
        pv composer = (pv) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Only when the caller left these bits unset: 4 marks scope as changed, 2 as unchanged.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.f(scope) ? 4 : 2;
        }
        // The same scheme for the index: 32 marks it as changed, 16 as unchanged.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.d(intValue) ? 32 : 16;
        }
        // (flags & 147) == 146 lets the body be skipped. Bit 0 forces it to run.
        if (composer.T(intValue2 & 1, (intValue2 & 147) != 146)) {
            // The index must be within items, or get throws.
            FavoriteParams item = (FavoriteParams) this.items.get(intValue);
            composer.b0(195624716);
            boolean isCurrent = ry0.o(item.id, this.key);
            boolean booleanValue = ((Boolean) this.selectionChecker.a(item.id)).booleanValue();
            fm1 fillModifier = cn2.e(cm1.a, 1.0f);
            // Uses | rather than ||, so both checks always run. The action is rebuilt when the
            // callback or the item changed, or when the slot is still empty.
            boolean primaryChanged = composer.f(this.onPrimary) | composer.h(item);
            nm0 callback = this.onPrimary;
            Object primaryAction = composer.Q();
            if (primaryChanged || primaryAction == jv.a) {
                primaryAction = new SongRowAction(callback, item, 0);
                composer.m0(primaryAction);
            }
            lm0 supplier = (lm0) primaryAction;
            boolean secondaryChanged = composer.f(this.onSecondary) | composer.h(item);
            nm0 callback2 = this.onSecondary;
            Object secondaryAction = composer.Q();
            if (secondaryChanged || secondaryAction == jv.a) {
                secondaryAction = new SongRowAction(callback2, item, 1);
                composer.m0(secondaryAction);
            }
            lm0 supplier2 = (lm0) secondaryAction;
            boolean tertiaryChanged = composer.f(this.onTertiary) | composer.h(item);
            nm0 callback3 = this.onTertiary;
            Object tertiaryAction = composer.Q();
            if (tertiaryChanged || tertiaryAction == jv.a) {
                tertiaryAction = new SongRowAction(callback3, item, 2);
                composer.m0(tertiaryAction);
            }
            lm0 supplier3 = (lm0) tertiaryAction;
            fp1 valueFlow = this.expandedState;
            Object expandedSetter = composer.Q();
            // Created once and never rebuilt, even if expandedState is later replaced.
            if (expandedSetter == jv.a) {
                expandedSetter = new StateSetter(valueFlow, 0);
                composer.m0(expandedSetter);
            }
            // intValue2 & 112 passes on only the bits 4–6 group, which holds the index flags.
            SongListRow.show(item, intValue, isCurrent, this.enabled, 0.0f, null, booleanValue, supplier, supplier2, supplier3, this.trailingContent, (nm0) expandedSetter, fillModifier, composer, intValue2 & 112, 432, 48);
            composer.p(false);
        } else {
            composer.W();
        }
        return j33.a;
    }
}
