/*
 * Drives MainActivity under Robolectric to the settings page, through the search page's settings
 * button, and checks what each row does: its dialogs opening and closing, the chosen start page
 * shown beside its row, caches cleared on disk, the folder a download lands in, the theme switch,
 * lyric translation and the HTTP server row. Each test builds a fresh activity with open(), which
 * returns only once the first row shows, so rows can be clicked at once. Work that finishes on
 * other threads is polled with waitFor. The server from serve() is stopped after every test, so
 * its port is free again.
 */
package com.cyvirix.tv;

import static com.cyvirix.tv.CacheScreenTest.await;
import static com.cyvirix.tv.CacheScreenTest.click;
import static com.cyvirix.tv.CacheScreenTest.clickable;
import static com.cyvirix.tv.CacheScreenTest.collect;
import static com.cyvirix.tv.CacheScreenTest.song;
import static com.cyvirix.tv.CacheScreenTest.text;
import static com.cyvirix.tv.SearchPageTest.idle;
import static com.cyvirix.tv.SearchPageTest.tagged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Switch;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.cyvirix.tv.data.database.CyviRixDatabase;
import musicplatform.MusicPlatformServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppSettings;
import unnamed.LocalHttpServer;
import unnamed.MainViewModelHandler;
import unnamed.MusicSourceDao;
import unnamed.ThemeMode;

