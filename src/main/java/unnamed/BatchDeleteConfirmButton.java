package unnamed;

import java.io.File;
import java.util.List;

/**
 * The batch-delete dialog's confirm button: deletes the pending files, closes the dialog, ends the
 * selection, returns focus to the select button and rescans.
 */
public final class BatchDeleteConfirmButton implements BiFunction, Supplier {
    public final List files;
    public final fp1 batchDeleteList;
    public final fp1 selectedFiles;
    public final fp1 selectMode;
    public final rx1 focusTrigger;
    public final fp1 refreshTick;

    public BatchDeleteConfirmButton(List files, fp1 batchDeleteList, fp1 selectedFiles, fp1 selectMode, rx1 focusTrigger, fp1 refreshTick) {
        this.files = files;
        this.batchDeleteList = batchDeleteList;
        this.selectedFiles = selectedFiles;
        this.selectMode = selectMode;
        this.focusTrigger = focusTrigger;
        this.refreshTick = refreshTick;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CacheComposables.MenuItem("\u5220\u9664", this, cn2.k(cm1.a, 120.0F), false, true, false, false, (Composer) composer, 0, 104);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        for (Object file : files) {
            ((File) file).delete();
        }
        batchDeleteList.setValue(null);
        selectedFiles.setValue(xc0.k);
        selectMode.setValue(Boolean.FALSE);
        focusTrigger.k(focusTrigger.j() + 1);
        refreshTick.setValue(((Number) refreshTick.getValue()).intValue() + 1);
        return kotlin.Unit.INSTANCE;
    }
}
