package unnamed;

import java.io.File;

/** Marks a download done with its file; kind 0 is a file that was there already, 1 a new one. */
public final class CompleteTaskUpdate implements Callback {
    public final File file;
    public final int kind;

    public CompleteTaskUpdate(File file, int kind) {
        this.file = file;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object task) {
        return ((DownloadTask) task).copy(1f, file.getAbsolutePath(), false);
    }
}
