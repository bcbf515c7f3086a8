/*
 * One callback class serves many UI actions on a shared PlayerViewModel, and caseIndex, fixed at
 * construction, picks which action invoke runs. The actions resolve and play songs, save platform,
 * quality, translation and startup-tab settings to the "lx_settings" preferences, run searches,
 * load playlists, queue a song to play next, start downloads and import files. Most cases cast the
 * argument, call getClass() so that a null argument throws NullPointerException before any state
 * changes, and return Unit.INSTANCE. Longer work is launched as coroutines in the view model's
 * scope. The fields searchJob, playRequestId and the pending* fields hold state that later calls
 * read.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Has no state of its own beyond its two final fields, so one instance can be reused for repeated
 * calls of the same action.
 */
public final class MainViewModelHandler implements Callback {
    /**
     * Values 0 to 26 each have their own case, and any other value falls to the default branch,
     * which expects a String argument.
     */
    public final int caseIndex;
    public final PlayerViewModel viewModel;

    public MainViewModelHandler(PlayerViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (caseIndex) {
            case 0: {
                FavoriteParams song = (FavoriteParams)argument;
                song.getClass();
                String id = song.id;
                // Skips the request while a search is running or when the id matches the last
                // resolved song id.
                if ((Boolean)viewModel.isSearching.getValue() || Intrinsics.areEqual(viewModel.lastResolvedSongId, id)) {
                    return Unit.INSTANCE;
                }
                // The id is recorded before resolving. A resolve that fails or throws still
                // blocks a repeat request for the same id.
                viewModel.lastResolvedSongId = id;
                // Quality is read once and passed to both the resolver and the task, so both use
                // the same quality even if the preference changes in between.
                Quality quality = (Quality)viewModel.preferredQuality.getValue();
                String resolved = null;
                try {
                    // Any exception from the API lookup or the resolver is swallowed and treated
                    // the same as a null result.
                    resolved = UrlResolver.resolveUrl(viewModel.searchService.api(song.source), song, quality);
                } catch (Exception e) {}
                if (resolved == null ) {
                    return Unit.INSTANCE;
                }
                // The normalized form only decides whether to go on; the task still receives the
                // raw resolved string.
                String normalized = UrlResolver.instance.normalize(resolved);
                if (normalized == null || normalized.length() == 0) {
                    return Unit.INSTANCE;
                }
                // The previous job is cancelled before the new one is stored, so searchJob only
                // ever refers to the latest launched task.
                Job searchJob = viewModel.searchJob;
                if (searchJob != null) {
                    searchJob.cancel(null);
                }
                CoroutineScope scope = ViewModelKt.viewModelScope(viewModel);
                Job launched = Coroutines.launch(
                    scope,
                    IoDispatcher.instance,
                    new MainViewModelTask(viewModel, resolved, song, quality, null, 13),
                    2
                );
                viewModel.searchJob = launched;
                return Unit.INSTANCE;
            }
            case 1: {
                FavoriteType platform = (FavoriteType)argument;
                platform.getClass();
                // The platform is written to both its field and its flow, and the search source is
                // then set to JsSourceSearcher the same way.
                viewModel.currentPlatform.set(null, platform);
                viewModel.platformFlow.set(null, platform);
                JsSourceSearcher source = JsSourceSearcher.instance;
                viewModel.searchSource.set(null, source);
                viewModel.searchSourceFlow.set(null, source);
                CoroutineScope scope = ViewModelKt.viewModelScope(viewModel);
                // Two PlatformTask coroutines are launched independently, so the order in which
                // they finish is not fixed.
                Coroutines.launch(
                    scope,
                    null,
                    new PlatformTask(viewModel, platform, null, 0),
                    3
                );
                scope = ViewModelKt.viewModelScope(viewModel);
                Coroutines.launch(
                    scope,
                    null,
                    new PlatformTask(viewModel, platform, null, 1),
                    3
                );
                // The preference is saved only after the in-memory state is updated and the tasks
                // are launched, and apply() writes asynchronously. CancellationException is
                // rethrown so that cancellation is not logged as a save failure.
                try {
                    viewModel.context.getSharedPreferences("lx_settings", Context.MODE_PRIVATE)
                        .edit()
                        .putString("default_platform", platform.name())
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
                Quality quality = (Quality)argument;
                quality.getClass();
                // Same pattern as the platform case: update the state first, then persist, and on
                // failure log the exception message.
                viewModel.preferredQuality.set(null, quality);
                try {
                    viewModel.context.getSharedPreferences("lx_settings", Context.MODE_PRIVATE)
                        .edit()
                        .putString("preferred_quality", quality.name())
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
                // Unboxing throws NullPointerException if argument is null.
                boolean enabled = (Boolean)argument;
                viewModel.lyricTranslationEnabled.set(null, Boolean.valueOf(enabled));
                try {
                    viewModel.context.getSharedPreferences("lx_settings", Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean("lyric_translation_enabled", enabled)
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
                FavoriteParams song = (FavoriteParams)argument;
                song.getClass();
                // Starts playback with the flag false, while the auto-resume case below passes
                // true.
                viewModel.playSong(song, false);
                return Unit.INSTANCE;
            }
            case 5: {
                FavoriteParams song = (FavoriteParams)argument;
                song.getClass();
                // Resumes only when auto-resume is enabled and nothing is playing, and otherwise
                // does nothing.
                if (!viewModel.autoResume) {
                    return Unit.INSTANCE;
                }
                boolean playing = (Boolean)viewModel.isPlaying.getValue();
                if (playing) {
                    return Unit.INSTANCE;
                }
                viewModel.playSong(song, true);
                return Unit.INSTANCE;
            }
            case 6: {
                FavoriteParams song = (FavoriteParams)argument;
                song.getClass();
                viewModel.updateFavorite(song);
                return Unit.INSTANCE;
            }
            case 7: {
                Playlist playlist = (Playlist)argument;
                playlist.getClass();
                CoroutineScope scope = ViewModelKt.viewModelScope(viewModel);
                // Launches an ItemTask for the playlist; case 15 below does the same.
                Coroutines.launch(
                    scope,
                    null,
                    new ItemTask(viewModel, playlist, null, 4),
                    3
                );
                return Unit.INSTANCE;
            }
            case 8: {
                PlaylistRequest request = (PlaylistRequest)argument;
                request.getClass();
                // Each request raises the counter, and the captured token goes to the load task.
                // For example, two quick requests produce tokens 5 and 6, and once the second runs
                // the counter no longer equals 5.
                viewModel.playRequestId = viewModel.playRequestId + 1L;
                long token = viewModel.playRequestId;
                viewModel.pendingId = request.id;
                viewModel.pendingName = request.name;
                viewModel.pendingType = request.type;
                // Pending fields, the loading flag and canLoadMore are reset before the task
                // starts, so earlier load state is not carried into the new request.
                viewModel.pendingStep = 1;
                Boolean falseVal = Boolean.valueOf(false);
                viewModel.loadingState.set(null, falseVal);
                viewModel.canLoadMore.set(null, falseVal);
                CoroutineScope playScope = ViewModelKt.viewModelScope(viewModel);
                Coroutines.launch(
                    playScope,
                    null,
                    (scope, continuation) -> new PlaylistLoadTask(1, token, viewModel, request).run((Continuation) continuation),
                    3
                );
                return Unit.INSTANCE;
            }
            case 9: {
                SongSource source = (SongSource)argument;
                source.getClass();
                FavoriteParams song = source.getParams();
                // The song plays from a one-element queue, so the previous queue is replaced.
                List queue = CollectionsKt.listOf(song);
                PlayerViewModel.startPlayback(viewModel, song, queue, 4);
                return Unit.INSTANCE;
            }
            case 10: {
                SongSource source = (SongSource)argument;
                source.getClass();
                CoroutineScope scope = ViewModelKt.viewModelScope(viewModel);
                Coroutines.launch(
                    scope,
                    IoDispatcher.instance,
                    new SongTask(viewModel, source, null, 17),
                    2
                );
                return Unit.INSTANCE;
            }
            case 11: {
                // Unboxing throws NullPointerException if the argument is null.
                int tab = ((Integer)argument).intValue();
                // Accepts tabs 0 to 5 only; for example, -1 or 6 returns without saving anything.
                if (tab < 0 || tab >= 6) {
                    return Unit.INSTANCE;
                }
                viewModel.startupTab.set(null, Integer.valueOf(tab));
                try {
                    viewModel.context.getSharedPreferences("lx_settings", Context.MODE_PRIVATE)
                        .edit()
                        .putInt("default_startup_tab_v2", tab)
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
                String text = (String)argument;
                text.getClass();
                // Text is passed on unchanged; trimming and empty checks are left to search.
                viewModel.search(text);
                return Unit.INSTANCE;
            }
            case 13: {
                SearchType type = (SearchType)argument;
                type.getClass();
                viewModel.changeSearchType(type);
                return Unit.INSTANCE;
            }
            case 14: {
                FavoriteParams song = (FavoriteParams)argument;
                song.getClass();
                viewModel.updateFavorite(song);
                return Unit.INSTANCE;
            }
            case 15: {
                Playlist playlist = (Playlist)argument;
                playlist.getClass();
                CoroutineScope scope = ViewModelKt.viewModelScope(viewModel);
                Coroutines.launch(
                    scope,
                    null,
                    new ItemTask(viewModel, playlist, null, 4),
                    3
                );
                return Unit.INSTANCE;
            }
            case 16: {
                SearchType type = (SearchType)argument;
                type.getClass();
                viewModel.changeSearchType(type);
                return Unit.INSTANCE;
            }
            case 17: {
                Playlist playlist = (Playlist)argument;
                playlist.getClass();
                // Like the playlist-request case, but it neither raises playRequestId nor sets
                // pendingType, and it uses ItemTask instead of a load task.
                viewModel.pendingId = playlist.id;
                viewModel.pendingName = playlist.name;
                viewModel.pendingStep = 1;
                Boolean notLoading = Boolean.valueOf(false);
                viewModel.loadingState.set(null, notLoading);
                viewModel.canLoadMore.set(null, notLoading);
                CoroutineScope scope = ViewModelKt.viewModelScope(viewModel);
                Coroutines.launch(
                    scope,
                    null,
                    new ItemTask(viewModel, playlist, null, 3),
                    3
                );
                return Unit.INSTANCE;
            }
            case 18: {
                FavoriteParams song = (FavoriteParams)argument;
                // Plays the song from a one-element queue, as in cases 9 and 26.
                List queue = CollectionsKt.listOf(song);
                PlayerViewModel.startPlayback(viewModel, song, queue, 4);
                return Unit.INSTANCE;
            }
            case 19: {
                SortOrder order = (SortOrder)argument;
                order.getClass();
                viewModel.sortOrder.set(null, order);
                return Unit.INSTANCE;
            }
            case 20: {
                // Unboxing throws NullPointerException if argument is null.
                viewModel.setVolume((Float)argument);
                return Unit.INSTANCE;
            }
            case 21: {
                String query = (String)argument;
                query.getClass();
                CoroutineScope scope = ViewModelKt.viewModelScope(viewModel);
                // Runs the search on the IO dispatcher rather than on the calling thread.
                Coroutines.launch(
                    scope,
                    IoDispatcher.instance,
                    new SearchTask(viewModel, query, null, 0),
                    2
                );
                return Unit.INSTANCE;
            }
            case 22: {
                String query = (String)argument;
                query.getClass();
                // The only case whose result is not Unit.INSTANCE: it returns whatever the
                // repository's search yields.
                return viewModel.repository.search(query);
            }
            case 23: {
                FavoriteParams toDownload = (FavoriteParams)argument;
                toDownload.getClass();
                String songId = toDownload.id;
                // A null id throws here, before the download set is checked.
                songId.getClass();
                // A song already being downloaded only shows a toast with its title. Otherwise the
                // song is published to PendingSongHolder.flow and a download task is launched on
                // IO.
                if (((Set)Downloader.activeDownloads.getValue()).contains(songId)) {
                    String msg = "《" + toDownload.title + "》正在下载中…";
                    viewModel.toastMessage.set(null, msg);
                } else {
                    PendingSongHolder.flow.set(null, toDownload);
                    CoroutineScope scope = ViewModelKt.viewModelScope(viewModel);
                    Coroutines.launch(
                        scope,
                        IoDispatcher.instance,
                        new SongTask(viewModel, toDownload, null, 18),
                        2
                    );
                }
                return Unit.INSTANCE;
            }
            case 24: {
                FavoriteParams song = (FavoriteParams)argument;
                MutableStateFlow queue24 = viewModel.playQueue;
                MutableStateFlow toast24 = viewModel.toastMessage;
                song.getClass();
                String title = song.title;
                FavoriteParams current = (FavoriteParams)viewModel.currentSong.getValue();
                // With no current song, nothing is inserted: playback starts from a one-element
                // queue and a toast is shown.
                if (current == null ) {
                    PlayerViewModel.startPlayback(viewModel, song,
                    CollectionsKt.listOf(song), 4);
                    String msg24b = "已开始播放《" + title + "》";
                    toast24.set(null, msg24b);
                    return Unit.INSTANCE;
                }
                String currentId = current.id;
                Iterable queueIterable = (Iterable)queue24.getValue();
                java.util.ArrayList filtered = new java.util.ArrayList();
                // Drops any existing copy of the candidate, so the candidate appears once, right
                // after the current song. For example, queue [A, S, B, C] with current S and
                // candidate B becomes [A, S, B, C].
                for (Object element : queueIterable) {
                    FavoriteParams entry = (FavoriteParams)element;
                    boolean sameCandidate = Intrinsics.areEqual(entry.id,
                    song.id);
                    if (sameCandidate) continue;
                    filtered.add(element);
                }
                java.util.ArrayList mutableQueue = new java.util.ArrayList(filtered);
                int currentIndex = -1;
                int i = 0;
                int size = mutableQueue.size();
                while (i < size) {
                    Object element = mutableQueue.get(i);
                    FavoriteParams queueSong = (FavoriteParams)element;
                    boolean isCurrent = Intrinsics.areEqual(queueSong.id,
                    currentId);
                    ++i;
                    if (!isCurrent) continue;
                    currentIndex = i - 1;
                    break;
                }
                // If the current song is not in the filtered queue, the candidate is appended. For
                // example, if the candidate is the current song S in [A, S, B], filtering leaves
                // [A, B], S is not found, and the result is [A, B, S].
                int insertAt = currentIndex == -1 ? mutableQueue.size() : currentIndex + 1;
                // insertAt is at most the list size, so the clamp to 0..size keeps the index valid
                // for add.
                int insertIndex = RangesKt.coerceIn(insertAt, 0, mutableQueue.size());
                mutableQueue.add(insertIndex, song);
                // A new list is stored in the flow rather than changing the old one in place.
                queue24.set(null, mutableQueue);
                String msgNext = "已添加《" + title + "》到下一首播放";
                toast24.set(null, msgNext);
                return Unit.INSTANCE;
            }
            case 25: {
                File file = (File)argument;
                // Imports the file with JsSourceSearcher as its source.
                viewModel.importFile(file, JsSourceSearcher.instance);
                return Unit.INSTANCE;
            }
            case 26: {
                SongSource source = (SongSource)argument;
                source.getClass();
                FavoriteParams song = source.getParams();
                List queue = CollectionsKt.listOf(song);
                PlayerViewModel.startPlayback(viewModel, song, queue, 4);
                return Unit.INSTANCE;
            }
            default: {
                String raw = (String)argument;
                // Input that is empty or only whitespace trims to an empty string and is ignored.
                String query = StringsKt.trim(raw).toString();
                if (query.length() == 0) {
                    return Unit.INSTANCE;
                }
                // Pushed searches run only on the home search page. Elsewhere a warning with the
                // current route and tab is logged and nothing else happens.
                if (!viewModel.isHomeSearch()) {
                    Object routeObj = viewModel.route.getValue();
                    Object tabObj = viewModel.tab.getValue();
                    Log.w(
                        "LX-MainViewModel",
                        "Web推送忽略：不在主页搜索页（route=" + routeObj + ", tab=" + tabObj + "）"
                    );
                    return Unit.INSTANCE;
                }
                CoroutineScope scope = ViewModelKt.viewModelScope(viewModel);
                Coroutines.launch(
                    scope,
                    null,
                    new WebSearchTask(viewModel, query, null, 1),
                    3
                );
                return Unit.INSTANCE;
            }
        }
    }

}
