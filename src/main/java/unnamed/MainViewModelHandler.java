package unnamed;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * A single callback type whose caseIndex picks one action in invoke(). Index 22 returns the
 * repository search result. Every other index returns Unit.INSTANCE.
 */
public final class MainViewModelHandler implements Callback {
    public final int caseIndex;
    public final PlayerViewModel viewModel;

    /**
     * caseIndex is fixed here. Any value not matched by a case, including negatives, runs the
     * default branch.
     */
    public MainViewModelHandler(PlayerViewModel viewModel, int i) {
        this.caseIndex = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p) {
        switch (caseIndex) {
            case 0: {
                FavoriteParams m = (FavoriteParams)p;
                // getClass() is used as a null check: a null argument throws NullPointerException
                // before any state changes. The same pattern repeats in the later cases.
                m.getClass();
                String id = m.id;
                // Skips the request while a search is running or when the id matches the last
                // keyword.
                if ((Boolean)viewModel.isSearching.getValue() || Equality.areEqual(viewModel.lastResolvedSongId, id)) {
                    return Unit.INSTANCE;
                }
                // The keyword is recorded before resolving. A resolve that fails or throws still
                // blocks a repeat request for the same id.
                viewModel.lastResolvedSongId = id;
                Object value = viewModel.preferredQuality.getValue();
                Quality quality = (Quality)value;
                String resolved = null;
                try {
                    UrlResolver resolver = UrlResolver.instance;
                    resolved = UrlResolver.resolveUrl(viewModel.searchService.api(m.source), m, quality);
                } catch (Exception e) {}
                if (resolved == null ) {
                    return Unit.INSTANCE;
                }
                String normalized = UrlResolver.instance.normalize(resolved);
                if (normalized == null || normalized.length() == 0) {
                    return Unit.INSTANCE;
                }
                // The previous search job is cancelled before the new one is stored, so searchJob
                // refers only to the newest launch.
                Job searchJob = viewModel.searchJob;
                if (searchJob != null) {
                    searchJob.cancel(null);
                }
                CoroutineScope scop = ViewModelKt.viewModelScope(viewModel);
                CoroutineDispatcher disps = Dispatchers.Default;
                Job launched = Coroutines.launch(
                    scop,
                    IoDispatcher.instance,
                    new MainViewModelTask(viewModel, resolved, m, quality, null, 13),
                    2
                );
                viewModel.searchJob = launched;
                return Unit.INSTANCE;
            }
            case 1: {
                FavoriteType platform = (FavoriteType)p;
                platform.getClass();
                // The platform goes into both platform flows, and both search-source flows are
                // reset to the same searcher before the two tasks start.
                MutableStateFlow sf = viewModel.currentPlatform;
                sf.getClass();
                sf.set(null, platform);
                MutableStateFlow pf = viewModel.platformFlow;
                pf.getClass();
                pf.set(null, platform);
                MutableStateFlow ssf = viewModel.searchSource;
                ssf.getClass();
                JsSourceSearcher source = JsSourceSearcher.instance;
                ssf.set(null, source);
                MutableStateFlow ssff = viewModel.searchSourceFlow;
                ssff.getClass();
                ssff.set(null, source);
                CoroutineScope scop = ViewModelKt.viewModelScope(viewModel);
                CoroutineDispatcher disps = null;
                Job job1 = Coroutines.launch(
                    scop,
                    disps,
                    new PlatformTask(viewModel, platform, null, 0),
                    3
                );
                scop = ViewModelKt.viewModelScope(viewModel);
                disps = null;
                Job job2 = Coroutines.launch(
                    scop,
                    disps,
                    new PlatformTask(viewModel, platform, null, 1),
                    3
                );
                // The enum name() is stored, so renaming a constant changes the saved string.
                try {
                    viewModel.context.getSharedPreferences("lx_settings", 0)
                        .edit()
                        .putString("default_platform", (String)((Enum<?>)platform).name())
                        .apply();
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    Logger.warning(
                        "保存默认音乐平台失败: ",
                        e.getMessage(),
                        "LX-MainViewModel"
                    );
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Quality quality = (Quality)p;
                quality.getClass();
                MutableStateFlow pq = viewModel.preferredQuality;
                pq.getClass();
                pq.set(null, quality);
                try {
                    viewModel.context.getSharedPreferences("lx_settings", 0)
                        .edit()
                        .putString("preferred_quality", (String)((Enum<?>)quality).name())
                        .apply();
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    Logger.warning(
                        "保存偏好音质失败: ",
                        e.getMessage(),
                        "LX-MainViewModel"
                    );
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Unboxing throws NullPointerException if p is null.
                boolean flag = (Boolean)p;
                MutableStateFlow lte = viewModel.lyricTranslationEnabled;
                lte.getClass();
                lte.set(null, Boolean.valueOf(flag));
                try {
                    viewModel.context.getSharedPreferences("lx_settings", 0)
                        .edit()
                        .putBoolean("lyric_translation_enabled", flag)
                        .apply();
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    Logger.warning(
                        "保存歌词翻译开关失败: ",
                        e.getMessage(),
                        "LX-MainViewModel"
                    );
                }
                return Unit.INSTANCE;
            }
            case 4: {
                FavoriteParams song = (FavoriteParams)p;
                song.getClass();
                viewModel.playSong(song, false);
                return Unit.INSTANCE;
            }
            case 5: {
                FavoriteParams song2 = (FavoriteParams)p;
                song2.getClass();
                // Resumes only when autoResume is on and nothing is playing. Otherwise the song is
                // ignored.
                boolean flag2 = viewModel.autoResume;
                if (!flag2) {
                    return Unit.INSTANCE;
                }
                Object value = viewModel.isPlaying.getValue();
                boolean playing = (Boolean)value;
                if (playing) {
                    return Unit.INSTANCE;
                }
                viewModel.playSong(song2, true);
                return Unit.INSTANCE;
            }
            case 6: {
                FavoriteParams favParams = (FavoriteParams)p;
                favParams.getClass();
                viewModel.updateFavorite(favParams);
                return Unit.INSTANCE;
            }
            case 7: {
                Playlist item7 = (Playlist)p;
                item7.getClass();
                CoroutineScope scope7 = ViewModelKt.viewModelScope(viewModel);
                CoroutineDispatcher disp7 = null;
                Job matched = Coroutines.launch(
                    scope7,
                    disp7,
                    new ItemTask(viewModel, item7, null, 4),
                    3
                );
                return Unit.INSTANCE;
            }
            case 8: {
                PlaylistRequest request = (PlaylistRequest)p;
                request.getClass();
                // Each request gets a new, increasing id. token captures it before launch, so
                // later requests change the field but not this task's copy.
                viewModel.playRequestId = viewModel.playRequestId + 1L;
                long token = viewModel.playRequestId;
                viewModel.pendingId = request.id;
                viewModel.pendingName = request.name;
                viewModel.pendingType = request.type;
                // Pending info is set and both flags are cleared before the load task starts.
                viewModel.pendingStep = 1;
                MutableStateFlow buffering = viewModel.loadingState;
                buffering.getClass();
                Boolean falseVal = Boolean.valueOf(false);
                buffering.set(null, falseVal);
                MutableStateFlow ready = viewModel.canLoadMore;
                ready.getClass();
                ready.set(null, falseVal);
                CoroutineScope playScope = ViewModelKt.viewModelScope(viewModel);
                CoroutineDispatcher playDisp = null;
                Job playJob = Coroutines.launch(
                    playScope,
                    playDisp,
                    (scope, continuation) -> new PlaylistLoadTask(1, token, viewModel, request).run((Continuation) continuation),
                    3
                );
                return Unit.INSTANCE;
            }
            case 9: {
                SongSource ss = (SongSource)p;
                ss.getClass();
                FavoriteParams tracked = ss.getParams();
                List cover = Icons.resolve(tracked);
                PlayerViewModel.startPlayback(viewModel, tracked, cover, 4);
                return Unit.INSTANCE;
            }
            case 10: {
                SongSource ss2 = (SongSource)p;
                ss2.getClass();
                CoroutineScope scope10 = ViewModelKt.viewModelScope(viewModel);
                CoroutineDispatcher disp10 = Dispatchers.Default;
                Coroutines.launch(
                    scope10,
                    IoDispatcher.instance,
                    new SongTask(viewModel, ss2, null, 17),
                    2
                );
                return Unit.INSTANCE;
            }
            case 11: {
                int idx = ((Integer)p).intValue();
                // Only tabs 0 to 5 are accepted. Anything else is ignored, so neither the flow nor
                // the stored preference ever leaves that range.
                if (idx < 0 || idx >= 6) {
                    return Unit.INSTANCE;
                }
                MutableStateFlow st = viewModel.startupTab;
                st.getClass();
                st.set(null, Integer.valueOf(idx));
                try {
                    viewModel.context.getSharedPreferences("lx_settings", 0)
                        .edit()
                        .putInt("default_startup_tab_v2", idx)
                        .apply();
                } catch (Exception e) {
                    Logger.warning(
                        "保存启动默认Tab失败: ",
                        e.getMessage(),
                        "LX-MainViewModel"
                    );
                }
                return Unit.INSTANCE;
            }
            case 12: {
                String text = (String)p;
                text.getClass();
                viewModel.search(text);
                return Unit.INSTANCE;
            }
            case 13: {
                SearchType type2 = (SearchType)p;
                type2.getClass();
                viewModel.changeSearchType(type2);
                return Unit.INSTANCE;
            }
            case 14: {
                FavoriteParams favParams2 = (FavoriteParams)p;
                favParams2.getClass();
                viewModel.updateFavorite(favParams2);
                return Unit.INSTANCE;
            }
            case 15: {
                Playlist item15 = (Playlist)p;
                item15.getClass();
                CoroutineScope scope15 = ViewModelKt.viewModelScope(viewModel);
                CoroutineDispatcher disp15 = null;
                Job dispatch = Coroutines.launch(
                    scope15,
                    disp15,
                    new ItemTask(viewModel, item15, null, 4),
                    3
                );
                return Unit.INSTANCE;
            }
            case 16: {
                SearchType type16 = (SearchType)p;
                type16.getClass();
                viewModel.changeSearchType(type16);
                return Unit.INSTANCE;
            }
            case 17: {
                Playlist item17 = (Playlist)p;
                item17.getClass();
                viewModel.pendingId = item17.id;
                viewModel.pendingName = item17.name;
                viewModel.pendingStep = 1;
                Boolean flag17 = Boolean.valueOf(false);
                MutableStateFlow loading = viewModel.loadingState;
                loading.getClass();
                loading.set(null, flag17);
                MutableStateFlow playF = viewModel.canLoadMore;
                playF.getClass();
                playF.set(null, flag17);
                CoroutineScope scope17 = ViewModelKt.viewModelScope(viewModel);
                CoroutineDispatcher disp17 = null;
                Job job17 = Coroutines.launch(
                    scope17,
                    disp17,
                    new ItemTask(viewModel, item17, null, 3),
                    3
                );
                return Unit.INSTANCE;
            }
            case 18: {
                // There is no null check here. A null value goes straight to Icons.resolve.
                FavoriteParams tracked18 = (FavoriteParams)p;
                List fallback = Icons.resolve(tracked18);
                PlayerViewModel.startPlayback(viewModel, tracked18, fallback, 4);
                return Unit.INSTANCE;
            }
            case 19: {
                SortOrder order = (SortOrder)p;
                order.getClass();
                MutableStateFlow sortFlow = viewModel.sortOrder;
                sortFlow.getClass();
                sortFlow.set(null, order);
                return Unit.INSTANCE;
            }
            case 20: {
                // Unboxing throws NullPointerException if p is null.
                viewModel.setVolume((Float)p);
                return Unit.INSTANCE;
            }
            case 21: {
                String search21 = (String)p;
                search21.getClass();
                CoroutineScope scope21 = ViewModelKt.viewModelScope(viewModel);
                CoroutineDispatcher disp21 = Dispatchers.Default;
                Coroutines.launch(
                    scope21,
                    IoDispatcher.instance,
                    new SearchTask(viewModel, search21, null, 0),
                    2
                );
                return Unit.INSTANCE;
            }
            case 22: {
                String query = (String)p;
                query.getClass();
                ValueRepository repo = viewModel.repository;
                // This is the only case whose return value is not Unit.
                return repo.search(query);
            }
            case 23: {
                FavoriteParams toDownload = (FavoriteParams)p;
                toDownload.getClass();
                MutableStateFlow dl = Downloader.activeDownloads;
                String songId23 = toDownload.id;
                songId23.getClass();
                // A song already in the active download set only produces a toast. No second
                // download is started.
                if (((Set)Downloader.activeDownloads.getValue()).contains(songId23)) {
                    String msg = "《" + toDownload.title + "》正在下载中…";
                    MutableStateFlow toast23 = viewModel.toastMessage;
                    toast23.getClass();
                    toast23.set(null, msg);
                } else {
                    // The song is published as pending before the IO download task is launched.
                    MutableStateFlow pending23 = PendingSongHolder.flow;
                    pending23.getClass();
                    pending23.set(null, toDownload);
                    CoroutineScope scope23 = ViewModelKt.viewModelScope(viewModel);
                    CoroutineDispatcher disp23 = Dispatchers.Default;
                    Coroutines.launch(
                        scope23,
                        IoDispatcher.instance,
                        new SongTask(viewModel, toDownload, null, 18),
                        2
                    );
                }
                return Unit.INSTANCE;
            }
            case 24: {
                FavoriteParams candidate24 = (FavoriteParams)p;
                MutableStateFlow queue24 = viewModel.playQueue;
                MutableStateFlow toast24 = viewModel.toastMessage;
                candidate24.getClass();
                String candName = candidate24.title;
                Object startupValue = viewModel.currentSong.getValue();
                FavoriteParams startupSong = (FavoriteParams)startupValue;
                // With no current song, the candidate starts playing immediately instead of being
                // queued.
                if (startupSong == null ) {
                    PlayerViewModel.startPlayback(viewModel, candidate24,
                    Icons.resolve(candidate24), 4);
                    String msg24b = "已开始播放《" + candName + "》";
                    toast24.getClass();
                    toast24.set(null, msg24b);
                    return Unit.INSTANCE;
                }
                String startupId = startupSong.id;
                Object queueValue = queue24.getValue();
                Iterable queueIterable = (Iterable)queueValue;
                java.util.ArrayList filtered = new java.util.ArrayList();
                // Drops any existing copy of the candidate, so the candidate appears once, right
                // after the current song. For example, queue [A, S, B, C] with current S and
                // candidate B becomes [A, S, B, C].
                for (Object element : queueIterable) {
                    FavoriteParams entry = (FavoriteParams)element;
                    String candId = candidate24.id;
                    boolean sameCandidate = Equality.areEqual(entry.id,
                    candId);
                    if (sameCandidate) continue;
                    filtered.add(element);
                }
                java.util.ArrayList mutableQueue = new java.util.ArrayList(filtered);
                int startupIndex = -1;
                int scan2 = 0;
                int size24 = mutableQueue.size();
                while (scan2 < size24) {
                    Object entry24 = mutableQueue.get(scan2);
                    FavoriteParams queueSong = (FavoriteParams)entry24;
                    boolean match24 = Equality.areEqual(queueSong.id,
                    startupId);
                    ++scan2;
                    if (!match24) continue;
                    startupIndex = scan2 - 1;
                    break;
                }
                int insertRaw = startupIndex == -1 ? mutableQueue.size() : startupIndex + 1;
                int maxIndex = mutableQueue.size();
                // The clamp keeps the index within 0..size, which add(int, Object) requires.
                int insertIndex = RangesKt.coerceIn(insertRaw, 0, maxIndex);
                mutableQueue.add(insertIndex, candidate24);
                queue24.getClass();
                // A new list is set rather than the old one mutated, so the flow sees a changed
                // value.
                queue24.set(null, mutableQueue);
                String msgNext = "已添加《" + candName + "》到下一首播放";
                toast24.getClass();
                toast24.set(null, msgNext);
                return Unit.INSTANCE;
            }
            case 25: {
                File file = (File)p;
                viewModel.importFile(file, JsSourceSearcher.instance);
                return Unit.INSTANCE;
            }
            case 26: {
                SongSource ss26 = (SongSource)p;
                ss26.getClass();
                FavoriteParams track26 = ss26.getParams();
                List cover26 = Icons.resolve(track26);
                PlayerViewModel.startPlayback(viewModel, track26, cover26, 4);
                return Unit.INSTANCE;
            }
            default: {
                // Default branch: trims the text and ignores it if empty. It acts only while the
                // home search page is shown; otherwise it logs the route and tab and drops the
                // text.
                String raw = (String)p;
                String query27 = Strings.trim(raw).toString();
                if (query27.length() == 0) {
                    return Unit.INSTANCE;
                }
                if (!viewModel.isHomeSearch()) {
                    Object routeObj = viewModel.route.getValue();
                    Object tabObj = viewModel.tab.getValue();
                    Log.w(
                        "LX-MainViewModel",
                        "Web推送忽略：不在主页搜索页（route=" + routeObj + ", tab=" + tabObj + "）"
                    );
                    return Unit.INSTANCE;
                }
                CoroutineScope scope27 = ViewModelKt.viewModelScope(viewModel);
                CoroutineDispatcher disp27 = null;
                Job pushJob = Coroutines.launch(
                    scope27,
                    disp27,
                    new WebSearchTask(viewModel, query27, null, 1),
                    3
                );
                return Unit.INSTANCE;
            }
        }
    }

}
