package unnamed;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.cyvirix.tv.data.database.CyviRixDatabase;
import com.cyvirix.tv.data.database.MusicSourceEntity;
import com.cyvirix.tv.data.source.BrowseDataService;
import com.cyvirix.tv.service.player.PlayerService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Job;

import org.json.JSONArray;
import kotlin.text.StringsKt;

/**
 * The main screen's view model: the settings, the song and playlist searches with their paging and
 * history, the home page's hot keywords and playlists, the opened playlist, and the play queue.
 * The screens read its flows; MainViewModelHandler and ViewModelSuspendAction are their actions.
 */
public class PlayerViewModel extends ViewModel {
    public static final String TAG = "LX-MainViewModel";
    /** The route and tab of the home search page. */
    public static final String HOME_ROUTE = "home";
    public static final int SEARCH_TAB = 0;

    public final Context context;
    public final MusicSearchService searchService;
    public final BrowseDataService browseDataService;
    public final ViewModelDependencies dependencies;
    /** Bound by the playback service; null until then. */
    public PlayerService playerService;

    // Settings, read from lx_settings at start.
    public final MutableStateFlow<FavoriteType> currentPlatform;
    public final MutableStateFlow<FavoriteType> platformFlow;
    public final MutableStateFlow<Object> searchSource = new MutableStateFlow<>(JsSourceSearcher.instance);
    public final MutableStateFlow<Object> searchSourceFlow = new MutableStateFlow<>(JsSourceSearcher.instance);
    public final MutableStateFlow<Quality> preferredQuality;
    public final MutableStateFlow<Boolean> lyricTranslationEnabled;
    public final MutableStateFlow<Integer> startupTab;
    public final MutableStateFlow<SortOrder> sortOrder = new MutableStateFlow<>(SortOrder.DEFAULT);
    public final MutableStateFlow<Float> volume = new MutableStateFlow<>(1f);
    public final MutableStateFlow<SearchType> searchTypeFlow = new MutableStateFlow<>(SearchType.SONG);
    public boolean autoResume;

    // Where the screens are.
    public final MutableStateFlow<String> route = new MutableStateFlow<>(HOME_ROUTE);
    public final MutableStateFlow<Integer> tab;

    // Song search.
    public final MutableStateFlow<Boolean> isSearching = new MutableStateFlow<>(false);
    public final MutableStateFlow<String> searchText = new MutableStateFlow<>("");
    /** Null until a search has given results. */
    public final MutableStateFlow<List<FavoriteParams>> searchResults = new MutableStateFlow<>(null);
    public final MutableStateFlow<String> searchError = new MutableStateFlow<>(null);
    public final MutableStateFlow<Boolean> hasMoreFlow = new MutableStateFlow<>(false);
    public final MutableStateFlow<Boolean> loadingMore = new MutableStateFlow<>(false);
    /** Whether the results on show belong to the search text. */
    public final MutableStateFlow<Boolean> loadedFlag = new MutableStateFlow<>(false);
    /** Whether searching is open to the user. */
    public final MutableStateFlow<Boolean> enabledFlag = new MutableStateFlow<>(true);
    public final MutableStateFlow<List<String>> searchHistoryFlow;
    public String searchKeyword = "";
    public int searchPage;
    public FavoriteType searchFavoriteType;
    public int searchSeq;
    public Job searchJob;
    /** The id of the song last asked for by address. */
    public String lastResolvedSongId;
    public final ValueRepository repository;

    // Playlist search.
    public final MutableStateFlow<List<Playlist>> playlistResults = new MutableStateFlow<>(null);
    public final MutableStateFlow<Boolean> playlistSearching = new MutableStateFlow<>(false);
    public final MutableStateFlow<Boolean> hasMoreFlag = new MutableStateFlow<>(false);
    public final MutableStateFlow<Boolean> loadingMoreFlag = new MutableStateFlow<>(false);
    public String moreKeyword = "";
    public int morePage;
    public FavoriteType moreFavoriteType;

    // Home.
    public final MutableStateFlow<List<String>> hotKeys = new MutableStateFlow<>(Collections.emptyList());
    public final MutableStateFlow<List<Playlist>> categories = new MutableStateFlow<>(Collections.emptyList());
    public Job homeJob;

