package com.cyvirix.tv;

import static com.cyvirix.tv.CacheScreenTest.await;
import static com.cyvirix.tv.CacheScreenTest.click;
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
import unnamed.ItemScope;
import unnamed.Palette;
import unnamed.PlayerViewModel;
import unnamed.ScreenContentLambda;
import unnamed.SnapshotMutableState;
import unnamed.ThemeMode;
import unnamed.ValueFactory;
import unnamed.VerticalBias;
import unnamed.ec;
import unnamed.jx2;
import unnamed.ku;
import unnamed.lm0;
import unnamed.mc2;
import unnamed.pv;
import unnamed.rx1;

/** The dialogs over MainActivity's screen, the settings' cache clearing, the theme and the dialogs' pieces. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /** Dialog number, title, confirm label, dismiss label (null: none). */
    private static final String[][] DIALOGS = {
            {"0", "\u786e\u8ba4\u5220\u9664", "\u5220\u9664", "\u53d6\u6d88"},
            {"1", "\u5168\u90e8\u6e05\u9664", "\u5168\u90e8\u6e05\u9664", "\u53d6\u6d88"},
            {"2", "\u5220\u9664\u79bb\u7ebf\u7f13\u5b58\uff1f", "\u5220\u9664", "\u53d6\u6d88"},
            {"3", "\u9000\u51fa LX Music TV\uff1f", "\u9000\u51fa", "\u540e\u53f0\u64ad\u653e"},
            {"4", "\u9009\u62e9\u4f18\u5148\u6b4c\u66f2\u97f3\u8d28", "\u53d6\u6d88", null},
            {"5", "\u9009\u62e9\u9ed8\u8ba4\u97f3\u4e50\u5e73\u53f0", "\u53d6\u6d88", null},
            {"6", "\u9009\u62e9\u542f\u52a8\u9ed8\u8ba4\u9875\u9762", "\u53d6\u6d88", null},
            {"7", "\u4e0b\u8f7d\u50a8\u5b58", "\u4fdd\u5b58", "\u53d6\u6d88"},
            {"8", "\u5f00\u542f HTTP \u670d\u52a1\u5668\uff1f", "\u5f00\u542f", "\u53d6\u6d88"},
            {"9", "\u5f02\u5e38\u65e5\u5fd7\u5bfc\u51fa", "\u786e\u5b9a", "\u5173\u95ed"},
            {"10", "\u8bbe\u5907\u4e0e\u663e\u793a\u4fe1\u606f", "\u786e\u5b9a", null},
            {"11", "\u5173\u4e8e LX Music TV", "\u786e\u5b9a", null},
            {"12", "\u6b4c\u8bcd\u8bbe\u7f6e", "\u5f00\u542f", "\u53d6\u6d88"},
            {"13", "\u626b\u7801\u63a8\u9001\u641c\u7d22\u6587\u5b57", "\u77e5\u9053\u4e86", "\u53d6\u6d88"}};

    private static MainActivity start() throws InterruptedException {
        CacheScreenTest.startOnTheDownloadsTab();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(activity, "\u4e0b\u8f7d\u6b4c\u66f2");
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
            for (int button = 2; button < 4 && dialog[button] != null; button++) {
                List<String> ran = new ArrayList<>();
                viewModel.showDialog(Integer.parseInt(dialog[0]), () -> ran.add("confirm"), () -> ran.add("dismiss"));
                idle();
                assertNotNull(dialog[1], text(activity, dialog[1]));
                click(activity, dialog[button]);
                assertEquals(dialog[1], List.of(button == 2 ? "confirm" : "dismiss"), ran);
                assertEquals(-1, viewModel.dialog.j());
                assertNull(dialog[1], text(activity, dialog[1]));
            }
        }
        // The clearing row shows while the view model says a cache is being cleared.
        viewModel.clearingCache.setValue(true);
        idle();
        assertNotNull(text(activity, "\u6b63\u5728\u6e05\u9664\u7f13\u5b58..."));
        viewModel.clearingCache.setValue(false);
        idle();
        assertNull(text(activity, "\u6b63\u5728\u6e05\u9664\u7f13\u5b58..."));
    }

    @Test
    public void dialogsShowTheirTitlesAndTexts() throws Exception {
        MainActivity activity = start();
        activity.viewModel.showDialog(3, null, null);
        idle();
        assertNotNull(text(activity, "\u9000\u51fa LX Music TV\uff1f"));
        assertNotNull(text(activity, "\u9009\u62e9\u64cd\u4f5c\u65b9\u5f0f\uff1a\n\n\u00b7 \u9000\u51fa\uff1a\u505c\u6b62\u64ad\u653e\u5e76\u5173\u95ed\u5e94\u7528\n\u00b7 \u540e\u53f0\u64ad\u653e\uff1a\u8fd4\u56de\u684c\u9762\uff0c\u97f3\u4e50\u7ee7\u7eed\u64ad\u653e"));
        activity.viewModel.showDialog(8, null, null);
        idle();
        assertNull(text(activity, "\u9000\u51fa LX Music TV\uff1f"));
        assertNotNull(text(activity, "\u5f02\u5e38\u65e5\u5fd7\u9700\u8981 HTTP \u670d\u52a1\u5668\u652f\u6301\u3002\u5f00\u542f\u540e\u624b\u673a/\u7535\u8111\u6d4f\u89c8\u5668\u6253\u5f00 /log \u9875\u9762\uff0c\u5373\u53ef\u67e5\u770b\u5e76\u5bfc\u51fa\u5e94\u7528\u5d29\u6e83\u8bb0\u5f55\u4e0e\u8fd0\u884c\u65e5\u5fd7\u3002"));
        // Back closes a dialog without running its buttons' actions.
        activity.getWindow().getDecorView().findViewById(android.R.id.content).dispatchKeyEvent(
                new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        idle();
        assertEquals(-1, activity.viewModel.dialog.j());
    }

    @Test
    public void themeSwitchChangesTheThemeMode() {
        AndroidComposeView view = new AndroidComposeView(Robolectric.buildActivity(MainActivity.class).setup().get());
        view.setContent((composer, changed) -> new ScreenContentLambda(8).invoke(composer, changed));
        List<View> views = new ArrayList<>();
        collect(view, views);
        Switch toggle = (Switch) views.stream().filter(v -> v instanceof Switch).findFirst().get();
        assertTrue(toggle.isChecked());
        assertSame(Palette.DARK, jx2.c());
        toggle.performClick();
        idle();
        assertSame(ThemeMode.LIGHT, AppSettings.themeMode());
        assertSame(Palette.LIGHT, AppSettings.colors());
        assertFalse(toggle.isChecked());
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
        int widthDp = Math.round(metrics.widthPixels / metrics.density);
        assertNotNull(text(activity, "\u5c0f\u8349\u843d\u96ea 1.0"));
        assertNotNull(text(activity, Build.BRAND + " " + Build.MODEL + " (" + Build.MANUFACTURER + ")"));
        assertNotNull(text(activity, "Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")"));
        assertNotNull(text(activity, Build.DEVICE + " \u00b7 " + Build.SUPPORTED_ABIS[0]));
        assertNotNull(text(activity, metrics.widthPixels + " \u00d7 " + metrics.heightPixels + " \u50cf\u7d20"));
        assertNotNull(text(activity, metrics.densityDpi + " DPI (density: " + metrics.density + ")"));
        assertNotNull(text(activity, widthDp + " \u00d7 " + Math.round(metrics.heightPixels / metrics.density) + " DP"));
        assertNotNull(text(activity, String.format("%.2f", widthDp / 960.0F) + "\u00d7 (\u6807\u51c6 960dp \u57fa\u51c6)"));
    }

    @Test
    public void clearCacheButtonsDeleteTheirFoldersAndToast() throws Exception {
        MainActivity activity = start();
        File root = activity.getCacheDir();
        String[] folders = {"audio_cache", null, "lyrics_cache", "remote_images"};
        String[] toasts = {"\u5df2\u6e05\u7a7a\u97f3\u9891\u7f13\u5b58", "\u5df2\u6e05\u7a7a\u5168\u90e8\u7f13\u5b58",
                "\u5df2\u6e05\u7a7a\u6b4c\u8bcd\u7f13\u5b58", "\u5df2\u6e05\u7a7a\u5c01\u9762\u7f13\u5b58"};
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        SnapshotMutableState[] sizes = new SnapshotMutableState[5];
        for (int i = 0; i < 5; i++) {
            sizes[i] = new SnapshotMutableState(-1L);
        }
        for (int index : new int[] {0, 2, 3, 1}) {
            for (String name : new String[] {"audio_cache", "lyrics_cache", "remote_images"}) {
                song(new File(root, name), "a.bin", 10);
            }
            int[] done = {0};
            new ClearCacheAction(index, scope, () -> done[0]++, sizes[0], sizes[1], sizes[2], sizes[3], sizes[4], activity).invoke();
            for (int i = 0; i < 200 && done[0] == 0; i++) {
                Thread.sleep(10);
                idle();
            }
            assertEquals(toasts[index], ShadowToast.getTextOfLatestToast());
            for (String name : new String[] {"audio_cache", "lyrics_cache", "remote_images"}) {
                boolean cleared = folders[index] == null || folders[index].equals(name);
                assertEquals(name, cleared, !new File(root, name + "/a.bin").exists());
            }
            assertEquals(index == 1 ? 0L : 20L, sizes[4].getValue());
        }
        assertEquals(0, sizes[1].getValue());
    }

    @Test
    public void rowPolicyPlacesChildrenByArrangementAndBias() {
        AndroidComposeView view = new AndroidComposeView(Robolectric.buildActivity(MainActivity.class).setup().get());
        mc2[] policies = new mc2[2];
        view.setContent((composer, changed) -> {
            policies[0] = ComposeDefaults.rememberPair(new ec(10.0F, new ku(2)), new VerticalBias(1.0F), (pv) composer, 0);
            policies[1] = ComposeDefaults.rememberPair(ComposeDefaults.defaultPair.arrangement, ComposeDefaults.defaultPair.alignment, (pv) composer, 0);
            return Unit.INSTANCE;
        });
        // Centred run of 20 + 10 + 30 in 100: x from 20; bottom-aligned in 50.
        assertArrayEquals(new int[] {20, 30, 50, 20}, policies[0].place(new int[] {20, 30}, new int[] {20, 30}, 100, 50, 10));
        assertSame(ComposeDefaults.defaultPair, policies[1]);
        assertArrayEquals(new int[] {0, 0, 20, 0}, policies[1].place(new int[] {20, 30}, new int[] {20, 30}, 100, 50, 0));
        assertEquals(40, new VerticalBias(0.0F).calculatePosition(20, 100));
        assertEquals(0, new VerticalBias(-1.0F).calculatePosition(20, 100));
    }

    @Test
    public void actionRunnerAndValueFactory() throws Exception {
        MainActivity activity = start();
        String[] titles = {"\u5168\u90e8\u6e05\u9664", "\u9009\u62e9\u9ed8\u8ba4\u97f3\u4e50\u5e73\u53f0", "\u9009\u62e9\u542f\u52a8\u9ed8\u8ba4\u9875\u9762"};
        for (int kind = 0; kind < 3; kind++) {
            int[] ran = {0};
            lm0 delegate = () -> ran[0]++;
            new ActionRunner(delegate, activity.viewModel.dialog, kind).b();
            idle();
            assertEquals(1, ran[0]);
            assertNotNull(titles[kind], text(activity, titles[kind]));
        }
        assertEquals(-1, ((rx1) new ValueFactory(5).invoke()).j());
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
        AndroidComposeView view = new AndroidComposeView(Robolectric.buildActivity(MainActivity.class).setup().get());
        ItemScope item = new ItemScope() {
        };
        view.setContent((composer, changed) -> {
            new ActionHandler(9).invoke(item, composer, 0);
            for (int mode = 22; mode <= 24; mode++) {
                new ActionHandler(mode).invoke(Boolean.TRUE, composer, 0);
            }
            return Unit.INSTANCE;
        });
        List<View> views = new ArrayList<>();
        collect(view, views);
        assertTrue(views.stream().anyMatch(v -> v instanceof ProgressBar));
        List<Object> tags = new ArrayList<>();
        views.forEach(v -> tags.add(v.getTag()));
        assertTrue(tags.containsAll(List.of("Filled.QueueMusic", "Filled.SkipPrevious", "Filled.SkipNext")));
    }
}
