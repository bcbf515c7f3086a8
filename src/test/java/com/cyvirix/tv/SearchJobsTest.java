/*
 * Drives the real MainActivity under Robolectric against a MusicPlatformServer started for each
 * test, whose base URL is written into the app's "lx_settings" preferences so that the expected
 * addresses can be built from it. Each test chooses a default platform through start and then
 * works only through the views: it types into the search field, clicks rows found by their text,
 * and focuses rows near a list's end. It then checks the PlayerViewModel's flows and the toasts
 * shown. Results come back from other threads, so most checks go through await, which alternates
 * short sleeps with idling the main looper.
 */
package com.cyvirix.tv;

import static com.cyvirix.tv.CacheScreenTest.clickable;
import static com.cyvirix.tv.CacheScreenTest.text;
import static com.cyvirix.tv.SearchPageTest.field;
import static com.cyvirix.tv.SearchPageTest.idle;
import static com.cyvirix.tv.SearchPageTest.tagged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.cyvirix.tv.data.database.CyviRixDatabase;
import com.cyvirix.tv.data.database.MusicSourceEntity;
import com.cyvirix.tv.service.player.PlayerService;

import java.io.File;
import java.util.function.BooleanSupplier;

import musicplatform.MusicPlatformServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.FavoriteType;
import unnamed.MainViewModelHandler;
import unnamed.Playlist;
import unnamed.PlayerViewModel;
import unnamed.Quality;
import unnamed.SearchType;

