package unnamed;

import java.util.List;

/**
 * The offline tab's list content (kind 6): one SongRow per cache file given, without selection; a row plays its file.
 */
public final class OfflineFileListContent implements Callback, ItemCallback {
    public final List files;
    public final int kind;
    public final MutableState deleteTarget;

    public OfflineFileListContent(List files, int kind, MutableState deleteTarget) {
        this.files = files;
        this.kind = kind;
        this.deleteTarget = deleteTarget;
    }

    @Override
    public Object invoke(Object listScope) {
        ((ItemHolder) listScope).addItem(files.size(), null, null, this);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        // onToggle, selectMode and onDelete omitted (defaults 0x80 | 0x200 | 0x400): no checkbox, no delete button; a
        // click plays the file.
        SongFileListContent.row((java.io.File) files.get((Integer) index), false, null, null, false, null, (Composer) composer, 0x680);
        return kotlin.Unit.INSTANCE;
    }
}