    // The opened playlist and its pages.
    public String pendingId = "";
    public String pendingName;
    /** The platform the opened playlist's first page came from, which gives its later pages and reloads. */
    public FavoriteType pendingType;
    public int pendingStep;
    public final MutableStateFlow<List<FavoriteParams>> playlistSongs = new MutableStateFlow<>(null);
    public final MutableStateFlow<Boolean> loadingState = new MutableStateFlow<>(false);
    public final MutableStateFlow<Boolean> canLoadMore = new MutableStateFlow<>(false);
    public final MutableStateFlow<String> errorMessage = new MutableStateFlow<>(null);
    public int page;
    public boolean hasMore;
    public Job loadJob;
    public int loadSeq;
    public long playRequestId;

    // Play history on show.
    public final MutableStateFlow<Object> historyItems = new MutableStateFlow<>(null);
    public final MutableStateFlow<Boolean> historyFlow = new MutableStateFlow<>(false);
    public final MutableStateFlow<Object> historyListFlow = new MutableStateFlow<>(null);

    // Queue and playback.
    public final MutableStateFlow<List<FavoriteParams>> playQueue = new MutableStateFlow<>(Collections.emptyList());
    public final MutableStateFlow<FavoriteParams> currentSong = new MutableStateFlow<>(null);
    /** The address the current song plays from, when it was asked for by address. */
    public final MutableStateFlow<String> currentUrl = new MutableStateFlow<>(null);
    public final MutableStateFlow<Boolean> isPlaying = new MutableStateFlow<>(false);
    /** Whether the current song's address is being resolved. */
    public final MutableStateFlow<Boolean> statusFlow = new MutableStateFlow<>(false);
    public final MutableStateFlow<Float> progress = new MutableStateFlow<>(0f);
    public final MutableStateFlow<Long> currentPosition = new MutableStateFlow<>(0L);
    public final MutableStateFlow<Boolean> isFavorite = new MutableStateFlow<>(false);
    /** Whether the playback service is bound. */
    public final MutableStateFlow<Boolean> connectedFlow = new MutableStateFlow<>(false);
    public final MutableStateFlow<String> toastMessage = new MutableStateFlow<>(null);
    public Job timerJob;
    public Job progressJob;
    public boolean flagReset;
    /** The number of songs in the download folder. */
    public final CountHolder countHolder = new CountHolder();

    // The dialog over the screen (AppDialogs): its number, -1 for none, and what its confirm and dismiss buttons
    // run besides closing it; and whether a cache is being cleared (the clearing row shows meanwhile).
    public final MutableIntState dialog = (MutableIntState) new ValueFactory(5).invoke();
    public Supplier dialogConfirm;
    public Supplier dialogDismiss;
    public final SnapshotMutableState clearingCache = (SnapshotMutableState) new ValueFactory(1).invoke();

    public static final class CountHolder {
        public final MutableStateFlow<Integer> flow = new MutableStateFlow<>(0);
    }

    // Playback: play mode and shuffle order, the quality actually playing, favourite feedback.
    public final MutableStateFlow<PlayMode> playMode = new MutableStateFlow<>(PlayMode.SEQUENTIAL);
    public List<FavoriteParams> shuffleOrder = Collections.emptyList();
    public int shuffleIndex;
    /** Null until the player reports the format of a song. */
    public final MutableStateFlow<Quality> actualQualityFlow = new MutableStateFlow<>(null);
    public final MutableStateFlow<String> feedbackState = new MutableStateFlow<>(null);
    /** The signed-in account; the app has no sign-in, so it stays null. */
    public final MutableStateFlow<Account> currentUser = new MutableStateFlow<>(null);
    public final MutableStateFlow<String> statusMessage = new MutableStateFlow<>(null);
    private ServiceConnection playerConnection;

    public PlayerViewModel(Context context) {
        this.context = context;
        this.searchService = new MusicSearchService(context);
        this.browseDataService = new BrowseDataService(context, searchService);
        this.dependencies = new ViewModelDependencies(CyviRixDatabase.getInstance(context));
        SharedPreferences settings = context.getSharedPreferences("lx_settings", Context.MODE_PRIVATE);
        FavoriteType platform = enumSetting(FavoriteType.class, settings.getString("default_platform", null), FavoriteType.KW);
        this.currentPlatform = new MutableStateFlow<>(platform);
        this.platformFlow = new MutableStateFlow<>(platform);
        this.preferredQuality = new MutableStateFlow<>(
                enumSetting(Quality.class, settings.getString("preferred_quality", null), Quality.QUALITY_320K));
        this.lyricTranslationEnabled = new MutableStateFlow<>(settings.getBoolean("lyric_translation_enabled", false));
        this.startupTab = new MutableStateFlow<>(settings.getInt("default_startup_tab_v2", 0));
        this.tab = new MutableStateFlow<>(startupTab.getValue());
        this.searchHistoryFlow = new MutableStateFlow<>(readHistory(settings));
        this.repository = new ValueRepository(searchHistoryFlow);
        refreshDownloadCount();
    }

