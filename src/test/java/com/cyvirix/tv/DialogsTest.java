/*
 * Checks the dialogs that PlayerViewModel.showDialog opens over MainActivity, by dialog number, by
 * their button labels and by what the buttons run. The DIALOGS table gives each number's title and
 * button labels. The first test loops over it, opening each dialog with recording lambdas and
 * asserting which lambda ran and that dialog returns to -1. Other tests compose parts directly
 * into a fresh AndroidComposeView (ScreenContentLambda, ActionHandler, row measure policies) and
 * run ClearCacheAction on an IO-dispatcher scope. They also check what ActionRunner and
 * ValueFactory produce for given numbers. start writes the downloads-tab preference before
 * building, then waits for the downloads title.
 */
package com.cyvirix.tv;

import static com.cyvirix.tv.CacheScreenTest.await;
import static com.cyvirix.tv.CacheScreenTest.click;
import static com.cyvirix.tv.CacheScreenTest.clickable;
import static com.cyvirix.tv.CacheScreenTest.collect;
import static com.cyvirix.tv.CacheScreenTest.song;
import static com.cyvirix.tv.CacheScreenTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.compose.ui.platform.AndroidComposeView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import okhttp3.OkHttpClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActionHandler;
import unnamed.ActionRunner;
import unnamed.AppSettings;
import unnamed.ClearCacheAction;
import unnamed.ComposeDefaults;
import unnamed.Palette;
import unnamed.PlayerViewModel;
import unnamed.ScreenContentLambda;
import unnamed.SnapshotMutableState;
import unnamed.ThemeMode;
import unnamed.ValueFactory;
import unnamed.VerticalBias;
import unnamed.SpacedAligned;
import unnamed.ku;
import unnamed.Supplier;
import unnamed.RowMeasurePolicy;
import unnamed.Composer;
import unnamed.MutableIntState;

