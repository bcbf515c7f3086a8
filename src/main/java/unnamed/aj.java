package unnamed;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The local and USB tabs' list content: one SongRow per song file, with its checkbox and row click
 * toggling the selection, and in selection mode a delete button that asks to delete that file.
 */
public final class aj implements nm0, ItemCallback {
    public final List songs;
    public final fp1 selectedFiles;
    public final fp1 tabIndex;
    public final fp1 deleteTarget;
    public final fp1 selectMode;
    public final fp1 batchDeleteList;

    public aj(List songs, fp1 selectedFiles, fp1 tabIndex, fp1 deleteTarget, fp1 selectMode, fp1 batchDeleteList) {
        this.songs = songs;
        this.selectedFiles = selectedFiles;
        this.tabIndex = tabIndex;
        this.deleteTarget = deleteTarget;
        this.selectMode = selectMode;
        this.batchDeleteList = batchDeleteList;
    }

    @Override
    public Object a(Object listScope) {
        ((ItemHolder) listScope).addItem(songs.size(), null, null, this);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        File file = (File) songs.get((Integer) index);
        Set selected = (Set) selectedFiles.getValue();
        boolean inSelection = (Boolean) selectMode.getValue() || !selected.isEmpty();
        lm0 toggle = new SongSelectionToggle(file, selectedFiles, 0);
        row(file, selected.contains(file.getAbsolutePath()), toggle, toggle, inSelection,
                new SongSelectionToggle(file, batchDeleteList, 1), (pv) composer, 0);
        return kotlin.Unit.INSTANCE;
    }

    /** A SongRow for a song file: its name without extension, folder, size and format. */
    static void row(File file, boolean checked, lm0 click, lm0 toggle, boolean selectMode, lm0 delete, pv composer,
            int defaults) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String title = dot > 0 ? name.substring(0, dot) : name;
        String format = dot > 0 ? name.substring(dot + 1).toUpperCase(Locale.ROOT) : "";
        File folder = file.getParentFile();
        String size = String.format(Locale.ROOT, "%.1f MB", file.length() / 1048576.0);
        CacheComposables.SongRow(title, folder == null ? "" : folder.getName(), size, format, false, checked, click,
                toggle, true, selectMode, delete, composer, 0, defaults);
    }
}
