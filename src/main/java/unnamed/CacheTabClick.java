package unnamed;

import kotlin.collections.SetsKt;

/** A tab's click on the cache screen: the tab is shown and the selection ends. */
public final class CacheTabClick implements Supplier {
    public final int index;
    public final MutableState tabIndex;
    public final MutableState selectedFiles;
    public final MutableState selectMode;

    public CacheTabClick(int index, MutableState tabIndex, MutableState selectedFiles, MutableState selectMode) {
        this.index = index;
        this.tabIndex = tabIndex;
        this.selectedFiles = selectedFiles;
        this.selectMode = selectMode;
    }

    @Override
    public Object invoke() {
        tabIndex.setValue(index);
        selectedFiles.setValue(SetsKt.emptySet());
        selectMode.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