    private static <E extends Enum<E>> E enumSetting(Class<E> type, String name, E fallback) {
        try {
            return name == null ? fallback : Enum.valueOf(type, name);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    /** The history is kept as a JSON array, the one string of the search_history set. */
    private static List<String> readHistory(SharedPreferences settings) {
        List<String> history = new ArrayList<>();
        try {
            Set<String> stored = settings.getStringSet("search_history", null);
            if (stored != null && !stored.isEmpty()) {
                JSONArray entries = new JSONArray(stored.iterator().next());
                for (int i = 0; i < entries.length(); i++) {
                    history.add(entries.getString(i));
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "读取搜索历史失败: " + e.getMessage());
        }
        return history;
    }

    /** Opens dialog number id of AppDialogs; onConfirm and onDismiss may be null. */
    public void showDialog(int id, Supplier onConfirm, Supplier onDismiss) {
        dialogConfirm = onConfirm;
        dialogDismiss = onDismiss;
        dialog.setIntValue(id);
    }

    /** Searches the text on the current platform, songs or playlists by the search type; blank text does nothing. */
    public void search(String text) {
        String keyword = StringsKt.trim(text).toString();
        if (keyword.isEmpty()) {
            return;
        }
        searchText.setValue(keyword);
        Coroutines.launch(ViewModelKt.viewModelScope(this), IoDispatcher.instance, new SearchTask(this, keyword, null, 0), 2);
        if (searchJob != null) {
            searchJob.cancel(null);
        }
        FavoriteType platform = currentPlatform.getValue();
        if (searchTypeFlow.getValue() == SearchType.PLAYLIST) {
            moreKeyword = keyword;
            searchJob = Coroutines.launch(ViewModelKt.viewModelScope(this), null,
                    new LoadPageAction(this, 1, platform, null, 4), 3);
        } else {
            searchJob = Coroutines.launch(ViewModelKt.viewModelScope(this), null,
                    new SearchPageAction(searchSeq + 1, null, this, platform, keyword), 3);
        }
    }

    public void changeSearchType(SearchType type) {
        searchTypeFlow.setValue(type);
    }

    public void setVolume(Float level) {
        volume.setValue(level);
    }

    public boolean isHomeSearch() {
        return HOME_ROUTE.equals(route.getValue()) && tab.getValue() == SEARCH_TAB;
    }

    /**
     * Plays the song in the queue, adding it at the end when it isn't there; resume keeps the position. The playing
     * song is paused (resume) or stopped first: FavoriteToggleCoroutine.kt's playAfterPause and playAfterStop.
     */
    public void playSong(FavoriteParams song, boolean resume) {
        List<FavoriteParams> queue = playQueue.getValue();
        boolean queued = false;
        for (FavoriteParams entry : queue) {
            queued |= entry.id.equals(song.id);
        }
        playQueue.setValue(queued ? queue : CollectionsKt.plus(queue, song));
        new FavoriteToggleCoroutine(resume ? 1 : 4, null, this, song).invoke(ViewModelKt.viewModelScope(this), null);
    }

    /** Makes queue the play queue and plays song from its start, the playing song stopped first (playAfterStop). */
    public void startPlayback(FavoriteParams song, List<FavoriteParams> queue) {
        playQueue.setValue(queue);
        new FavoriteToggleCoroutine(4, null, this, song).invoke(ViewModelKt.viewModelScope(this), null);
    }

    /** Makes song the current song of queue, played in mode; playAfterStop and playAfterPause call it. */
    public void startPlayback(FavoriteParams song, List<FavoriteParams> queue, PlayMode mode) {
        playMode.setValue(mode);
        playQueue.setValue(queue);
        currentSong.setValue(song);
        if (playerService == null) {
            bindPlayer();
            return;
        }
        // The song's address comes from its platform, or from the JS source's script for the JS source's songs (a song
        // file's is the file); a song no longer current by then is not played.
        Coroutines.launch(ViewModelKt.viewModelScope(this), IoDispatcher.instance, (BiFunction) (scope, continuation) -> {
            try {
                String url = new File(song.songmid).isAbsolute() ? Uri.fromFile(new File(song.songmid)).toString()
                        : song.source == MusicSource.LX ? sourceUrl(song, scope, continuation)
                        : searchService.api(song.source).getSongUrl(song.songmid, preferredQuality.getValue().id);
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (url != null && currentSong.getValue() == song && playerService != null) {
                        currentUrl.setValue(url);
                        playerService.play(url, song);
                    }
                });
            } catch (Exception e) {
                toastMessage.setValue("获取播放地址失败: " + e.getMessage());
            }
            return Unit.INSTANCE;
        }, 2);
        Coroutines.launch(ViewModelKt.viewModelScope(this), null, new FavoriteToggleCoroutine(0, null, this, song), 3);
    }

    /** The address the enabled JS source's script gives for song; SuspendWorker block 6 reports the source loaded or failed. */
    private String sourceUrl(FavoriteParams song, Object scope, Object continuation) {
        MusicSourceEntity source = CyviRixDatabase.getInstance(context).musicSourceDao().getEnabled();
        String url = null;
        LoadResult result;
        try {
            url = searchService.jsSourceManager.getSongUrl(song.songmid, preferredQuality.getValue().id);
            result = new LoadSuccess();
        } catch (Exception e) {
            result = new LoadFailure(String.valueOf(e.getMessage()));
        }
        new SuspendWorker(result, this, source == null ? null : source.id, null, 6).invoke(scope, continuation);
        return url;
    }

    public void playSong(FavoriteParams song) {
        playSong(song, false);
    }

    /** kotlin's playSong$default: bit 2 of mask leaves resume at false. */
    public static void playSong(PlayerViewModel viewModel, FavoriteParams song, Boolean resume, int mask) {
        viewModel.playSong(song, (mask & 2) == 0 && Boolean.TRUE.equals(resume));
    }

    /** Binds the playback service; once connected it plays the current song. */
    private void bindPlayer() {
        if (playerConnection != null) {
            return;
        }
        playerConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                if (binder instanceof PlayerService.LocalBinder) {
                    playerService = ((PlayerService.LocalBinder) binder).getService();
                    playerService.viewModelHolder = new ViewModelHolder(PlayerViewModel.this);
                    connectedFlow.setValue(true);
                    if (currentSong.getValue() != null) {
                        startPlayback(currentSong.getValue(), playQueue.getValue());
                    }
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                playerService = null;
                connectedFlow.setValue(false);
            }
        };
        context.bindService(new Intent(context, PlayerService.class), playerConnection, Context.BIND_AUTO_CREATE);
    }

