/*
 * Lists the absolute paths of storage roots: the primary external storage directory first, if it
 * is a directory, then each directory directly under /storage.
 */
package unnamed;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The storage volumes a folder can be picked from: the shared storage, then removable volumes. */
public final class StorageRoots {
    public static List<String> list() {
        List<String> roots = new ArrayList<>();
        File primary = Environment.getExternalStorageDirectory();
        if (primary != null && primary.isDirectory()) {
            roots.add(primary.getAbsolutePath());
        }
        // listFiles gives null when /storage cannot be listed, and then only the primary root is
        // returned.
        File[] volumes = new File("/storage").listFiles();
        if (volumes != null) {
            for (File volume : volumes) {
                String name = volume.getName();
                // Only the names emulated and self are left out; every other directory here is
                // kept.
                if (volume.isDirectory() && !name.equals("emulated") && !name.equals("self")) {
                    roots.add(volume.getAbsolutePath());
                }
            }
        }
        return roots;
    }
}
