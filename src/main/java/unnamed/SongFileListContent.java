package unnamed;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The local and USB tabs' list content: one SongRow per song file, with its checkbox toggling the selection and its
 * row click playing the file (toggling the selection in selection mode), and in selection mode a delete button that
 * asks to delete that file.
 */
public final class SongFileListContent implements Callback, ItemCallback {
    public final List songs;
    public final MutableState selectedFiles;
    public final MutableState tabIndex;
    public final MutableState deleteTarget;
    public final MutableState selectMode;
    public final MutableState batchDeleteList;

    public SongFileListContent(List songs, MutableState selectedFiles, MutableState tabIndex, MutableState deleteTarget, MutableState selectMode, MutableState batchDeleteList) {
        this.songs = songs;
        this.selectedFiles = selectedFiles;
        this.tabIndex = tabIndex;
        this.deleteTarget = deleteTarget;
        this.selectMode = selectMode;
        this.batchDeleteList = batchDeleteList;
    }

    @Override
    public Object invoke(Object listScope) {
        ((ItemHolder) listScope).addItem(songs.size(), null, null, this);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        File file = (File) songs.get((Integer) index);
        Set selected = (Set) selectedFiles.getValue();
        boolean inSelection = (Boolean) selectMode.getValue() || !selected.isEmpty();
        Supplier toggle = new SongSelectionToggle(file, selectedFiles, 0);
        row(file, selected.contains(file.getAbsolutePath()), inSelection ? toggle : null, toggle, inSelection,
                new SongSelectionToggle(file, batchDeleteList, 1), (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * A SongRow for a song file: its name without extension, folder, size and format; a null click plays the file
     * (MainViewModelHandler 4), and the row of the current song shows it playing.
     */
    static void row(File file, boolean checked, Supplier click, Supplier toggle, boolean selectMode, Supplier delete, Composer composer,
            int defaults) {
        PlayerViewModel viewModel = SongList.viewModel(composer);
        FavoriteParams song = song(file);
        FavoriteParams current = (FavoriteParams) FlowState.collectAsState(composer, viewModel.currentSong).getValue();
        Supplier play = () -> new MainViewModelHandler(viewModel, 4).invoke(song);
        File folder = file.getParentFile();
        String size = String.format(Locale.ROOT, "%.1f MB", file.length() / 1048576.0);
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String format = dot > 0 ? name.substring(dot + 1).toUpperCase(Locale.ROOT) : "";
        CacheComposables.SongRow(song.title, folder == null ? "" : folder.getName(), size, format,
                current != null && current.id.equals(song.id), checked, click == null ? play : click, toggle, true,
                selectMode, delete, composer, 0, defaults);
    }

    /** A song file as a song: its path is its songmid, which PlayerViewModel plays from the file. */
    static FavoriteParams song(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return new FavoriteParams(file.getAbsolutePath(), dot > 0 ? name.substring(0, dot) : name, "", "", null, null,
                MusicSource.LX);
    }
}