    /** Pauses a playing song; else resumes a loaded one, or plays the current song from its start. */
    public void togglePlay() {
        FavoriteParams song = currentSong.getValue();
        if (playerService == null || song == null) {
            return;
        }
        if (isPlaying.getValue()) {
            playerService.pause();
        } else if (playerService.player.playbackState == MediaEngine.STATE_READY) {
            playerService.resume();
        } else {
            Coroutines.launch(ViewModelKt.viewModelScope(this), null, new FavoriteToggleCoroutine(4, null, this, song), 3);
        }
    }

    /** Seeks to a fraction (0 to 1) of the song. */
    public void seekTo(float fraction) {
        if (playerService != null && playerService.player.getDuration() > 0) {
            playerService.seekTo((long) (fraction * playerService.player.getDuration()));
        }
    }

    /** A song ended: the next one by the play mode (MusicSuspendTask block 6). */
    public void onSongEnded() {
        Coroutines.launch(ViewModelKt.viewModelScope(this), null, new MusicSuspendTask(this, null, 6), 3);
    }

    /** The next song as at a song's end; in repeat-one the queue's next. */
    public void playNext() {
        if (playMode.getValue() == PlayMode.REPEAT_ONE) {
            step(1);
        } else {
            onSongEnded();
        }
    }

    /** The previous song of the shuffle order in shuffle, else of the queue. */
    public void playPrevious() {
        step(-1);
    }

