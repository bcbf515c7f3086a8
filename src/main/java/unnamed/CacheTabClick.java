package unnamed;

/** A tab's click on the cache screen: the tab is shown and the selection ends. */
public final class CacheTabClick implements Supplier {
    public final int index;
    public final fp1 tabIndex;
    public final fp1 selectedFiles;
    public final fp1 selectMode;

    public CacheTabClick(int index, fp1 tabIndex, fp1 selectedFiles, fp1 selectMode) {
        this.index = index;
        this.tabIndex = tabIndex;
        this.selectedFiles = selectedFiles;
        this.selectMode = selectMode;
    }

    @Override
    public Object invoke() {
        tabIndex.setValue(index);
        selectedFiles.setValue(xc0.k);
        selectMode.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
