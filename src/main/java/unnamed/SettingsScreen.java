package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The settings screen's pieces: the cache actions, its icon slots, and the settings action and menu items.
 */
public final class SettingsScreen {
    public static final ComposableContent leadingIcon = IconButtons.icon("AutoMirrored.Filled.ArrowBack", "返回");
    public static final ComposableContent trailingIcon = IconButtons.icon("AutoMirrored.Filled.ArrowForward", "前进");
    public static final ComposableContent actionIcon = IconButtons.icon("Filled.Settings", "设置");
    public static final ComposableContent menuIcon = IconButtons.icon("Filled.MoreVert", "更多");
    public static final ComposableContent toolbarIcon = IconButtons.icon("Filled.Refresh", "刷新");
    public static final ComposableContent headerIcon = IconButtons.icon("Filled.Home", "首页");

    /** The settings action: an icon button with the settings icon. */
    public static void renderActionItem(Supplier onClick, Composer composer, int changed) {
        IconButtons.iconButton(onClick, null, true, null, null, null, actionIcon, composer, 0, 0);
    }

    /** The settings menu item: a menu row "设置". */
    public static void renderMenuItem(Supplier onClick, Composer composer, int changed) {
        CacheComposables.MenuItem("设置", onClick::invoke, cm1.a, false, false, false, false, composer, 0, 0x78);
    }

    private SettingsScreen() {
    }

    /**
     * Deletes the files of the folders the selector picks, off the main thread; then on the main thread it sets
     * the sizes in bytes of the audio, lyrics, cover and whole caches (and, when countSongs, the number of songs
     * in the audio cache), shows the message and calls onDone.
     */
    public static void clearCache(CoroutineScope scope, ValueFlow audioCache, Supplier onDone, ValueFlow songCache,
            Context context, ValueFlow wordCache, ValueFlow coverCache, ValueFlow allCache, String message,
            boolean countSongs, CacheSelector selector) {
        File root = context.getCacheDir();
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> {
            for (File folder : selector.folders(root)) {
                delete(folder, true);
            }
            File audio = new File(root, CacheSelector.AUDIO);
            long[] sizes = {size(audio), size(new File(root, CacheSelector.LYRICS)),
                    size(new File(root, CacheSelector.COVERS)), size(root)};
            String[] songs = audio.list();
            new Handler(Looper.getMainLooper()).post(() -> {
                audioCache.setValue(sizes[0]);
                wordCache.setValue(sizes[1]);
                coverCache.setValue(sizes[2]);
                allCache.setValue(sizes[3]);
                if (countSongs) {
                    songCache.setValue(songs == null ? 0 : songs.length);
                }
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                onDone.invoke();
            });
            return Unit.INSTANCE;
        });
    }

    /** Deletes what the folder holds; the folder itself too unless keep. */
    private static void delete(File file, boolean keep) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child, false);
            }
        }
        if (!keep) {
            file.delete();
        }
    }

    private static long size(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.isFile() ? file.length() : 0L;
        }
        long total = 0L;
        for (File child : children) {
            total += size(child);
        }
        return total;
    }
}