    private void step(int direction) {
        List<FavoriteParams> queue = playQueue.getValue();
        FavoriteParams current = currentSong.getValue();
        if (queue.isEmpty() || current == null) {
            return;
        }
        if (playMode.getValue() == PlayMode.SHUFFLE) {
            prepareShuffleOrder(queue, current);
            shuffleIndex = Math.floorMod(shuffleIndex + direction, shuffleOrder.size());
            playSong(shuffleOrder.get(shuffleIndex));
        } else {
            playSong(queue.get(Math.floorMod(queue.indexOf(current) + direction, queue.size())));
        }
    }

    /** Keeps the shuffle order while it holds the queue's songs, else shuffles afresh from current; the index points at current. */
    public void prepareShuffleOrder(List<FavoriteParams> queue, FavoriteParams current) {
        if (shuffleOrder.size() != queue.size() || !shuffleOrder.containsAll(queue)) {
            List<FavoriteParams> order = new ArrayList<>(queue);
            Collections.shuffle(order);
            if (order.remove(current)) {
                order.add(0, current);
            }
            shuffleOrder = order;
        }
        shuffleIndex = Math.max(0, shuffleOrder.indexOf(current));
    }

    /** Adds the song to the favourites, or removes it if it is one; feedbackState tells which. */
    public Job toggleFavorite(FavoriteParams song) {
        return Coroutines.launch(ViewModelKt.viewModelScope(this), IoDispatcher.instance, new FavoriteToggleCoroutine(3, null, this, song), 2);
    }

    /** Counts the files of the download folder into countHolder (MusicSuspendTask block 5). */
    public void refreshDownloadCount() {
        Coroutines.launch(ViewModelKt.viewModelScope(this), IoDispatcher.instance, (BiFunction) (scope, continuation) -> {
            countHolder.flow.setValue((Integer) new MusicSuspendTask(context, null, 5).invoke(scope, continuation));
            return Unit.INSTANCE;
        }, 2);
    }

    /** kotlin's startPlayback$default: bit 2 of mask leaves the queue as it is. */
    public static void startPlayback(PlayerViewModel viewModel, FavoriteParams song, List queue, int mask) {
        viewModel.startPlayback(song, (mask & 2) != 0 ? viewModel.playQueue.getValue() : queue);
    }

    /** Reads whether song is a favourite into isFavorite. */
    public void updateFavorite(FavoriteParams song) {
        Coroutines.launch(ViewModelKt.viewModelScope(this), IoDispatcher.instance, new SongTask(this, song, null, 19), 2);
    }

    /** Imports a JS music source script and searches through it with searcher. */
    public void importFile(File file, JsSourceSearcher searcher) {
        try {
            String script = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            long now = System.currentTimeMillis();
            String name = file.getName().replaceAll("\\.js$", "");
            CyviRixDatabase.getInstance(context).musicSourceDao().insert(
                    new MusicSourceEntity(name, name, null, null, null, null, script, true, now, now, now));
            searchSource.setValue(searcher);
            toastMessage.setValue("已导入音源《" + name + "》");
        } catch (Exception e) {
            toastMessage.setValue("导入音源失败: " + e.getMessage());
        }
    }

    /** Reloads the hot keywords and the platform's playlists (homeJob, null until the home first loads). */
    public void refreshHome() {
        homeJob = Coroutines.launch(ViewModelKt.viewModelScope(this), null, new RefreshAction(this, null, 0), 3);
    }

    public void loadCategories() {
        Coroutines.launch(ViewModelKt.viewModelScope(this), null, new RefreshAction(this, null, 1), 3);
    }

    /** Empties the queue and returns playback to idle. */
    public void resetState() {
        playQueue.setValue(Collections.emptyList());
        currentSong.setValue(null);
        isPlaying.setValue(false);
        progress.setValue(0f);
        currentPosition.setValue(0L);
    }

    /** The inverse of the favorite_playlist_song_map format "p1:a|1,a|2;p2:b|3". */
    public static Map<String, Set<String>> parseSongMap(String raw) {
        Map<String, Set<String>> map = new LinkedHashMap<>();
        for (String entry : raw.split(";")) {
            int colon = entry.indexOf(':');
            if (colon > 0) {
                Set<String> songs = new LinkedHashSet<>();
                for (String song : entry.substring(colon + 1).split(",")) {
                    if (!song.isEmpty()) {
                        songs.add(song);
                    }
                }
                map.put(entry.substring(0, colon), songs);
            }
        }
        return map;
    }
}
