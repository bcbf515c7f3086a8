/*
 * Runs song and playlist searches, hot keys and playlist paging against a local platform server
 * started before each test. The API base URL in the shared settings points at that server, and the
 * search service is built after it so it sees that URL. songs() runs the suspending search on a
 * blocking coroutine, and titles() reduces results to their title list for comparison.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.cyvirix.tv.data.database.CacheItemEntity;
import com.cyvirix.tv.data.database.CyviRixDatabase;
import com.cyvirix.tv.data.database.MusicSourceEntity;
import com.cyvirix.tv.data.source.BrowseDataService;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import musicplatform.MusicPlatformServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Searches and browsing against the stub platform server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class MusicSearchServiceTest {
    private MusicPlatformServer server;
    private Context context;
    private MusicSearchService service;

    @Before
    public void startServer() throws Exception {
        // A fresh server per test lets a test stop it to force a failure without affecting others.
        server = MusicPlatformServer.start();
        context = RuntimeEnvironment.getApplication();
        // This must come before the service is built, so the service reads this server's URL.
        pointAt(server.baseUrl());
        service = new MusicSearchService(context);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void pointAt(String baseUrl) {
        // commit() writes synchronously, so the new URL is in place before the next call.
        context.getSharedPreferences("lx_settings", 0).edit().putString("music_api_base_url", baseUrl).commit();
    }

    private NeteaseResult<SearchSongsResult> songs(MusicSource source, String keyword, int page, int limit) throws Exception {
        // runBlocking bridges the suspending search so the test can read its result directly.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> SearchSongsSuspendKt.searchSongs(service, source, new SearchQuery(keyword, page, limit), continuation));
    }

    private static List<String> titles(List<FavoriteParams> songs) {
        List<String> titles = new ArrayList<>();
        for (FavoriteParams song : songs) {
            titles.add(song.title);
        }
        return titles;
    }

    @Test
    public void songSearchOnEachPlatformPagesItsMatchesAndReportsAFailedServer() throws Exception {
        // Each row gives a platform, its page-1 titles with a limit of 2, and its page-2 titles,
        // which may be empty.
        String[][] expected = {
            {"KUWO", "Morning Light,Morning Rain", "Morning Road"},
            {"QQ", "Morning Light,Morning Rain", "Morning Road"},
            {"KUGOU", "Morning Light,Morning Rain", ""},
            {"NETEASE", "Morning Light,Morning Road", ""},
        };
        for (String[] row : expected) {
            MusicSource source = MusicSource.valueOf(row[0]);
            NeteaseResult<SearchSongsResult> first = songs(source, "morning", 1, 2);
            assertTrue(first.success);
            assertEquals(row[0], row[1], String.join(",", titles(first.data.getSongs())));
            // Each result is tagged with the platform it was searched on.
            assertEquals(source, first.data.getSongs().get(0).source);
            // An empty page falls through to the JS source, which without an enabled script gives nothing.
            assertEquals(row[0], row[2], String.join(",", titles(songs(source, "morning", 2, 2).data.getSongs())));
        }

        // With the server down, the search fails rather than throwing, and the error message
        // carries the search-failure prefix.
        server.stop();
        NeteaseResult<SearchSongsResult> failed = songs(MusicSource.KUWO, "morning", 1, 2);
        assertTrue(!failed.success && failed.errorMessage.startsWith("搜索失败: "));
    }

    @Test
    public void jsSourceSearchRunsTheEnabledScriptAndTakesTheSearchesThatFindNothing() throws Exception {
        // The script throws for the keyword "bad" and otherwise returns one song whose id is "js"
        // plus the page number.
        String script = "function search(keyword, page, limit) {\n"
                + "  if (keyword == 'bad') throw new Error('source broken');\n"
                + "  return [{id: 'js' + page, name: keyword + ' (js)', artist: 'JS', album: 'A', duration: 90}];\n"
                + "}";
        long now = System.currentTimeMillis();
        MusicSourceDao sources = CyviRixDatabase.getInstance(context).musicSourceDao();
        // The true flag before the timestamps enables this script for the duration of the test.
        sources.insert(new MusicSourceEntity("src1", "Test source", null, "1", null, null, script, true, now, now, now));
        try {
            searchTheScript(script);
        } finally {
            // src1 is written again with the flag false, so later tests do not run this script.
            sources.insert(new MusicSourceEntity("src1", "Test source", null, "1", null, null, script, false, now, now, null));
        }
    }

    private void searchTheScript(String script) throws Exception {
        assertEquals(script, service.jsSourceManager.getCurrentScript());
        // Page 3 gives the id "js3" from the script's "js" + page.
        JsSearchResult.Success found = (JsSearchResult.Success) service.jsSourceManager.search("晴天", 3, 10);
        assertEquals("js3", found.songs.get(0).songmid);
        JsSearchResult.Error error = (JsSearchResult.Error) service.jsSourceManager.search("bad", 1, 10);
        // A thrown script error comes back as an Error result that carries the script's message.
        assertTrue(error.message, error.message.contains("source broken"));

        // MIGU and LX searches are answered by the script, and its songs are tagged LX.
        for (MusicSource source : new MusicSource[] {MusicSource.MIGU, MusicSource.LX}) {
            SearchSongsResult result = songs(source, "晴天", 1, 10).data;
            assertEquals("晴天 (js)", result.getSongs().get(0).title);
            assertEquals(MusicSource.LX, result.getSongs().get(0).source);
        }
        // For this keyword, QQ returns the script's song while KUGOU returns the platform's own
        // title.
        assertEquals("Blue Stone (js)", songs(MusicSource.QQ, "Blue Stone", 1, 10).data.getSongs().get(0).title);
        assertEquals("Blue Stone", songs(MusicSource.KUGOU, "Blue Stone", 1, 10).data.getSongs().get(0).title);
        // A failing script logs its error and the search succeeds without songs.
        NeteaseResult<SearchSongsResult> broken = songs(MusicSource.MIGU, "bad", 1, 10);
        assertTrue(broken.success && broken.data.getSongs().isEmpty());
    }

    @Test
    public void playlistSearchOnQqKugouAndNeteaseOnly() throws Exception {
        // Only these three platforms support playlist search, each returning one named playlist.
        String[][] expected = {{"QQ", "Morning Songs"}, {"KUGOU", "Morning Mix"}, {"NETEASE", "Morning Walk"}};
        for (String[] row : expected) {
            NeteaseResult<List<Playlist>> result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> SearchSongsSuspendKt.searchPlaylists(service, MusicSource.valueOf(row[0]),
                            new SearchQuery("morning", 1, 10), continuation));
            assertEquals(1, result.data.size());
            assertEquals(row[1], result.data.get(0).name);
        }
        NeteaseResult<List<Playlist>> kuwo = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> SearchSongsSuspendKt.searchPlaylists(service, MusicSource.KUWO,
                        new SearchQuery("morning", 1, 10), continuation));
        // KUWO returns an error message that says playlist search is unsupported there.
        assertEquals("该平台暂不支持歌单搜索", kuwo.errorMessage);
    }

    @Test
    public void hotKeysAreFetchedOnceThenServedFromTheCache() throws Exception {
        BrowseDataService browse = new BrowseDataService(context, service);
        Object first = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> browse.fetchQqHotKeyOnce(continuation));
        assertEquals(List.of("晚风", "Morning Light", "Night Harbour"), first);
        // The hot keys are stored under "qq_hot_key", which is looked up with the current time.
        CacheItemEntity cached = CyviRixDatabase.getInstance(context).cacheItemDao().find("qq_hot_key", System.currentTimeMillis());
        assertNotNull(cached);

        // With the server stopped, an equal second answer can only come from the cache.
        server.stop();
        Object second = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> browse.fetchQqHotKeyOnce(continuation));
        assertEquals(first, second);
    }

    @Test
    public void playlistSongsComePageByPage() throws Exception {
        BrowseDataService browse = new BrowseDataService(context, service);
        assertEquals(List.of("Morning Light", "Morning Rain"), titles(browse.getPlaylistSongs(FavoriteType.KG, "kp1", 1, 2)));
        // Page 2 with a size of 2 gives the third and fourth songs of the playlist, with ids
        // prefixed by "kg_".
        List<FavoriteParams> second = browse.getPlaylistSongs(FavoriteType.KG, "kp1", 2, 2);
        assertEquals(List.of("Night Harbour", "晚风"), titles(second));
        assertEquals("kg_1004", second.get(0).id);
    }
}
