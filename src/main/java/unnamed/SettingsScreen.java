/*
 * Renders the settings page as a column of clickable rows, each showing a label and its current
 * value and opening a dialog through the view model. show reads the lx_settings SharedPreferences
 * and several view-model flows. A LaunchedEffect keyed on a refresh counter measures the cache
 * folders on the IO dispatcher and posts the sizes back to the main thread into remembered states.
 * Clearing a cache deletes the chosen folders off the main thread, then re-measures through the
 * same measure path before it shows a toast and calls back. The download storage dialog shares the
 * static storage states between openStorage, which fills them, and dialogText, which draws and
 * edits them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;
import android.widget.Toast;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The settings page (the view model's settings route): one row a setting, each opening its dialog (AppDialogs)
 * whose buttons do its job; the cache actions, its icon slots, the settings action and menu items; and Back on
 * the start page, which asks whether to exit (dialog 3).
 */
public final class SettingsScreen {
    /**
     * The value open writes into viewModel.route; show's back handler later sets the route back to
     * the home route.
     */
    public static final String ROUTE = "settings";
    /** The download storage dialog's choice: the folders of the storage scan, the chosen one, whether enabled. */
    static final SnapshotMutableState storageFolders = SnapshotStateKt.mutableStateOf(Collections.emptyList());
    /**
     * Null until openStorage loads the saved path. Being static, this state and its neighbours
     * outlive any one composition of the page.
     */
    static final SnapshotMutableState storagePath = SnapshotStateKt.mutableStateOf(null);
    static final SnapshotMutableState storageEnabled = SnapshotStateKt.mutableStateOf(Boolean.TRUE);

