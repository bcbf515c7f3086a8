package unnamed;

import java.io.File;
import java.util.Comparator;

/** Orders files: 10 oldest first (the first to evict), 11 by name ignoring case, 12 by path. */
public final class SortComparator implements Comparator<File> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File first, File second) {
        switch (kind) {
            case 10:
                return Long.compare(first.lastModified(), second.lastModified());
            case 11:
                return first.getName().compareToIgnoreCase(second.getName());
            default:
                return first.getAbsolutePath().compareTo(second.getAbsolutePath());
        }
    }
}
