package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The settings screen's pieces: the cache actions, its icon slots, the settings action and menu items, and the
 * quality option dialog.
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

    /**
     * th1.e0: the preferred-quality dialog, an option list of the qualities (id = ordinal) with the current one
     * highlighted and focused; choosing one calls onSelect with its id, Back or 取消 calls onDismiss.
     */
    public static void qualityDialog(int current, Callback onSelect, Supplier onDismiss, fm1 modifier, pv composer,
            int changed) {
        composer.d0(-1872351127);
        Object held = composer.Q();
        if (held == jv.a) {
            held = new yj0();
            composer.m0(held);
        }
        yj0 focus = (yj0) held;
        List<hx1> options = new ArrayList<>();
        for (Quality quality : Quality.values()) {
            options.add(new hx1(quality.ordinal(), quality.label));
        }
        lm0 dismiss = onDismiss::invoke;
        bn0 cancel = (c, flags) -> {
            ow2.b("取消", kk1.W(ba3.g(15, dismiss, cm1.a, false), 8.0F), jx2.c().a, h21.q(15), null, null, 0L, null,
                    0L, 0, false, 1, 0, null, (pv) c, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        bn0 title = (c, flags) -> {
            ow2.b("选择优先歌曲音质", null, jx2.c().p, h21.q(18), hl0.p, null, 0L, null, 0L, 0, false, 1, 0, null,
                    (pv) c, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        bn0 list = new ItemListComposable(options, current, current, focus, onSelect)::invoke;
        z00.a(dismiss, cancel, modifier, null, null, title, list, jx2.c().h, 0L, 0L, 0L, null, composer, 0, 0);
        ti.d(composer, (scope, continuation) -> {
            focus.requestFocus();
            return kotlin.Unit.INSTANCE;
        }, current);
        x72 scope = composer.t();
        if (scope != null) {
            scope.d = new ItemListComposable(current, onSelect, onDismiss, modifier, changed);
        }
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
