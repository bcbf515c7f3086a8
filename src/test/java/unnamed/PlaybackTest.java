/*
 * Drives playback end to end under Robolectric. The real PlayerService is created and its binder
 * registered for bindService, so the MainActivity view model binds to it and plays songs resolved
 * from the local platform server. Each test starts from a temporary downloads folder and settings
 * pointing at that server. await() polls a condition while running the main looper, advance()
 * moves simulated time, and command() sends voice broadcasts. Other tests call the favourite,
 * image cache, storage scan and search workers directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.cyvirix.tv.MainActivity;
import com.cyvirix.tv.data.database.CyviRixDatabase;
import com.cyvirix.tv.service.player.PlayerService;
import com.cyvirix.tv.voice.XiajieVoiceReceiver;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.GlobalScope;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Playback through the view model (from MainActivity) and PlayerService, favourites, caches and the worker blocks. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MusicPlatformServer server;
    private Context context;
    private PlayerService service;
    private PlayerViewModel vm;
    private ActivityController<MainActivity> activity;
    /**
     * These are three KUWO songs that differ only by id, so the view model can tell them apart by
     * identity.
     */
    private final FavoriteParams a = song("1001"), b = song("1002"), c = song("1003");

    private static FavoriteParams song(String id) {
        return new FavoriteParams(id, "Song " + id, "River Band", "First Days", 200L, null, MusicSource.KUWO);
    }

    @Before
    public void start() throws Exception {
        server = MusicPlatformServer.start();
        context = RuntimeEnvironment.getApplication();
        // This holds two audio files and a covers subfolder; the download count must report 2.
        File downloads = folder.newFolder("downloads");
        Files.write(new File(downloads, "a.mp3").toPath(), new byte[] {1});
        Files.write(new File(downloads, "b.flac").toPath(), new byte[] {1});
        new File(downloads, "covers").mkdir();
        context.getSharedPreferences("lx_settings", 0).edit().putString("music_api_base_url", server.baseUrl())
                .putString("download_path", downloads.getPath()).commit();
        service = Robolectric.buildService(PlayerService.class).create().get();
        // The service's binder must be registered before the activity starts, so the view model's
        // bindService reaches this service.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(context, PlayerService.class), service.onBind(null));
        // setup() runs the activity through create, start and resume, which creates its view
        // model.
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        vm = activity.get().viewModel;
    }

    @After
    public void stop() {
        activity.destroy();
        server.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // This makes up to 3000 passes of 10 ms, about 30 s, running queued main-thread work each
        // time. The final assertion fails if the condition never held.
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private void awaitPlaying(FavoriteParams song) throws InterruptedException {
        // The view model and the player must agree: the same song object, playing, and the
        // player's first item carrying that song's id.
        await(() -> vm.currentSong.getValue() == song && vm.isPlaying.getValue()
                && song.id.equals(service.player.mediaItems.get(0).mediaId));
    }

    private static void advance(long ms) {
        // This runs main-looper tasks due within the given simulated time.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** A control broadcast to the voice receiver while MainActivity runs. */
    private void command(String action) {
        Intent intent = new Intent(context, XiajieVoiceReceiver.class).putExtra("common", "control").putExtra("action", action);
        context.sendBroadcast(intent);
        // Idling lets the receiver handle the broadcast, and a null pending command shows that the
        // command was consumed.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(VoiceBridge.pendingCommand.getValue());
    }

    @Test
    public void playsThroughThePlayerInEachPlayMode() throws Exception {
        vm.startPlayback(a, Arrays.asList(a, b, c), PlayMode.SEQUENTIAL);
        awaitPlaying(a);
        // The player plays exactly the URL the view model resolved.
        assertEquals(vm.currentUrl.getValue(), service.player.mediaItems.get(0).localConfiguration.uri.toString());
        long duration = service.player.getDuration();
        assertEquals(215_000, duration, 100);
        advance(3000);
        // After 3 s of simulated time, the position is 3000 and the progress is 3000 / duration.
        assertEquals(3000L, (long) vm.currentPosition.getValue());
        assertEquals(3000f / duration, vm.progress.getValue(), 1e-6);
        vm.togglePlay();
        // (a redraw of the screen moves the test clock on by a frame)
        long paused = service.player.getCurrentPosition();
        // While paused, 5 s of simulated time must not move the position.
        advance(5000);
        assertFalse(vm.isPlaying.getValue());
        assertEquals(paused, service.player.getCurrentPosition());
        // the progress updater stops with the player
        assertTrue(vm.progressJob.isCompleted());
        vm.togglePlay();
        vm.seekTo(0.5f);
        // Seeking to 0.5 puts the position at half the duration.
        assertEquals(duration / 2, (long) vm.currentPosition.getValue());
        // Running out the rest of the song lets sequential mode move on to b by itself.
        advance(duration - duration / 2);
        awaitPlaying(b);
        // From c, next wraps to a, and previous from a wraps back to c.
        vm.playNext();
        awaitPlaying(c);
        vm.playNext();
        awaitPlaying(a);
        vm.playPrevious();
        awaitPlaying(c);

        vm.playMode.setValue(PlayMode.REPEAT_ONE);
        // In repeat-one, reaching the end restarts c instead of advancing.
        advance(service.player.getDuration());
        assertTrue(vm.isPlaying.getValue());
        assertEquals(c, vm.currentSong.getValue());
        // from its start, give or take the redraws' frames (each moves the test clock on 15 ms)
        assertEquals(0, service.player.getCurrentPosition(), 100);
        // An explicit next still leaves the repeated song.
        vm.playNext();
        awaitPlaying(a);

        vm.playMode.setValue(PlayMode.SHUFFLE);
        // Shuffle's next picks a song other than a, and previous goes back to a.
        vm.playNext();
        await(() -> vm.currentSong.getValue() != a && vm.isPlaying.getValue());
        vm.playPrevious();
        awaitPlaying(a);
        service.stop();
        assertFalse(vm.isPlaying.getValue());
    }

    @Test
    public void voiceCommandsActOnThePlayerAndAreCleared() throws Exception {
        vm.startPlayback(a, Arrays.asList(a, b), PlayMode.SEQUENTIAL);
        awaitPlaying(a);
        advance(4000);
        command("RESUME");
        assertTrue(vm.isPlaying.getValue());
        command("PAUSE");
        assertFalse(vm.isPlaying.getValue());
        // A second PAUSE keeps the player paused instead of toggling it.
        command("PAUSE");
        assertFalse(vm.isPlaying.getValue());
        command("RESUME");
        assertTrue(vm.isPlaying.getValue());
        command("PLAY_PAUSE");
        assertFalse(vm.isPlaying.getValue());
        // REPLAY seeks to the start.
        command("REPLAY");
        assertEquals(0L, service.player.getCurrentPosition());
        command("NEXT_SONG");
        awaitPlaying(b);
        // The lowercase alias is accepted as well.
        command("play_prev");
        awaitPlaying(a);
    }

    @Test
    public void aSongNotStartedThreeSecondsLaterIsPlayedAgain() throws Exception {
        vm.startPlayback(a, Collections.singletonList(a), PlayMode.SEQUENTIAL);
        awaitPlaying(a);
        // This pauses the player directly, bypassing the view model.
        service.player.pause();
        // At 2.9 s the song is still paused; once 3 s have passed it is played again.
        advance(2900);
        assertFalse(vm.isPlaying.getValue());
        advance(200);
        awaitPlaying(a);
    }

    @Test
    public void aSongWhoseAddressFailsWhileAnotherPlaysIsPlayedAgain() throws Exception {
        vm.startPlayback(a, Arrays.asList(a, b), PlayMode.SEQUENTIAL);
        awaitPlaying(a);
        MaskingPeriod period = service.player.period;
        // An empty base URL makes resolving the next song's address fail.
        context.getSharedPreferences("lx_settings", 0).edit().putString("music_api_base_url", "").commit();
        vm.playSong(b);
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("获取播放地址失败"));
        // Before b's address failed, the period that was playing a has been released.
        assertTrue(((StreamPeriod) period.mediaPeriod).released);
        assertEquals(b, vm.currentSong.getValue());
        assertFalse(vm.isPlaying.getValue());
        // Restoring the URL lets the retry, due after 3 s, start b.
        context.getSharedPreferences("lx_settings", 0).edit().putString("music_api_base_url", server.baseUrl()).commit();
        advance(3000);
        awaitPlaying(b);
    }

    @Test
    public void favouriteToggleAddsRemovesAndReportsFailure() throws Exception {
        PipelineHolder favorites = CyviRixDatabase.getInstance(context).favoriteDao();
        // The first toggle adds the song and the second removes it, each confirmed by a toast.
        vm.toggleFavorite(a);
        await(() -> ShadowToast.showedToast("已添加到收藏"));
        assertEquals("Song 1001", favorites.getByMusicId(a.id).musicName);
        vm.toggleFavorite(a);
        await(() -> ShadowToast.showedToast("已取消收藏"));
        assertFalse(favorites.isFavorite(a.id));
        // With the table dropped, the toggle reports a failure whose message names the table.
        CyviRixDatabase.getInstance(context).connection.database.execSQL("DROP TABLE favorites");
        vm.toggleFavorite(a);
        await(() -> ShadowToast.getTextOfLatestToast().startsWith("操作失败: ") && ShadowToast.getTextOfLatestToast().contains("favorites"));
        CyviRixDatabase.INSTANCE = null; // later tests open a database that has the table
    }

    @Test
    public void reportedFormatsGiveTheQualityActuallyPlaying() throws Exception {
        for (Quality quality : Quality.values()) {
            vm.preferredQuality.setValue(quality);
            // Songs alternate between b and a by quality ordinal, and the reported playing quality
            // must match the preferred one.
            vm.playSong(quality.ordinal() % 2 == 0 ? b : a);
            await(() -> vm.actualQualityFlow.getValue() == quality && vm.isPlaying.getValue());
        }
        ShadowLog.clear();
        // A format that cannot be mapped logs a warning, and the quality reads FLAC_24BIT
        // afterwards.
        service.player.listeners.get(0).onAudioInputFormatChanged(null, new AudioFormat(null, "audio/ogg", "vorbis", -1, 44100, 2));
        assertEquals(Quality.FLAC_24BIT, vm.actualQualityFlow.getValue());
        assertTrue(ShadowLog.getLogsForTag("PlayerService").stream().anyMatch(log -> log.msg.contains("未知音频格式")));
    }

    @Test
    public void downloadCountCountsTheFilesOfTheSetFolder() throws Exception {
        // Only the two audio files count; the covers folder does not.
        await(() -> vm.countHolder.flow.getValue() == 2);
    }

    @Test
    public void remoteImagesAreFetchedOnceWithRefererThenCachedAndEvicted() throws Exception {
        List<String> referers = new ArrayList<>();
        HttpServer images = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The handler records each request's Referer and answers with the same 3 bytes.
        images.createContext("/", exchange -> {
            referers.add(exchange.getRequestHeaders().getFirst("Referer"));
            exchange.sendResponseHeaders(200, 3);
            exchange.getResponseBody().write(new byte[] {7, 8, 9});
            exchange.close();
        });
        images.start();
        // The path carries a cover host name, for which the fetch sends the fixed Referer checked
        // below.
        String url = "http://127.0.0.1:" + images.getAddress().getPort() + "/y.gtimg.cn/cover.jpg";
        try {
            // The first fetch downloads, the worker stores the bytes, and the second fetch is
            // served from the cache, so the server sees one request.
            byte[] bytes = (byte[]) new MusicSuspendTask(context, url, null, 8).invoke(GlobalScope.INSTANCE, null);
            new SuspendWorker(context, url, bytes, null, 7).invoke(GlobalScope.INSTANCE, null);
            assertTrue(Arrays.equals(new byte[] {7, 8, 9}, (byte[]) new MusicSuspendTask(context, url, null, 8).invoke(GlobalScope.INSTANCE, null)));
            assertEquals(Collections.singletonList("https://y.qq.com/"), referers);
            // No synchronous call is left running on the shared client.
            assertTrue(((HttpClient) NetworkModule.client.getValue()).dispatcher.runningSyncCalls.isEmpty());
        } finally {
            images.stop(0);
        }
        File dir = new File(context.getCacheDir(), "remote_images");
        // 600 files with rising modification times, plus the cached cover, make 601.
        for (int i = 0; i < 600; i++) {
            new File(dir, "old" + i).createNewFile();
            new File(dir, "old" + i).setLastModified(1_000_000L + i * 1000L);
        }
        // Storing one more file trims the 300 oldest: 602 - 300 = 302 remain, from old300 up,
        // along with the cover and the new file.
        new SuspendWorker(context, "http://other", new byte[] {1}, null, 7).invoke(GlobalScope.INSTANCE, null);
        assertEquals(601 - 300 + 1, dir.listFiles().length);
        assertFalse(new File(dir, "old299").exists());
        assertTrue(new File(dir, "old300").exists() && new File(dir, FileNames.hashedName(url)).exists());
    }

    @Test
    public void storageScanListsFoldersButTheSkippedOnes() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // The Android, LOST.DIR and hidden folders are created to check that the scan skips them.
        for (String path : new String[] {"Music/Rock", "Android/data", "LOST.DIR", "DCIM/.thumbnails", "DCIM/Camera"}) {
            new File(root, path).mkdirs();
        }
        SnapshotMutableState folders = new SnapshotMutableState(null);
        SnapshotMutableState selected = new SnapshotMutableState(null);
        SnapshotMutableState contents = new SnapshotMutableState(null);
        // The folder list takes every non-skipped directory at any depth, the selection is set to
        // the storage root, and the contents list the root's top level.
        new SuspendWorker(folders, selected, contents, null, 2).invoke(GlobalScope.INSTANCE, null);
        List<String> found = new ArrayList<>();
        for (Object folder : (List) folders.getValue()) {
            found.add(root.toPath().relativize(((File) folder).toPath()).toString());
        }
        assertEquals(Arrays.asList("DCIM", "DCIM/Camera", "Music", "Music/Rock"), found);
        assertEquals(root.getAbsolutePath(), selected.getValue());
        // The top-level contents still include the skipped folders, sorted by name.
        assertEquals(Arrays.asList("Android", "DCIM", "LOST.DIR", "Music"), ((List<File>) contents.getValue()).stream().map(File::getName).collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void searchPublishesResultsWithHasMoreAndHistoryKeepsEight() throws Exception {
        ObjectHolder page = new ObjectHolder();
        // The page holds 30 of 90 songs on page 1 with a limit of 30, so more pages remain.
        page.value = NeteaseResult.success(new SearchSongsResult(Collections.nCopies(30, a), 90, 1, 30));
        new SuspendWorker(page, vm, FavoriteType.KW, null, 5).invoke(GlobalScope.INSTANCE, null);
        assertTrue(vm.hasMoreFlow.getValue());
        // An error with no message sets the default search-failure text and clears hasMore.
        page.value = NeteaseResult.error(null);
        new SuspendWorker(page, vm, FavoriteType.KW, null, 5).invoke(GlobalScope.INSTANCE, null);
        assertEquals("搜索失败", vm.searchError.getValue());
        assertFalse(vm.hasMoreFlow.getValue());

        StateList history = new StateList();
        history.addAll(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8"));
        vm.statusMessage.setValue("busy");
        // Adding a ninth entry to a full history of eight drops the oldest, and the status message
        // is cleared.
        new SuspendWorker(new SnapshotMutableState("9"), history, vm, null).invoke(GlobalScope.INSTANCE, null);
        assertEquals(Arrays.asList("2", "3", "4", "5", "6", "7", "8", "9"), history);
        assertNull(vm.statusMessage.getValue());
    }
}
