/*
 * The two-argument invoke draws the delete menu item at a fixed 120dp width and hands it this same
 * object, whose no-argument invoke does the deletion and resets the selection state.
 */
package unnamed;

import java.io.File;
import java.util.List;
import kotlin.collections.SetsKt;

/**
 * The batch-delete dialog's confirm button: deletes the pending files, closes the dialog, ends the
 * selection, returns focus to the select button and rescans.
 */
public final class BatchDeleteConfirmButton implements BiFunction, Supplier {
    public final List files;
    public final MutableState batchDeleteList;
    public final MutableState selectedFiles;
    public final MutableState selectMode;
    public final MutableIntState focusTrigger;
    public final MutableState refreshTick;

    public BatchDeleteConfirmButton(List files, MutableState batchDeleteList, MutableState selectedFiles, MutableState selectMode, MutableIntState focusTrigger, MutableState refreshTick) {
        this.files = files;
        this.batchDeleteList = batchDeleteList;
        this.selectedFiles = selectedFiles;
        this.selectMode = selectMode;
        this.focusTrigger = focusTrigger;
        this.refreshTick = refreshTick;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CacheComposables.MenuItem("\u5220\u9664", this, SizeKt.width(ModifierCompanion.INSTANCE, 120.0F), false, true, false, false, (Composer) composer, 0, 104);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        // Each entry of files must be a File, or the cast throws before any state below is reset.
        for (Object file : files) {
            ((File) file).delete();
        }
        // Nulling batchDeleteList ends the pending batch, and clearing selectedFiles and
        // selectMode takes the list out of multi-select.
        batchDeleteList.setValue(null);
        selectedFiles.setValue(SetsKt.emptySet());
        selectMode.setValue(Boolean.FALSE);
        // Both counters are bumped rather than set, so every confirm gives a new value (e.g. 3
        // becomes 4) that readers keyed on it see as a change.
        focusTrigger.setIntValue(focusTrigger.getIntValue() + 1);
        refreshTick.setValue(((Number) refreshTick.getValue()).intValue() + 1);
        return kotlin.Unit.INSTANCE;
    }
}
