package unnamed;

import java.io.File;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A downloaded song's row on the cache screen: 0 adds its path to the selection or takes it out; 1 (its
 * delete button) asks to delete this one file through the batch-delete dialog.
 */
public final class SongSelectionToggle implements Supplier {
    public final File file;
    public final MutableState state;
    public final int kind;

    public SongSelectionToggle(File file, MutableState state, int kind) {
        this.file = file;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            state.setValue(Collections.singletonList(file));
        } else {
            LinkedHashSet<Object> paths = new LinkedHashSet<>((Set) state.getValue());
            String path = file.getAbsolutePath();
            if (!paths.remove(path)) {
                paths.add(path);
            }
            state.setValue(paths);
        }
        return kotlin.Unit.INSTANCE;
    }
}