/** The search page's search type, playlists, paging, history, home and messages, and the view model's faults. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {
    /**
     * Download tests point download_path at this per-test directory, so the expected file path is
     * known and no files outlive the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * A fresh server is started in startServer and stopped in stopServer for each test, so no
     * state carries between tests.
     */
    private MusicPlatformServer server;
    private SharedPreferences settings;
    private MainActivity activity;
    private PlayerViewModel vm;

    @Before
    public void startServer() throws Exception {
        server = MusicPlatformServer.start();
        settings = RuntimeEnvironment.getApplication().getSharedPreferences("lx_settings", 0);
        // commit writes synchronously, so the address is in place before start creates the
        // activity; the same file name is read back by the app's quality test in SearchPageTest.
        settings.edit().putString("music_api_base_url", server.baseUrl()).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Tests write any other settings (download path, quality, base URL) before calling this, since
     * the activity is built here.
     */
    private void start(String platform) {
        settings.edit().putString("default_platform", platform).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        vm = activity.viewModel;
    }

    private void search(String text) {
        EditText field = field(activity);
        field.setText(text);
        // Simulates the keyboard's search key; the field's action handler copies its text into
        // searchText and starts the search.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    /** Runs the main looper until the condition holds, for up to 30 seconds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // 3000 rounds of 10 ms give about 30 seconds; idling each round lets results posted from
        // background threads reach the view model and the screen.
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        // Rechecks once more so that a timeout fails with an assertion instead of passing
        // silently.
        assertTrue(condition.getAsBoolean());
    }

    /** The row showing text, not the field that shows the same text while the results load. */
    private View row(String text) throws InterruptedException {
        // After search("Lake") the field itself shows "Lake", so a match that is an EditText is
        // skipped until a result row with that text exists.
        await(() -> text(activity, text) != null && !(text(activity, text) instanceof EditText));
        return clickable(text(activity, text));
    }

    private void click(String text) throws InterruptedException {
        row(text).performClick();
        idle();
    }

    private void focus(String text) throws InterruptedException {
        View row = row(text);
        // In touch mode, requestFocus fails on views that are not focusable in touch mode, which
        // would make the assert below fail.
        row.setFocusableInTouchMode(true);
        // Focusing a row is how the tests reach a list's end; that is what makes the next page
        // load.
        assertTrue(row.requestFocus());
        idle();
    }

    @Test
    public void typeSwitchPicksPlaylistsAndTheHint() throws Exception {
        start("KW");
        click("歌单");
        // Clicking the 歌单 tab switches the search type to PLAYLIST, and the field's hint follows.
        assertSame(SearchType.PLAYLIST, vm.searchTypeFlow.getValue());
        assertEquals("输入歌单关键词", field(activity).getHint().toString());
    }

    @Test
    public void playlistResultOpensItsSongsWhichPlayAndQueueAndTheOpenPlaylistSaves() throws Exception {
        start("TX");
        click("歌单");
        search("Morning");
        // Opens the playlist result, which lists its songs; clicking one of them then makes it the
        // current song.
        click("Morning Songs");
        click("Morning Light");
        assertEquals("Morning Light", vm.currentSong.getValue().title);
        // The queue button sits in the row's parent, beside the clickable title; the queue then
        // holds the playing song plus the added one, which gives 2.
        clickable(((View) row("Morning Rain").getParent()).findViewWithTag("Filled.PlaylistAdd")).performClick();
        assertEquals(2, vm.playQueue.getValue().size());
        // 保存 saves the open playlist, and the toast names it.
        click("保存");
        await(() -> ShadowToast.showedToast("已收藏歌单《Morning Songs》"));
    }

    @Test
    @Config(qualifiers = "h4000dp")
    public void reachingTheEndOfAListLoadsItsNextPage() throws Exception {
        start("WY");
        search("Lake");
        // The first page ends at Lake 30. Focusing it loads the next page, and Lake 32 appearing
        // proves it. The same is then done for playlist results and for an opened playlist's
        // songs.
        focus("Lake 30");
        row("Lake 32");
        click("歌单");
        search("Lake");
        focus("Lake 30");
        row("Lake 32");
        click("Lake 01");
        focus("Lake 30");
        row("Lake 32");
        // 30 songs from the first page plus 2 from the second give 32.
        assertEquals(32, vm.playlistSongs.getValue().size());
    }

    @Test
    @Config(qualifiers = "h4000dp")
    public void anOpenPlaylistPagesAndReloadsFromItsPlatformAfterAPlatformChange() throws Exception {
        start("WY");
        // WY's home lists the playlist Lake 01; opening it loads its first 30 songs.
        click("Lake 01");
        row("Lake 30");
        // Switches the platform to KW while the playlist stays open.
        new MainViewModelHandler(vm, 1).invoke(FavoriteType.KW);
        // 酷我 has no playlists: its home lists none of 网易's.
        await(() -> vm.categories.getValue().isEmpty() && ShadowToast.showedToast("该平台暂不支持歌单搜索"));
        // Paging still works after the switch: the playlist keeps loading from WY.
        focus("Lake 30");
        row("Lake 32");
        focus("Lake 02");
        // Refresh reloads the playlist from its first page, so the count drops back to 30 once
        // loading ends.
        clickable(tagged(activity, "Filled.Refresh")).performClick();
        await(() -> vm.playlistSongs.getValue().size() == 30 && !vm.loadingState.getValue());
    }

    @Test
    public void historySuggestsWhileTheFieldIsEmptyAndClears() throws Exception {
        start("KW");
        search("Morning");
        search("Night");
        // Each search adds one history entry, so two searches give a size of 2.
        await(() -> vm.searchHistoryFlow.getValue().size() == 2);
        // An empty field shows the history entries as rows, so "Morning" can be clicked to search
        // it again.
        field(activity).setText("");
        idle();
        click("Morning");
        assertEquals("Morning", vm.searchText.getValue());
        field(activity).setText("");
        idle();
        // With the field empty again, the close button clears the whole history, and no row
        // showing "Morning" is left.
        clickable(tagged(activity, "Filled.Close")).performClick();
        idle();
        assertTrue(vm.searchHistoryFlow.getValue().isEmpty());
        assertNull(text(activity, "Morning"));
    }

    @Test
    public void homeShowsHotKeysAndPlaylistsThatSearchAndOpen() throws Exception {
        start("TX");
        // TX's home shows both the playlist Morning Songs and the hot key Night Harbour. The back
        // button returns from the open playlist to the home.
        click("Morning Songs");
        row("Morning Rain");
        clickable(tagged(activity, "AutoMirrored.Filled.ArrowBack")).performClick();
        click("Night Harbour");
        // Clicking a hot key puts it into searchText and runs the search, whose result row shows
        // the same text.
        assertEquals("Night Harbour", vm.searchText.getValue());
        row("Night Harbour");
    }

    @Test
    public void messagesShowAsToastsAndClear() throws Exception {
        start("KW");
        // Each of the five message flows is shown as a toast; only toastMessage, statusMessage and
        // errorMessage are checked to be reset to null afterwards.
        vm.toastMessage.setValue("toast");
        vm.searchError.setValue("error");
        vm.feedbackState.setValue("feedback");
        vm.statusMessage.setValue("status");
        vm.errorMessage.setValue("playlist");
        idle();
        for (String message : new String[] {"toast", "error", "feedback", "status", "playlist"}) {
            assertTrue(message, ShadowToast.showedToast(message));
        }
        assertNull(vm.toastMessage.getValue());
        assertNull(vm.statusMessage.getValue());
        assertNull(vm.errorMessage.getValue());
    }

    @Test
    public void platformChangeSearchesThePlaylistKeyword() throws Exception {
        start("TX");
        // The earlier song search for Night must not be the one repeated. After the switch to KG,
        // the playlist keyword Morning is searched, and KG's result Morning Mix appears.
        search("Night");
        click("歌单");
        search("Morning");
        row("Morning Songs");
        new MainViewModelHandler(vm, 1).invoke(FavoriteType.KG);
        row("Morning Mix");
    }

    @Test
    public void aPlaylistLoadsFromItsOwnPlatform() throws Exception {
        start("TX");
        await(() -> !vm.categories.getValue().isEmpty());
        // The first playlist on TX's home is kept, then the platform is switched to KG before the
        // playlist is opened.
        Playlist qq = vm.categories.getValue().get(0);
        new MainViewModelHandler(vm, 1).invoke(FavoriteType.KG);
        new MainViewModelHandler(vm, 17).invoke(qq);
        // Three songs arrive only if the playlist still loads from TX, its own platform, and not
        // from KG, the current one.
        await(() -> vm.playlistSongs.getValue() != null && vm.playlistSongs.getValue().size() == 3);
    }

    /** A JS music source whose songs play from url. */
    private static void jsSource(String url) {
        // The script's search returns one song named "JS " plus the keyword, and getUrl returns
        // the given address whatever the id or quality.
        String script = "function search(k, p, l) { return [{id: '1001', name: 'JS ' + k, artist: 'JS'}]; }\n"
                + "function getUrl(id, quality) { return '" + url + "'; }";
        long now = System.currentTimeMillis();
        // The source is stored in the app's own database, so the activity started afterwards can
        // find it.
        CyviRixDatabase.getInstance(RuntimeEnvironment.getApplication()).musicSourceDao()
                .insert(new MusicSourceEntity("js1", "JS", null, null, null, null, script, true, now, now, now));
    }

    @Test
    public void aJsSourceSongPlaysFromTheAddressItsScriptGives() throws Exception {
        String url = server.baseUrl() + "/kuwo/song/1001.mp3?quality=128k";
        jsSource(url);
        PlayerService service = Robolectric.buildService(PlayerService.class).create().get();
        // Binds the built PlayerService for the activity's bind request, so that playback can
        // start under Robolectric.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), PlayerService.class),
                service.onBind(null));
        start("KW");
        search("晴天");
        click("JS 晴天");
        // Passes only if the current URL is the address the script returned and the load-success
        // toast was shown.
        await(() -> url.equals(vm.currentUrl.getValue()) && ShadowToast.showedToast("播放源加载成功"));
    }

    @Test
    public void aJsSourceSongDownloadsFromTheAddressItsScriptGives() throws Exception {
        settings.edit().putString("download_path", folder.getRoot().getPath()).commit();
        jsSource(server.baseUrl() + "/kuwo/song/1001.mp3?quality=128k");
        start("KW");
        search("晴天");
        clickable(((View) row("JS 晴天").getParent()).findViewWithTag("Filled.Download")).performClick();
        // The file is named "title - artist.mp3", here from the script's name "JS 晴天" and artist
        // "JS".
        File file = new File(folder.getRoot(), "JS 晴天 - JS.mp3");
        await(() -> ShadowToast.showedToast("《JS 晴天》已下载到 " + file));
    }

    @Test
    public void playByAddressTakesTheClientsAddressRule() throws Exception {
        // The base URL ends in a slash here. The expected address has exactly one slash before
        // kuwo, so the slash must not be doubled.
        settings.edit().putString("music_api_base_url", server.baseUrl() + "/").commit();
        start("KW");
        new MainViewModelHandler(vm, 0).invoke(SearchPageTest.song("1001"));
        await(() -> (server.baseUrl() + "/kuwo/song/1001?quality=" + vm.preferredQuality.getValue().id)
                .equals(vm.currentUrl.getValue()));
    }

    @Test
    public void aFlacDownloadKeepsTheFlacExtension() throws Exception {
        settings.edit().putString("download_path", folder.getRoot().getPath())
                .putString("preferred_quality", Quality.FLAC.name()).commit();
        start("KW");
        search("Morning Light");
        clickable(((View) row("Morning Light").getParent()).findViewWithTag("Filled.Download")).performClick();
        // Among the toasts shown: a later message may follow the download's.
        File file = new File(folder.getRoot(), "Morning Light - River Band.flac");
        await(() -> ShadowToast.showedToast("《Morning Light》已下载到 " + file));
    }
}