    /**
     * Icon contents built once as static constants, each pairing an icon name with its content
     * description.
     */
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
        CacheComposables.MenuItem("设置", onClick::invoke, ModifierCompanion.INSTANCE, false, false, false, false, composer, 0, 0x78);
    }

    private SettingsScreen() {
    }

    /** Opens the settings page. */
    public static void open(PlayerViewModel viewModel) {
        viewModel.route.setValue(ROUTE);
    }

    /**
     * Back on the start page (the home route) opens the exit dialog: 退出 stops playback and finishes, 后台播放
     * moves the task to the back, playing on.
     */
    public static void exitOnBack(PlayerViewModel viewModel, Supplier finish, String route, Composer composer) {
        // The context is cast to Activity because the background-play choice needs moveTaskToBack;
        // composing under a non-Activity context would throw ClassCastException.
        Activity activity = (Activity) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        // The handler is enabled only on the home route, so on the settings page Back reaches
        // show's own handler instead.
        kk1.BackHandler(PlayerViewModel.HOME_ROUTE.equals(route), () -> {
            viewModel.showDialog(3, () -> {
                // Action 16 runs before finish is invoked, so it happens before the activity
                // finishes.
                new ViewModelSuspendAction(viewModel, 16).invoke();
                return finish.invoke();
            }, () -> activity.moveTaskToBack(true));
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }

    public static void show(PlayerViewModel viewModel, Composer composer) {
        composer.startRestartGroup(-1340520163);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        // The preferences are read on each composition, so the storage row shows a saved change
        // only after a recomposition, which the refresh counter forces.
        SharedPreferences settings = context.getSharedPreferences("lx_settings", Context.MODE_PRIVATE);
        // Remembered states in a fixed order: audio bytes, audio song count (an Integer), lyrics
        // bytes, cover bytes, whole-cache bytes. measure and ClearCacheAction take them in this
        // same order.
        SnapshotMutableState[] caches = (SnapshotMutableState[]) remember(composer, () -> new SnapshotMutableState[] {
                SnapshotStateKt.mutableStateOf(0L), SnapshotStateKt.mutableStateOf(0), SnapshotStateKt.mutableStateOf(0L), SnapshotStateKt.mutableStateOf(0L), SnapshotStateKt.mutableStateOf(0L)});
        // Refresh counter and effect key: the refresh icon and saving the storage dialog increment
        // it, so the effect below runs again and re-measures.
        SnapshotMutableState refresh = (SnapshotMutableState) remember(composer, () -> SnapshotStateKt.mutableStateOf(0));
        Quality quality = (Quality) FlowState.collectAsState(composer, viewModel.preferredQuality).getValue();
        FavoriteType platform = (FavoriteType) FlowState.collectAsState(composer, viewModel.currentPlatform).getValue();
        int startup = (Integer) FlowState.collectAsState(composer, viewModel.startupTab).getValue();
        boolean lyrics = (Boolean) FlowState.collectAsState(composer, viewModel.lyricTranslationEnabled).getValue();
        // The value is read only so that this composition subscribes to the flow and recomposes
        // when it emits.
        FlowState.collectAsState(composer, viewModel.countHolder.flow).getValue();
        // Action 17 is called synchronously on every composition to get the downloaded count.
        int downloaded = (Integer) new ViewModelSuspendAction(viewModel, 17).invoke();
        // A null address means the server is not running; the server and log rows branch on it.
        String address = (String) LocalHttpServer.address.getValue();
        // Runs on first composition and again whenever refresh changes. The folder walk is
        // launched on IO so it stays off the main thread; it counts songs and passes no callback.
        EffectsKt.LaunchedEffect(composer, (scope, continuation) -> {
            viewModel.refreshDownloadCount();
            BuildersKt.launch((CoroutineScope) scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> {
                measure(context.getCacheDir(), caches[0], caches[1], caches[2], caches[3], caches[4], true, null);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, refresh.getValue());
        // Shared by the Back handler, the back icon and the search icon.
        Supplier home = () -> {
            viewModel.route.setValue(PlayerViewModel.HOME_ROUTE);
            return Unit.INSTANCE;
        };
        // Always enabled while this page is composed, so Back returns to the home route.
        kk1.BackHandler(true, home, composer, 0, 0);

        // Outer column, padded 24 with 8 between children. Each startNode here must pair with a
        // composer.end; this one closes just before endRestartGroup.
        composer.startNode("column", kk1.padding(SizeKt.FillWholeMaxSize, 24.0F)).measurePolicy =
                ColumnKt.columnMeasurePolicy(new SpacedAligned(8.0F, new ku(0)), Alignments.startHorizontal, composer, 0);
        composer.startNode("row", ModifierCompanion.INSTANCE).measurePolicy =
                ComposeDefaults.rowMeasurePolicy(Icons.start, Colors.centerVertically, composer, 0);
        new IconContentLambda(1, home::invoke).invoke(composer, 0);
        new IconContentLambda(7, () -> {
            refresh.setValue((Integer) refresh.getValue() + 1);
            return Unit.INSTANCE;
        }).invoke(composer, 0);
        // The search icon selects the search tab, then goes home through the shared supplier.
        new IconContentLambda(8, () -> {
            viewModel.tab.setValue(PlayerViewModel.SEARCH_TAB);
            return home.invoke();
        }).invoke(composer, 0);
        composer.end(true);

        row("音质", quality.label, () -> {
            viewModel.showDialog(4, null, null);
            return Unit.INSTANCE;
        }, composer);
        row("默认音乐平台", platform.source.getDisplayName(), new ActionRunner(() -> Unit.INSTANCE, viewModel.dialog, 1),
                composer);
        // startup indexes MainContent.PAGES directly; a stored index outside the array would
        // throw.
        row("启动默认页面", MainContent.PAGES[startup], new ActionRunner(() -> Unit.INSTANCE, viewModel.dialog, 2), composer);
        CoroutineScope scope = ViewModelKt.viewModelScope(viewModel);
        // Four clear actions indexed like ClearCacheAction's selector. Index 0 runs through
        // confirm dialog 2, index 1 through dialogConfirm, and indices 2 and 3 run straight from
        // their rows. Each sets clearingCache true before it starts.
        Supplier[] clear = new Supplier[4];
        for (int i = 0; i < 4; i++) {
            // Each action gets the same remembered cache states, so its re-measure updates these
            // rows. Its done callback resets clearingCache to false.
            ClearCacheAction action = new ClearCacheAction(i, scope, () -> {
                viewModel.clearingCache.setValue(false);
                return Unit.INSTANCE;
            }, caches[0], caches[1], caches[2], caches[3], caches[4], context);
            clear[i] = () -> {
                viewModel.clearingCache.setValue(true);
                return action.invoke();
            };
        }
        // caches[1] is the audio folder's entry count from measure.
        row("离线缓存 " + caches[1].getValue() + " 首", size(context, caches[0]), () -> {
            viewModel.showDialog(2, clear[0], null);
            return Unit.INSTANCE;
        }, composer);
        // The lyrics and cover rows clear on click without a confirmation dialog.
        row("歌词缓存", size(context, caches[2]), clear[2], composer);
        row("封面缓存", size(context, caches[3]), clear[3], composer);
        // The whole-cache row hands clear[1] to the view model's dialogConfirm instead of passing
        // it through showDialog.
        row("全部缓存", size(context, caches[4]), new ActionRunner(() -> {
            viewModel.dialogConfirm = clear[1];
            return Unit.INSTANCE;
        }, viewModel.dialog, 0), composer);
        row("下载歌曲", downloaded + " 首", () -> {
            viewModel.refreshDownloadCount();
            return Unit.INSTANCE;
        }, composer);
        // When downloads are disabled the row shows 已关闭 instead of the path. The key names and
        // defaults must match openStorage's.
        row("下载储存", settings.getBoolean("download_enabled", true)
                ? settings.getString("download_path", "/sdcard/Download/小草落雪") : "已关闭", () -> {
            openStorage(viewModel, settings, refresh);
            return Unit.INSTANCE;
        }, composer);
        // The dark theme row is not clickable itself; ScreenContentLambda 8 supplies its control.
        composer.startNode("row", kk1.padding(ModifierCompanion.INSTANCE, 12.0F, 8.0F, 0)).measurePolicy =
                ComposeDefaults.rowMeasurePolicy(Icons.start, Colors.centerVertically, composer, 0);
        text("深色主题", composer);
        new ScreenContentLambda(8).invoke(composer, 0);
        composer.end(true);
        row("歌词翻译", lyrics ? "已开启" : "已关闭", () -> {
            // Dialog 12's two buttons call handler 3 with true and with false.
            viewModel.showDialog(12, () -> new MainViewModelHandler(viewModel, 3).invoke(true),
                    () -> new MainViewModelHandler(viewModel, 3).invoke(false));
            return Unit.INSTANCE;
        }, composer);
        Supplier showAddress = () -> {
            viewModel.showDialog(13, null, null);
            return Unit.INSTANCE;
        };
        // address is captured at composition. A server started since then still goes through
        // dialog 8 until the page recomposes.
        Supplier server = () -> {
            if (address != null) {
                return showAddress.invoke();
            }
            viewModel.showDialog(8, () -> {
                try {
                    LocalHttpServer.start(viewModel);
                    return showAddress.invoke();
                } catch (Exception e) {
                    // If start throws, its message is shown as a toast state and the address
                    // dialog is skipped.
                    viewModel.toastMessage.setValue("HTTP 服务器开启失败: " + e.getMessage());
                    return Unit.INSTANCE;
                }
            }, null);
            return Unit.INSTANCE;
        };
        row("HTTP 服务器", address == null ? "未开启" : address, server, composer);
        // While the server runs, the value is the address with log appended. Dialog 9's confirm
        // runs the server supplier.
        row("异常日志导出", address == null ? "" : address + "log", () -> {
            viewModel.showDialog(9, server, null);
            return Unit.INSTANCE;
        }, composer);
        row("设备信息", "", () -> {
            viewModel.showDialog(10, null, null);
            return Unit.INSTANCE;
        }, composer);
        row("关于", "", () -> {
            viewModel.showDialog(11, null, null);
            return Unit.INSTANCE;
        }, composer);
        composer.end(true);
        // endRestartGroup returns null when nothing restartable was read; otherwise the block
        // re-runs show with the new composer.
        RecomposeScopeImpl restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = (c, flags) -> {
                show(viewModel, (Composer) c);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Dialog 7 (download storage) opens with the saved choice and the folders of a fresh storage scan
     * (SuspendWorker block 2); 保存 keeps the choice and refreshes the page.
     */
    private static void openStorage(PlayerViewModel viewModel, SharedPreferences settings,
            SnapshotMutableState refresh) {
        // Loads the saved choice into the shared states before the dialog shows, so edits left
        // unsaved from an earlier opening are discarded.
        storagePath.setValue(settings.getString("download_path", "/sdcard/Download/小草落雪"));
        storageEnabled.setValue(settings.getBoolean("download_enabled", true));
        // The scan runs on IO and fills storageFolders through SuspendWorker block 2. The dialog
        // opens at once and the folder list appears when the scan completes.
        BuildersKt.launch(ViewModelKt.viewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new SuspendWorker(storageFolders, SnapshotStateKt.mutableStateOf(null), SnapshotStateKt.mutableStateOf(null), null, 2));
        // Confirm writes both states with apply, which updates memory at once and disk later. It
        // then increments refresh so the row and the measure run again.
        viewModel.showDialog(7, () -> {
            settings.edit().putString("download_path", (String) storagePath.getValue())
                    .putBoolean("download_enabled", (Boolean) storageEnabled.getValue()).apply();
            refresh.setValue((Integer) refresh.getValue() + 1);
            return Unit.INSTANCE;
        }, null);
    }

    /**
     * The text of dialog 7 (the enable switch and the folders to choose) or 13 (the address to open, its QR code a
     * placeholder).
     */
    static Object dialogText(int id, Composer composer) {
        // The replace group is keyed by id so the two branches keep separate slots. The group is
        // closed with end(false) before the column with end(true).
        composer.startNode("column", ModifierCompanion.INSTANCE).measurePolicy = ColumnKt.columnMeasurePolicy(new SpacedAligned(8.0F, new ku(0)), Alignments.startHorizontal, composer, 0);
        composer.startReplaceGroup(id);
        if (id == 7) {
            // enabled is read once per composition; the toggle sets the opposite of that value.
            boolean enabled = (Boolean) storageEnabled.getValue();
            CacheComposables.MenuItem("开启下载储存", () -> {
                storageEnabled.setValue(!enabled);
                return Unit.INSTANCE;
            }, ModifierCompanion.INSTANCE, false, false, true, enabled, composer, 0, 0);
            // storageFolders must hold a List of File; it starts as an empty list, so no rows show
            // before the scan.
            for (File folder : (List<File>) storageFolders.getValue()) {
                String path = folder.getAbsolutePath();
                CacheComposables.MenuItem(path, () -> {
                    storagePath.setValue(path);
                    return Unit.INSTANCE;
                }, ModifierCompanion.INSTANCE, path.equals(storagePath.getValue()), false, false, false, composer, 0, 0);
            }
        } else {
            // A 160-square box filled with the text colour and given no content.
            composer.startNode("box", BackgroundKt.background(SizeKt.size(ModifierCompanion.INSTANCE, 160.0F), AppSettings.colors().text, s13.RectangleShape)).measurePolicy =
                    new BoxMeasurePolicy(Alignments.center);
            composer.end(true);
            text((String) LocalHttpServer.address.getValue(), composer);
        }
        composer.end(false);
        composer.end(true);
        return Unit.INSTANCE;
    }

    /**
     * Stores initial's value in the composer's next slot on first composition; EMPTY marks an
     * empty slot. Later compositions return the held value, so calls must keep the same order.
     */
    private static Object remember(Composer composer, Supplier initial) {
        Object held = composer.rememberedValue();
        if (held == ComposerCompanion.EMPTY) {
            held = initial.invoke();
            composer.updateRememberedValue(held);
        }
        return held;
    }

    /**
     * The state must hold a Long; the Integer song count is never passed here.
     */
    private static String size(Context context, SnapshotMutableState bytes) {
        return Formatter.formatFileSize(context, (Long) bytes.getValue());
    }

    private static void text(String text, Composer composer) {
        TextKt.Text(text, null, AppSettings.colors().text, TextUnits.sp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 0);
    }

    /** A settings row: its label and value, clicked (or its arrow button) to open its dialog. */
    private static void row(String label, String value, Supplier open, Composer composer) {
        // The whole row is clickable, and the arrow button runs the same open, so both paths do
        // the same thing.
        composer.startNode("row", kk1.padding(ClickableKt.clickable(0, open, ModifierCompanion.INSTANCE, true), 12.0F, 8.0F, 0)).measurePolicy =
                ComposeDefaults.rowMeasurePolicy(Icons.start, Colors.centerVertically, composer, 0);
        text(label, composer);
        text(value, composer);
        new IconContentLambda(2, open::invoke).invoke(composer, 0);
        composer.end(true);
    }

    /**
     * Deletes the files of the folders the selector picks, off the main thread; then on the main thread it sets
     * the sizes in bytes of the audio, lyrics, cover and whole caches (and, when countSongs, the number of songs
     * in the audio cache), shows the message and calls onDone.
     */
    public static void clearCache(CoroutineScope scope, MutableState audioCache, Supplier onDone, MutableState songCache,
            Context context, MutableState wordCache, MutableState coverCache, MutableState allCache, String message,
            boolean countSongs, CacheSelector selector) {
        // The cache directory is resolved on the caller's thread, before the launch.
        File root = context.getCacheDir();
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> {
            // The selector chooses the folders. keep=true empties each folder but leaves the
            // folder in place.
            for (File folder : selector.folders(root)) {
                delete(folder, true);
            }
            // Re-measures after deleting. The callback runs inside measure's main-thread post, so
            // the toast and onDone run on the main thread.
            measure(root, audioCache, songCache, wordCache, coverCache, allCache, countSongs, () -> {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                onDone.invoke();
            });
            return Unit.INSTANCE;
        });
    }

    /**
     * Measures the caches under root and sets their sizes (and the audio cache's song count) on the main thread,
     * then runs then.
     */
    private static void measure(File root, MutableState audioCache, MutableState songCache, MutableState wordCache,
            MutableState coverCache, MutableState allCache, boolean countSongs, Runnable then) {
        // The whole-cache figure measures root itself, so it includes the three subfolders.
        File audio = new File(root, CacheSelector.AUDIO);
        long[] sizes = {size(audio), size(new File(root, CacheSelector.LYRICS)),
                size(new File(root, CacheSelector.COVERS)), size(root)};
        // list() returns null when the audio folder is missing or not a directory, and that counts
        // as 0 songs. Every entry is counted, files and folders alike.
        String[] songs = audio.list();
        // All sizes are computed on the calling thread, then a single post sets them together on
        // the main thread, where the UI reads them.
        new Handler(Looper.getMainLooper()).post(() -> {
            audioCache.setValue(sizes[0]);
            wordCache.setValue(sizes[1]);
            coverCache.setValue(sizes[2]);
            allCache.setValue(sizes[3]);
            // With countSongs false the song count keeps its previous value.
            if (countSongs) {
                songCache.setValue(songs == null ? 0 : songs.length);
            }
            if (then != null) {
                then.run();
            }
        });
    }

    /** Deletes what the folder holds; the folder itself too unless keep. */
    private static void delete(File file, boolean keep) {
        // listFiles returns null for plain files and unreadable folders, so the recursion stops
        // there. Children are removed before their parent so a folder is empty when deleted, and
        // File.delete's false result is ignored.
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

    /**
     * Files count their length, folders the recursive sum of their contents, and anything else 0.
     * For example, a folder holding a 3-byte file and a subfolder with a 5-byte file totals 8.
     */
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
