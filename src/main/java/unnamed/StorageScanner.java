package unnamed;

import java.io.File;
import java.util.List;
import java.util.Set;

/** Collects the folders under a storage root, for the folder picker. */
public final class StorageScanner {
    /** How many levels below the root are listed. */
    public static final int maxDepth = 3;

    /**
     * Adds each folder under dir to found, down to maxDepth levels. A folder is skipped with all it
     * holds when its name, or its parent's name and its own joined by '/', is among skipped.
     */
    public static void scan(List found, Set skipped, File dir, int depth) {
        if (depth >= maxDepth) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory() && !skipped.contains(child.getName())
                    && !skipped.contains(dir.getName() + "/" + child.getName())) {
                found.add(child);
                scan(found, skipped, child, depth + 1);
            }
        }
    }
}