/** The settings page from the search page's settings button: its rows, their dialogs and what their buttons do. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private MainActivity activity;

    /**
     * The tests write keys into this preferences file before building the activity, so the
     * activity sees them; assertions also read back what the app stored here, such as
     * download_path and lyric_translation_enabled.
     */
    private static SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("lx_settings", 0);
    }

    private MainActivity open() throws Exception {
        // setup() runs the activity through create, start and resume; idle() then lets posted work
        // run, so the settings button exists before it is looked up by its tag.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        clickable(tagged(activity, "Filled.Settings")).performClick();
        await(activity, "音质");
        return activity;
    }

    /**
     * Polls up to 3000 times with a 10 ms sleep, about 30 seconds in all, and idles the main
     * looper each round so results posted from background threads reach the views. The final
     * assert fails the test if the condition never came true.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * A null post makes a GET. Otherwise setDoOutput turns the request into a POST with the body
     * written as UTF-8. The reply body is read as UTF-8, and a failing status makes getInputStream
     * throw, which fails the test.
     */
    private static String fetch(String url, String post) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (post != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(post.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Turns the HTTP server on from its row, on a free port; its address on this machine. */
    private String serve() throws Exception {
        int port;
        // Port 0 lets the system pick a free port; the socket is closed at the end of the try so
        // that the app's server can bind the same port.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // commit() writes synchronously, so the port is stored before open() builds the activity
        // that turning the server on will read it from.
        settings().edit().putInt("http_server_port", port).commit();
        open();
        click(activity, "HTTP 服务器");
        click(activity, "开启");
        // This text shows once the server is on; the tests dismiss its dialog later with "知道了".
        assertNotNull(text(activity, "扫码推送搜索文字"));
        String address = (String) LocalHttpServer.address.getValue();
        assertTrue(address, address.endsWith(":" + port + "/"));
        return "http://127.0.0.1:" + port;
    }

    @After
    public void stopServer() {
        LocalHttpServer.stop();
    }

    @Test
    public void rowsOpenTheirDialogsAndBackLeaves() throws Exception {
        open();
        // Each row lists the label to click, a title its dialog must show, and the button that
        // closes it; -1 in viewModel.dialog is checked after each close and means no dialog is
        // open.
        String[][] rows = {{"音质", "选择优先歌曲音质", "取消"}, {"默认音乐平台", "选择默认音乐平台", "取消"},
                {"启动默认页面", "选择启动默认页面", "取消"}, {"设备信息", "设备与显示信息", "确定"},
                {"关于", "关于 LX Music TV", "确定"}};
        for (String[] row : rows) {
            click(activity, row[0]);
            assertNotNull(row[1], text(activity, row[1]));
            click(activity, row[2]);
            assertEquals(-1, activity.viewModel.dialog.getIntValue());
        }
        // The back arrow leaves settings: the "音质" row is gone and the search button's tag is
        // back.
        clickable(tagged(activity, "AutoMirrored.Filled.ArrowBack")).performClick();
        idle();
        assertNull(text(activity, "音质"));
        assertNotNull(tagged(activity, "Filled.Search"));
    }

    @Test
    public void startPageRowShowsTheChosenPageAndTheHeaderNoDeadButtons() throws Exception {
        open();
        assertNull(text(activity, "设置"));
        click(activity, "启动默认页面");
        click(activity, "下载歌曲");
        // The chosen page's name is read from the second child of the group holding the "启动默认页面"
        // label, where the row shows its current value.
        waitFor(() -> "下载歌曲".equals(((TextView) ((ViewGroup) text(activity, "启动默认页面").getParent()).getChildAt(1))
                .getText().toString()));
    }

    @Test
    public void cacheRowsClearTheirCaches() throws Exception {
        File root = RuntimeEnvironment.getApplication().getCacheDir();
        // One file each under audio_cache and lyrics_cache in the app's cache folder, so the
        // offline row counts one song and the lyrics can show which clear removes them.
        song(new File(root, "audio_cache"), "a.mp3", 10);
        song(new File(root, "lyrics_cache"), "a.lrc", 10);
        open();
        await(activity, "离线缓存 1 首");
        click(activity, "离线缓存 1 首");
        assertNotNull(text(activity, "删除离线缓存？"));
        clickable(text(activity, "删除")).performClick();
        // The flag is already true right after the confirm, before the deletion ends; once the
        // count reads 0 it is false again.
        assertEquals(true, activity.viewModel.clearingCache.getValue());
        await(activity, "离线缓存 0 首");
        assertFalse(new File(root, "audio_cache/a.mp3").exists());
        assertEquals(false, activity.viewModel.clearingCache.getValue());
        // Clearing the offline cache leaves lyrics_cache alone; only "全部缓存" then "全部清除" removes
        // it, which the toast confirms.
        assertTrue(new File(root, "lyrics_cache/a.lrc").exists());
        click(activity, "全部缓存");
        click(activity, "全部清除");
        waitFor(() -> ShadowToast.showedToast("已清空全部缓存"));
        assertFalse(new File(root, "lyrics_cache/a.lrc").exists());
    }

    @Test
    public void downloadStorageChoosesTheFolderADownloadLandsIn() throws Exception {
        // The app's requests go to this server once its base URL is stored as music_api_base_url.
        MusicPlatformServer platforms = MusicPlatformServer.start();
        File folder = new File(Environment.getExternalStorageDirectory(), "Music/Mine");
        // mkdirs() must create the folder here, so it starts empty and the later count of one file
        // is the download alone.
        assertTrue(folder.mkdirs());
        settings().edit().putString("music_api_base_url", platforms.baseUrl()).commit();
        open();
        await(activity, "0 首");
        click(activity, "下载储存");
        // The storage dialog lists the folder; clicking it selects it and "保存" stores it, after
        // which the row shows the path and download_path holds it.
        await(activity, folder.getAbsolutePath());
        click(activity, folder.getAbsolutePath());
        click(activity, "保存");
        await(activity, folder.getAbsolutePath());
        assertEquals(folder.getAbsolutePath(), settings().getString("download_path", null));
        // The handler built with 23 is invoked with song 1001; the count turning to "1 首" and one
        // file in the folder show that the song was downloaded there.
        new MainViewModelHandler(activity.viewModel, 23).invoke(SearchPageTest.song("1001"));
        await(activity, "1 首");
        assertEquals(1, folder.list().length);
        // Going to the home route on tab 1 shows the downloads list, which must count the same
        // song.
        activity.viewModel.route.setValue("home");
        activity.viewModel.tab.setValue(1);
        await(activity, "共 1 首");
        platforms.stop();
    }

    @Test
    public void themeSwitchRowSwitchesTheTheme() throws Exception {
        open();
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        // The first Switch in the view tree is the theme row's; one click must turn the theme to
        // light.
        views.stream().filter(v -> v instanceof Switch).findFirst().get().performClick();
        idle();
        assertEquals(ThemeMode.LIGHT, AppSettings.themeMode());
        // AppSettings keeps the theme beyond this activity, so dark is put back for the tests that
        // follow.
        AppSettings.setThemeMode(ThemeMode.DARK);
    }

    @Test
    public void lyricsDialogTurnsTranslationOnAndOff() throws Exception {
        open();
        click(activity, "歌词翻译");
        // "开启" updates the view model flag and the stored preference before this returns, which is
        // why both are asserted without waiting.
        click(activity, "开启");
        assertTrue(activity.viewModel.lyricTranslationEnabled.getValue());
        assertTrue(settings().getBoolean("lyric_translation_enabled", false));
        await(activity, "已开启");
        click(activity, "歌词翻译");
        click(activity, "取消");
        // The default of true makes a missing key fail this assert, so "取消" must have stored
        // false.
        assertFalse(settings().getBoolean("lyric_translation_enabled", true));
    }

    @Test
    public void httpServerServesTheLogAndTakesPushedSearches() throws Exception {
        String base = serve();
        // An uncaught exception on another thread is expected in the log served at /log; join()
        // makes sure it was thrown before the fetch.
        Thread crash = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        crash.start();
        crash.join();
        assertTrue(fetch(base + "/log", null).contains("IllegalStateException: boom"));
        // Pushed text is searched only on the home search page.
        fetch(base + "/search", "晚风");
        idle();
        assertEquals("", activity.viewModel.searchText.getValue());
        click(activity, "知道了");
        clickable(tagged(activity, "AutoMirrored.Filled.ArrowBack")).performClick();
        fetch(base + "/search?text=%E6%99%9A%E9%A3%8E", null);
        waitFor(() -> "晚风".equals(activity.viewModel.searchText.getValue()));
        // Posting a script to /source with a name imports it as a music source; the test expects
        // its id to be the name without ".js".
        fetch(base + "/source?name=mine.js", "function search() {}");
        // The import is checked in the database: a later message (the home's load) may replace its toast.
        MusicSourceDao sources = CyviRixDatabase.getInstance(RuntimeEnvironment.getApplication()).musicSourceDao();
        waitFor(() -> sources.getById("mine") != null);
        assertEquals("function search() {}", sources.getById("mine").scriptContent);
    }

    @Test
    public void httpServerPageOffersAndTakesTheWebClear() throws Exception {
        String base = serve();
        // The root page must offer a form whose action is /clear.
        assertTrue(fetch(base + "/", null).contains("<form action=\"/clear\">"));
        click(activity, "知道了");
        clickable(tagged(activity, "AutoMirrored.Filled.ArrowBack")).performClick();
        fetch(base + "/search?text=Morning", null);
        waitFor(() -> "Morning".equals(activity.viewModel.searchText.getValue()));
        // /clear empties searchText, and after idling, the search field's text as well.
        fetch(base + "/clear", null);
        waitFor(() -> "".equals(activity.viewModel.searchText.getValue()));
        idle();
        assertEquals("", SearchPageTest.field(activity).getText().toString());
    }

    @Test
    public void backOnTheStartPageAsksToExit() throws Exception {
        // Without open() the activity stays on its start page, where back asks whether to exit.
        // Each pass sends a full down and up pair of back key events.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String button : new String[] {"后台播放", "退出"}) {
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            idle();
            assertNotNull(text(activity, "退出 LX Music TV？"));
            click(activity, button);
            // Only "退出" finishes the activity; "后台播放" leaves it running for the second pass.
            assertEquals(button.equals("退出"), activity.isFinishing());
        }
    }
}
