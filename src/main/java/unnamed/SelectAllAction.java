/*
 * The cache screen's select-all button runs this action. It replaces the selection state with
 * either the empty set or the absolute paths of every listed file, then bumps the focus trigger so
 * the focus effect moves focus back. allSelected is captured when the action is built, so it
 * reflects the composition that built it.
 */
package unnamed;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.collections.SetsKt;

/** Select all on the cache screen: selects every listed song's path, or clears the selection when all are selected. */
public final class SelectAllAction implements Supplier {
    public final boolean allSelected;
    public final List songs;
    public final MutableState selectedFiles;
    public final MutableIntState focusTrigger;

    public SelectAllAction(boolean allSelected, List songs, MutableState selectedFiles, MutableIntState focusTrigger) {
        this.allSelected = allSelected;
        this.songs = songs;
        this.selectedFiles = selectedFiles;
        this.focusTrigger = focusTrigger;
    }

    @Override
    public Object invoke() {
        if (allSelected) {
            selectedFiles.setValue(SetsKt.emptySet());
        } else {
            // LinkedHashSet keeps the list's order and drops duplicate paths.
            LinkedHashSet<String> paths = new LinkedHashSet<>();
            for (Object song : songs) {
                paths.add(((File) song).getAbsolutePath());
            }
            selectedFiles.setValue(paths);
        }
        focusTrigger.setIntValue(focusTrigger.getIntValue() + 1);
        return kotlin.Unit.INSTANCE;
    }
}
