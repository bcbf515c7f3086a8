package unnamed;

import java.io.File;
import java.io.FileFilter;

/** Accepts the folders of a listing that are not hidden (kind 0, the only kind). */
public final class DirectoryFilter implements FileFilter {
    public final int kind;

    public DirectoryFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        return file.isDirectory() && !file.getName().startsWith(".");
    }
}
