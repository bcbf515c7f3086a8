package unnamed;

import kotlin.collections.SetsKt;

/**
 * The cache screen's select button (0) and Back (1). The button enters selection mode, or leaves it when a
 * selection is active; Back leaves it. Leaving clears the selected paths; focus then returns to the button.
 */
public final class SelectModeToggle implements Supplier {
    public final MutableState selectMode;
    public final MutableState selectedFiles;
    public final MutableIntState focusTrigger;
    public final int kind;

    public SelectModeToggle(MutableState selectMode, MutableState selectedFiles, MutableIntState focusTrigger, int kind) {
        this.selectMode = selectMode;
        this.selectedFiles = selectedFiles;
        this.focusTrigger = focusTrigger;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        boolean active = (Boolean) selectMode.getValue() || !((java.util.Set) selectedFiles.getValue()).isEmpty();
        if (kind == 0 && !active) {
            selectMode.setValue(Boolean.TRUE);
        } else {
            selectMode.setValue(Boolean.FALSE);
            selectedFiles.setValue(SetsKt.emptySet());
        }
        focusTrigger.setIntValue(focusTrigger.getIntValue() + 1);
        return kotlin.Unit.INSTANCE;
    }
}
