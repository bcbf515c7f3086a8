/*
 * Drives a PlayerViewModel, taken from a fully set-up MainActivity or built directly, through
 * numbered handler calls and mode-numbered suspend actions, then checks its observable values, the
 * shared preferences and the toasts shown. Before each activity is built, a freshly started
 * MusicPlatformServer's base URL is written into the settings, so the view model's requests reach
 * that local server, which is stopped after each test. Results produced on real IO threads are
 * checked through await, which alternates idling the Robolectric main looper with short sleeps
 * until the condition holds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.cyvirix.tv.MainActivity;
import com.cyvirix.tv.service.player.PlayerService;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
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
import org.robolectric.shadows.ShadowToast;

/** The view model through MainActivity and the calls its screens make, against the stub platform server. */
@RunWith(RobolectricTestRunner.class)
public class PlayerViewModelTest {
    /**
     * Gives each test its own folder for imported scripts and download targets, removed when the
     * test ends.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MusicPlatformServer server;
    private Context context;
    private SharedPreferences settings;
    private PlayerViewModel vm;

    @Before
    public void start() throws Exception {
        server = MusicPlatformServer.start();
        context = RuntimeEnvironment.getApplication();
        // The same preferences file the view model reads at start, so anything written here must
        // be in place before open() builds the activity.
        settings = context.getSharedPreferences("lx_settings", 0);
        // commit() writes synchronously, so the base URL is already stored when the activity and
        // its view model read it.
        settings.edit().putString("music_api_base_url", server.baseUrl()).commit();
        // The pending text is reached through the class, not an instance, so a value left by an
        // earlier test would otherwise reach the next activity and start an unwanted search.
        VoiceBridge._pendingText.setValue(null);
    }

    @After
    public void stop() {
        server.stop();
    }

    private PlayerViewModel open(Intent intent) {
        // setup() takes the activity through create, start and resume; the view model is stored in
        // the field so handle, act and the await conditions all work on it.
        vm = Robolectric.buildActivity(MainActivity.class, intent).setup().get().viewModel;
        return vm;
    }

    /** Runs the main looper until the condition holds, for up to 30 seconds (the IO work runs on real threads). */
    private void await(BooleanSupplier condition) throws InterruptedException {
        // 3000 rounds of 10 ms sleep bound the wait; the idle and assertion after the loop run
        // posts queued after the condition turned true and turn a timeout into a failure instead
        // of a silent return.
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    private Object handle(int index, Object value) {
        // A new handler is made per call, bound to the current view model; the index picks the
        // operation and value is its argument.
        return new MainViewModelHandler(vm, index).invoke(value);
    }

    private Object act(int mode) {
        // Same pattern as handle, but the mode picks an action that takes no argument.
        return new ViewModelSuspendAction(vm, mode).invoke();
    }

    private static List<String> titles(List<FavoriteParams> songs) {
        List<String> titles = new ArrayList<>();
        for (FavoriteParams song : songs) {
            titles.add(song.title);
        }
        return titles;
    }

    private static FavoriteParams song(String id, String title) {
        // The fixed artist makes download names come out as "Title - Artist.mp3", and the KUWO
        // source gives the "kw_" prefixed ids checked later, for example "kw_3" for id "3".
        return new FavoriteParams(id, title, "Artist", "Album", 200L, null, MusicSource.KUWO);
    }

    private void searched(String text) throws InterruptedException {
        // All three parts are needed: the keyword can already match while the earlier result set
        // is still flagged loaded.
        await(() -> !vm.isSearching.getValue() && vm.loadedFlag.getValue() && text.equals(vm.searchKeyword));
    }

    @Test
    public void searchPagesKeepsHistoryAndCancelsTheRunningSearch() throws Exception {
        open(null);
        // Blank text is trimmed to an empty string and starts no search job.
        handle(12, "  ");
        assertEquals("", vm.searchText.getValue());
        assertNull(vm.searchJob);

        // The second search replaces the first, so only the "Morning" results are expected, yet
        // both keywords reach the history.
        handle(12, "Night");
        handle(12, "Morning");
        searched("Morning");
        assertEquals(Arrays.asList("Morning Light", "Morning Rain", "Morning Road"), titles(vm.searchResults.getValue()));
        // each search saves the history on its own IO thread: the last save holds both keywords
        await(() -> vm.searchHistoryFlow.getValue().size() == 2
                && String.valueOf(settings.getStringSet("search_history", null)).matches(".*Morning.*Night.*|.*Night.*Morning.*"));
        // Handler 22 suggests history entries by prefix without regard to case: "morn" matches
        // "Morning" and not "Night".
        assertEquals(Collections.singletonList("Morning"), handle(22, "morn"));

        // Forcing hasMore lets mode 3 load page 2; the page counter moves to 2 while the list
        // still holds three songs.
        vm.hasMoreFlow.setValue(true);
        act(3);
        await(() -> !vm.loadingMore.getValue());
        assertEquals(2, vm.searchPage);
        assertEquals(3, vm.searchResults.getValue().size());

        // Mode 4 clears the results; the loaded flag is reset by hand so searched() waits for mode
        // 12's new load instead of passing on the old flag.
        act(4);
        assertNull(vm.searchResults.getValue());
        vm.loadedFlag.setValue(false);
        act(12);
        searched("Morning");
        assertEquals(3, vm.searchResults.getValue().size());
        // Mode 5 empties the history both in memory and in the preferences, where the key is
        // removed rather than left empty.
        act(5);
        assertTrue(vm.searchHistoryFlow.getValue().isEmpty());
        assertFalse(settings.contains("search_history"));

        // With the search type set to playlist and the platform to TX, the same keyword fills
        // playlistResults instead of searchResults.
        handle(16, SearchType.PLAYLIST);
        vm.currentPlatform.setValue(FavoriteType.TX);
        handle(12, "Morning");
        await(() -> vm.playlistResults.getValue() != null && !vm.playlistSearching.getValue());
        assertEquals("Morning Songs", vm.playlistResults.getValue().get(0).name);
    }

    @Test
    public void settingsChangeTheirFlowsAndAreReadBackAtTheNextStart() throws Exception {
        open(null);
        handle(1, FavoriteType.TX);
        handle(2, Quality.FLAC);
        handle(3, true);
        // A second startup tab value of 6 does not replace 3 in the stored setting, as the
        // assertion below on the preference shows.
        handle(11, 3);
        handle(11, 6);
        handle(13, SearchType.PLAYLIST);
        handle(19, SortOrder.ARTIST);
        handle(20, 0.5f);
        assertEquals(FavoriteType.TX, vm.platformFlow.getValue());
        // Choosing the TX platform switches the search source to the shared JsSourceSearcher
        // instance.
        assertEquals(JsSourceSearcher.instance, vm.searchSource.getValue());
        assertEquals(SearchType.PLAYLIST, vm.searchTypeFlow.getValue());
        assertEquals(SortOrder.ARTIST, vm.sortOrder.getValue());
        assertEquals(0.5f, vm.volume.getValue(), 0f);
        assertEquals("TX", settings.getString("default_platform", null));
        assertEquals(3, settings.getInt("default_startup_tab_v2", -1));

        // A view model built fresh on the same context must see the values, which shows they were
        // persisted and not only held in flows.
        PlayerViewModel next = new PlayerViewModel(context);
        assertEquals(FavoriteType.TX, next.currentPlatform.getValue());
        assertEquals(Quality.FLAC, next.preferredQuality.getValue());
        assertTrue(next.lyricTranslationEnabled.getValue());
        assertEquals(3, (int) next.startupTab.getValue());

        File script = folder.newFile("mysource.js");
        Files.write(script.toPath(), "function search(k, p, l) { return []; }".getBytes());
        // Handler 25 imports a script file; the toast names it by file name without the ".js"
        // extension.
        handle(25, script);
        assertEquals("已导入音源《mysource》", vm.toastMessage.getValue());
        assertTrue(vm.searchService.jsSourceManager.getCurrentScript().contains("function search"));

        FavoriteParams song = song("1001", "Morning Light");
        // Handler 5 sets the current song only when autoResume is on, so the first call leaves it
        // null.
        handle(5, song);
        assertNull(vm.currentSong.getValue());
        vm.autoResume = true;
        handle(5, song);
        assertEquals(song, vm.currentSong.getValue());
    }

    @Test
    public void favouritePlaylistSongsLoadAndStaleRequestsAreDropped() throws Exception {
        open(null);
        // Two requests back to back: only the later one (KG, kp1) may fill the list and the saved
        // map, so the earlier result is dropped.
        handle(8, new PlaylistRequest(FavoriteType.TX, "qp1", "Morning Songs"));
        handle(8, new PlaylistRequest(FavoriteType.KG, "kp1", "Morning Mix"));
        await(() -> vm.playlistSongs.getValue() != null && !vm.loadingState.getValue());
        // An extra idle lets posts that follow the loading flag turning false land before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, vm.playlistSongs.getValue().size());
        assertEquals("kp1", vm.pendingId);
        String map = settings.getString("favorite_playlist_song_map", "");
        assertEquals("kp1", PlayerViewModel.parseSongMap(map).keySet().iterator().next());
        assertTrue(PlayerViewModel.parseSongMap(map).get("kp1").contains("kg|1007"));

        // An id the server does not know ends in a toast and an empty list, not a null one.
        handle(8, new PlaylistRequest(FavoriteType.KG, "none", "Gone"));
        await(() -> ShadowToast.showedToast("该歌单暂无法加载歌曲"));
        assertTrue(vm.playlistSongs.getValue().isEmpty());
    }

    @Test
    public void queuePlaysNowPlaysNextAndAdds() throws Exception {
        open(null);
        FavoriteParams a = song("1", "A");
        FavoriteParams b = song("2", "B");
        FavoriteParams c = song("3", "C");
        // Handler 18 plays A at once, making it the current song and the first queue entry.
        handle(18, a);
        SongSource sourceB = () -> b;
        // Handler 10 takes a SongSource and appends its song, reporting by toast; the same source
        // is reused below to add B a second time.
        handle(10, sourceB);
        await(() -> ShadowToast.showedToast("已添加《B》到播放列表"));
        handle(10, (SongSource) () -> c);
        await(() -> ShadowToast.showedToast("已添加《C》到播放列表"));
        // Adding B again leaves the queue unchanged and reports that it is already there.
        handle(10, sourceB);
        await(() -> ShadowToast.showedToast("《B》已在播放列表中"));
        // Handler 24 moves C to play next, right after the current song A, giving A, C, B while A
        // keeps playing.
        handle(24, c);
        assertEquals(Arrays.asList("A", "C", "B"), titles(vm.playQueue.getValue()));
        assertEquals(a, vm.currentSong.getValue());
        assertEquals("已添加《C》到下一首播放", vm.toastMessage.getValue());
        // Handler 4 plays B from the queue without adding it again, so the size stays 3.
        handle(4, b);
        assertEquals(b, vm.currentSong.getValue());
        assertEquals(3, vm.playQueue.getValue().size());

        // A PlayerService created by Robolectric; mode 7 releases its session, clears the current
        // song and reports the cancel.
        PlayerService service = Robolectric.buildService(PlayerService.class).create().get();
        vm.playerService = service;
        vm.isPlaying.setValue(true);
        act(7);
        assertTrue(service.session.released);
        assertNull(vm.currentSong.getValue());
        assertEquals("已取消解析", vm.toastMessage.getValue());

        vm.connectedFlow.setValue(true);
        vm.currentSong.setValue(a);
        // Mode 16 empties the queue and clears the current song once connected.
        act(16);
        await(() -> vm.playQueue.getValue().isEmpty() && vm.currentSong.getValue() == null);

        // The address comes under the client's base URL (the setting) and path.
        handle(0, c);
        // The task sets the current song, then the address: wait for both.
        await(() -> c.equals(vm.currentSong.getValue()) && vm.currentUrl.getValue() != null);
        // Address traced for song c: base URL + "/kuwo/song/" + id "3" + "?quality=320k".
        assertEquals(server.baseUrl() + "/kuwo/song/3?quality=320k", vm.currentUrl.getValue());
        handle(0, c);
        // Resolving the same song again leaves the resolved id as the source prefix plus song id,
        // "kw_3".
        assertEquals("kw_3", vm.lastResolvedSongId);
    }

    @Test
    public void homeRefreshesLoadsCategoriesAndPagesAPlaylist() throws Exception {
        open(null);
        handle(1, FavoriteType.TX);
        // Mode 0 refreshes the home for TX; the server supplies three hot keys and two categories.
        act(0);
        await(() -> vm.hotKeys.getValue().size() == 3 && vm.categories.getValue().size() == 2);
        assertEquals("晚风", vm.hotKeys.getValue().get(0));

        Playlist morning = vm.categories.getValue().get(0);
        // Handler 17 opens a category playlist and loads its first page of songs.
        handle(17, morning);
        await(() -> vm.playlistSongs.getValue() != null && !vm.loadingState.getValue());
        assertEquals(Arrays.asList("Morning Light", "Morning Rain", "Morning Road"), titles(vm.playlistSongs.getValue()));
        // With hasMore still false, mode 1 leaves the page at 1; after setting it true the next
        // call moves to page 2.
        act(1);
        assertEquals(1, vm.page);
        vm.hasMore = true;
        act(1);
        await(() -> vm.page == 2 && !vm.loadingState.getValue());
        assertEquals(3, vm.playlistSongs.getValue().size());
        // Mode 2 reloads from page 1.
        act(2);
        await(() -> vm.page == 1 && !vm.loadingState.getValue());

        // Handler 7 saves the playlist as a favourite, stored under its id "qp1".
        handle(7, morning);
        await(() -> ShadowToast.showedToast("已收藏歌单《Morning Songs》"));
        assertTrue(vm.dependencies.playlists.exists("qp1"));
    }

    @Test
    public void webPushedSearchActsOnlyOnTheHomeSearchPage() throws Exception {
        open(null);
        // Tab 2 is not the search tab, so the pushed text and mode 99 change nothing.
        vm.tab.setValue(2);
        handle(99, "Morning");
        act(99);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", vm.searchText.getValue());

        vm.tab.setValue(PlayerViewModel.SEARCH_TAB);
        // The pushed text is trimmed before it is searched, so "  Morning  " searches "Morning".
        handle(99, "  Morning  ");
        searched("Morning");
        assertEquals("Morning Light", vm.searchResults.getValue().get(0).title);
        // On the search tab, mode 99 clears both the results and the text.
        act(99);
        await(() -> vm.searchResults.getValue() == null && "".equals(vm.searchText.getValue()));
    }

    @Test
    public void voiceQueryDeliveredToMainActivityRunsTheSearch() throws Exception {
        // A "voice_query" extra on the launch intent starts a search for that text once the
        // activity is set up.
        open(new Intent(context, MainActivity.class).putExtra("voice_query", "晚风"));
        searched("晚风");
        assertEquals("晚风", vm.searchResults.getValue().get(0).title);
    }

    @Test
    public void downloadWritesReusesRefusesAndReports() throws Exception {
        open(null);
        // The task list is reached through the class, so entries left by earlier tests are cleared
        // before index 0 and 1 are read below.
        Downloader.downloadTasks.setValue(Collections.emptyList()); // an earlier test's downloads
        File saveTo = folder.newFolder("music");
        // The download folder setting must be stored before download() reads it.
        settings.edit().putString("download_path", saveTo.getPath()).commit();
        File audio = folder.newFile("audio.mp3");
        Files.write(audio.toPath(), new byte[100_000]);
        FavoriteParams song = song("1001", "Morning Light");
        List<String> reports = new ArrayList<>();
        kotlin.jvm.functions.Function2<Object, Object, Object> callback = (ok, message) -> reports.add(ok + " " + message);

        // The checks right after the call rely on this local file download having finished and
        // reported before download() returns.
        Downloader.download(context, song, audio.toURI().toString(), callback);
        File saved = new File(saveTo, "Morning Light - Artist.mp3");
        assertEquals(100_000, saved.length());
        assertEquals("true " + saved.getAbsolutePath(), reports.get(0));
        DownloadTask task = (DownloadTask) ((List) Downloader.downloadTasks.getValue()).get(0);
        assertEquals(1f, task.progress, 0f);
        assertEquals(saved.getAbsolutePath(), task.path);
        assertTrue(((java.util.Set) Downloader.activeDownloads.getValue()).isEmpty());

        // The source no longer exists, yet success is reported with the same path: the file
        // already saved under that name is reused.
        Downloader.download(context, song, "file:/missing.mp3", callback);
        assertEquals("true " + saved.getAbsolutePath(), reports.get(1));

        FavoriteParams other = song("1002", "Morning Rain");
        // A symbolic link already sitting at the target name points outside the folder; the
        // download is refused with an "Invalid file name" failure and its task marked failed.
        Files.createSymbolicLink(new File(saveTo, "Morning Rain - Artist.mp3").toPath(), folder.newFile("outside.mp3").toPath());
        Downloader.download(context, other, audio.toURI().toString(), callback);
        assertTrue(reports.get(2).startsWith("false 下载失败：Invalid file name"));
        assertTrue(((DownloadTask) ((List) Downloader.downloadTasks.getValue()).get(1)).failed);

        // A download cut off after some bytes leaves no file behind, so the next one starts again.
        ServerSocket cut = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        // Serves one connection: reads the request, announces a chunk of 0x400 = 1024 bytes but
        // sends only 10, then closes, so the body ends early.
        new Thread(() -> {
            try (Socket socket = cut.accept()) {
                socket.getInputStream().read(new byte[4096]);
                socket.getOutputStream().write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n400\r\n0123456789".getBytes());
            } catch (Exception ignored) {
            }
        }).start();
        // Port 0 made the socket take a free loopback port, and this URL targets it.
        Downloader.download(context, song("1004", "Morning Cut"), "http://127.0.0.1:" + cut.getLocalPort() + "/cut.mp3", callback);
        cut.close();
        assertTrue(reports.get(3).startsWith("false 下载失败"));
        // The partial file is deleted on failure, so a later download of the same song starts from
        // nothing.
        assertFalse(new File(saveTo, "Morning Cut - Artist.mp3").exists());

        // An id already in the active set makes handler 23 refuse with a "downloading" toast
        // instead of starting again.
        Downloader.activeDownloads.setValue(Collections.singleton("kw_1003"));
        handle(23, song("1003", "Morning Road"));
        assertEquals("《Morning Road》正在下载中…", vm.toastMessage.getValue());
        Downloader.activeDownloads.setValue(Collections.emptySet());
        // With the active set cleared, the same request runs and ends with a toast naming the
        // saved path.
        handle(23, song("1003", "Morning Road"));
        // Among the toasts shown: the home's load may show its message after the download's.
        await(() -> ShadowToast.showedToast("《Morning Road》已下载到 " + new File(saveTo, "Morning Road - Artist.mp3")));
    }
}