/** The dialogs over MainActivity's screen, the settings' cache clearing, the theme and the dialogs' pieces. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /** Dialog number, title, confirm label, dismiss label (null: none). */
    private static final String[][] DIALOGS = {
            {"0", "确认删除", "删除", "取消"}, {"1", "全部清除", "全部清除", "取消"},
            {"2", "删除离线缓存？", "删除", "取消"}, {"3", "退出 LX Music TV？", "退出", "后台播放"},
            {"4", "选择优先歌曲音质", null, "取消"}, {"5", "选择默认音乐平台", null, "取消"},
            {"6", "选择启动默认页面", null, "取消"}, {"7", "下载储存", "保存", "取消"},
            {"8", "开启 HTTP 服务器？", "开启", "取消"}, {"9", "异常日志导出", "确定", "关闭"},
            {"10", "设备与显示信息", "确定", null}, {"11", "关于 LX Music TV", "确定", null},
            {"12", "歌词设置", "开启", "取消"}, {"13", "扫码推送搜索文字", "知道了", "取消"}};

    /**
     * The preference must be written before setup, since that builds the screen; waiting for the
     * title makes later dialogs open over a composed screen.
     */
    private static MainActivity start() throws InterruptedException {
        CacheScreenTest.startOnTheDownloadsTab();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(activity, "下载歌曲");
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dialogButtonsShowAndRunTheirActions() throws Exception {
        MainActivity activity = start();
        PlayerViewModel viewModel = activity.viewModel;
        for (String[] dialog : DIALOGS) {
            // The option dialogs' one button (取消) dismisses them.
            for (int button = dialog[2] == null ? 3 : 2; button < 4 && dialog[button] != null; button++) {
                List<String> ran = new ArrayList<>();
                // Reopening with fresh lambdas for each button keeps ran to the single action that
                // click caused.
                viewModel.showDialog(Integer.parseInt(dialog[0]), () -> ran.add("confirm"), () -> ran.add("dismiss"));
                idle();
                assertNotNull(dialog[1], text(activity, dialog[1]));
                click(activity, dialog[button]);
                // The title is the assertion message, so a failure names the dialog.
                assertEquals(dialog[1], List.of(button == 2 ? "confirm" : "dismiss"), ran);
                assertEquals(-1, viewModel.dialog.getIntValue());
                assertNull(dialog[1], text(activity, dialog[1]));
            }
        }
        // A dialog opened without actions (ActionRunner) runs none left over from an earlier one.
        List<String> ran = new ArrayList<>();
        viewModel.showDialog(0, () -> ran.add("confirm"), null);
        idle();
        click(activity, "取消");
        // Kind 0 opens the dialog titled 全部清除 (see actionRunnerAndValueFactory) with only the
        // given supplier as its work.
        new ActionRunner(() -> Unit.INSTANCE, viewModel.dialog, 0).invoke();
        idle();
        click(activity, "全部清除");
        assertEquals(List.of(), ran);
        // The clearing row shows while the view model says a cache is being cleared.
        viewModel.clearingCache.setValue(true);
        idle();
        assertNotNull(text(activity, "正在清除缓存..."));
        viewModel.clearingCache.setValue(false);
        idle();
        assertNull(text(activity, "正在清除缓存..."));
    }

    @Test
    public void dialogsShowTheirTitlesAndTexts() throws Exception {
        MainActivity activity = start();
        // Null actions are accepted when only the dialog's texts are checked.
        activity.viewModel.showDialog(3, null, null);
        idle();
        assertNotNull(text(activity, "退出 LX Music TV？"));
        assertNotNull(text(activity, "选择操作方式：\n\n· 退出：停止播放并关闭应用\n· 后台播放：返回桌面，音乐继续播放"));
        activity.viewModel.showDialog(8, null, null);
        idle();
        // Opening dialog 8 replaces dialog 3, so only one dialog shows at a time.
        assertNull(text(activity, "退出 LX Music TV？"));
        assertNotNull(text(activity, "异常日志需要 HTTP 服务器支持。开启后手机/电脑浏览器打开 /log 页面，即可查看并导出应用崩溃记录与运行日志。"));
    }

    @Test
    public void themeSwitchChangesTheThemeMode() {
        AndroidComposeView view = new AndroidComposeView(Robolectric.buildActivity(MainActivity.class).setup().get());
        // Composes the settings content alone into a view of its own, then finds the first Switch
        // in it.
        view.setContent((composer, changed) -> new ScreenContentLambda(8).invoke(composer, changed));
        List<View> views = new ArrayList<>();
        collect(view, views);
        Switch toggle = (Switch) views.stream().filter(v -> v instanceof Switch).findFirst().get();
        assertTrue(toggle.isChecked());
        // AppSettings is static state, so the theme read here is whatever the application holds,
        // which starts dark.
        assertSame(Palette.DARK, AppSettings.colors());
        toggle.performClick();
        idle();
        assertSame(ThemeMode.LIGHT, AppSettings.themeMode());
        assertSame(Palette.LIGHT, AppSettings.colors());
        assertFalse(toggle.isChecked());
        // The second click returns the mode to DARK, so the theme ends where it began.
        toggle.performClick();
        idle();
        assertSame(ThemeMode.DARK, AppSettings.themeMode());
    }

    @Test
    public void deviceInformationShowsTheDevice() throws Exception {
        MainActivity activity = start();
        activity.viewModel.showDialog(10, null, null);
        idle();
        android.util.DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Width in dp is pixels over density, rounded; the scale line divides it by 960 with two
        // decimals, for example 1920 px at density 2.0 gives 960 dp and 1.00.
        int widthDp = Math.round(metrics.widthPixels / metrics.density);
        assertNotNull(text(activity, "小草落雪 1.0"));
        assertNotNull(text(activity, Build.BRAND + " " + Build.MODEL + " (" + Build.MANUFACTURER + ")"));
        assertNotNull(text(activity, "Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")"));
        assertNotNull(text(activity, Build.DEVICE + " · " + Build.SUPPORTED_ABIS[0]));
        assertNotNull(text(activity, metrics.widthPixels + " × " + metrics.heightPixels + " 像素"));
        assertNotNull(text(activity, metrics.densityDpi + " DPI (density: " + metrics.density + ")"));
        assertNotNull(text(activity, widthDp + " × " + Math.round(metrics.heightPixels / metrics.density) + " DP"));
        // String.format uses the default locale, so the decimal separator follows that locale.
        assertNotNull(text(activity, String.format("%.2f", widthDp / 960.0F) + "× (标准 960dp 基准)"));
    }

    @Test
    public void clearCacheButtonsDeleteTheirFoldersAndToast() throws Exception {
        MainActivity activity = start();
        File root = activity.getCacheDir();
        // Index order matches ClearCacheAction's index: 0 audio, 1 all folders (null), 2 lyrics, 3
        // images; toasts follows the same order.
        String[] folders = {"audio_cache", null, "lyrics_cache", "remote_images"};
        String[] toasts = {"已清空音频缓存", "已清空全部缓存",
                "已清空歌词缓存", "已清空封面缓存"};
        // A real IO-dispatcher scope, so the action finishes off the main thread and the loop
        // below polls until the done callback fires.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        SnapshotMutableState[] sizes = new SnapshotMutableState[5];
        for (int i = 0; i < 5; i++) {
            sizes[i] = new SnapshotMutableState(-1L);
        }
        // Each pass first gives all three folders a 10-byte file. Clearing one folder leaves 2 ×
        // 10 = 20 bytes for sizes[4]; clear-all runs last and leaves 0.
        for (int index : new int[] {0, 2, 3, 1}) {
            for (String name : new String[] {"audio_cache", "lyrics_cache", "remote_images"}) {
                song(new File(root, name), "a.bin", 10);
            }
            int[] done = {0};
            new ClearCacheAction(index, scope, () -> done[0]++, sizes[0], sizes[1], sizes[2], sizes[3], sizes[4], activity).invoke();
            for (int i = 0; i < 3000 && done[0] == 0; i++) {
                Thread.sleep(10);
                idle();
            }
            assertEquals(toasts[index], ShadowToast.getTextOfLatestToast());
            for (String name : new String[] {"audio_cache", "lyrics_cache", "remote_images"}) {
                // Only the folder named for the index, or every folder when the index is 1, must
                // lose its file.
                boolean cleared = folders[index] == null || folders[index].equals(name);
                assertEquals(name, cleared, !new File(root, name + "/a.bin").exists());
            }
            assertEquals(index == 1 ? 0L : 20L, sizes[4].getValue());
        }
        // After the final clear-all the second size state also reads 0.
        assertEquals(0, sizes[1].getValue());
    }

    @Test
    public void rowPolicyPlacesChildrenByArrangementAndBias() {
        AndroidComposeView view = new AndroidComposeView(Robolectric.buildActivity(MainActivity.class).setup().get());
        RowMeasurePolicy[] policies = new RowMeasurePolicy[2];
        view.setContent((composer, changed) -> {
            policies[0] = ComposeDefaults.rowMeasurePolicy(new SpacedAligned(10.0F, new ku(2)), new VerticalBias(1.0F), (Composer) composer, 0);
            policies[1] = ComposeDefaults.rowMeasurePolicy(ComposeDefaults.defaultRowMeasurePolicy.arrangement, ComposeDefaults.defaultRowMeasurePolicy.alignment, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        // Centred run of 20 + 10 + 30 in 100: x from 20; bottom-aligned in 50.
        assertArrayEquals(new int[] {20, 30, 50, 20}, policies[0].place(new int[] {20, 30}, new int[] {20, 30}, 100, 50, 10));
        // The default arrangement and alignment return the shared default policy instead of a new
        // one.
        assertSame(ComposeDefaults.defaultRowMeasurePolicy, policies[1]);
        // The default packs children at the start and top with no spacing: x 0 and 20, y 0.
        assertArrayEquals(new int[] {0, 0, 20, 0}, policies[1].place(new int[] {20, 30}, new int[] {20, 30}, 100, 50, 0));
        // Bias 0 centres 20 in 100 at (100 − 20) / 2 = 40, and bias −1 puts it at 0.
        assertEquals(40, new VerticalBias(0.0F).calculatePosition(20, 100));
        assertEquals(0, new VerticalBias(-1.0F).calculatePosition(20, 100));
    }

    @Test
    public void actionRunnerAndValueFactory() throws Exception {
        MainActivity activity = start();
        String[] titles = {"全部清除", "选择默认音乐平台", "选择启动默认页面"};
        for (int kind = 0; kind < 3; kind++) {
            int[] ran = {0};
            Supplier delegate = () -> ran[0]++;
            // Kinds 0 to 2 each run the supplier once and open the dialog with the title at the
            // same index.
            new ActionRunner(delegate, activity.viewModel.dialog, kind).invoke();
            idle();
            assertEquals(1, ran[0]);
            assertNotNull(titles[kind], text(activity, titles[kind]));
        }
        // ValueFactory builds by number: 5 gives an int state of −1, 1 a false state, 9 an HTTP
        // client with 10 second connect and read timeouts. 10 gives a map that keeps insertion
        // order, b before a, 19 a thread already started, and 99 TRUE.
        assertEquals(-1, ((MutableIntState) new ValueFactory(5).invoke()).getIntValue());
        assertEquals(Boolean.FALSE, ((SnapshotMutableState) new ValueFactory(1).invoke()).getValue());
        OkHttpClient client = (OkHttpClient) new ValueFactory(9).invoke();
        assertEquals(TimeUnit.SECONDS.toMillis(10), client.connectTimeoutMillis());
        assertEquals(TimeUnit.SECONDS.toMillis(10), client.readTimeoutMillis());
        @SuppressWarnings("unchecked")
        Map<Object, Object> map = (Map<Object, Object>) new ValueFactory(10).invoke();
        map.put("b", 1);
        map.put("a", 2);
        assertEquals(List.of("b", "a"), new ArrayList<>(map.keySet()));
        Thread task = (Thread) new ValueFactory(19).invoke();
        assertTrue(task.getState() != Thread.State.NEW);
        assertEquals(Boolean.TRUE, new ValueFactory(99).invoke());
    }

    @Test
    public void footersAndPlayerIconsDraw() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The loading-more footer shows under the search results while the view model loads more.
        activity.viewModel.searchText.setValue("Song");
        activity.viewModel.searchResults.setValue(List.of(SearchPageTest.song("a")));
        activity.viewModel.loadingMore.setValue(true);
        idle();
        List<View> shown = new ArrayList<>();
        collect(text(activity, "Song a").getRootView(), shown);
        ProgressBar footer = (ProgressBar) shown.stream().filter(v -> v instanceof ProgressBar).findFirst().get();
        // The footer and the result row share a grandparent, so the spinner sits in the same list
        // below the results.
        assertSame(clickable(text(activity, "Song a")).getParent().getParent(), footer.getParent().getParent());
        activity.viewModel.loadingMore.setValue(false);
        idle();
        shown.clear();
        collect(text(activity, "Song a").getRootView(), shown);
        // With loadingMore false no ProgressBar remains anywhere in the window.
        assertFalse(shown.stream().anyMatch(v -> v instanceof ProgressBar));

        AndroidComposeView view = new AndroidComposeView(activity);
        view.setContent((composer, changed) -> {
            // ActionHandler modes 22 to 24 together draw the queue, previous and next icons, found
            // by their tags.
            for (int mode = 22; mode <= 24; mode++) {
                new ActionHandler(mode).invoke(Boolean.TRUE, composer, 0);
            }
            return Unit.INSTANCE;
        });
        List<View> views = new ArrayList<>();
        collect(view, views);
        List<Object> tags = new ArrayList<>();
        views.forEach(v -> tags.add(v.getTag()));
        assertTrue(tags.containsAll(List.of("Filled.QueueMusic", "Filled.SkipPrevious", "Filled.SkipNext")));
    }

    @Test
    public void focusStaysAmongTheDialogsControls() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A song row behind the dialog gives focus a target outside it that must not be reached.
        activity.viewModel.searchResults.setValue(List.of(SearchPageTest.song("a")));
        idle();
        click(activity, "设置");
        click(activity, "音质");
        View focused = clickable(text(activity, "高品质 320K"));
        // Opening the dialog focuses its first option.
        assertTrue(focused.isFocused());
        // Down through the options to the dialog's button, where it stays; the song row behind is not reached.
        for (int i = 0; i < 4; i++) {
            focused = focused.focusSearch(View.FOCUS_DOWN);
            focused.requestFocus();
        }
        // Four downward moves pass through the options to the cancel button and stay there.
        assertSame(clickable(text(activity, "取消")), focused);
    }
}
