/*
 * Dispatches on a fixed mode to drive a PlayerViewModel: it starts paged loads and searches as
 * coroutines in viewModelScope, clears search and history state, stops or pauses playback, or
 * reads a count. The paging modes share one pattern: a more-pages flag must be true and a loading
 * flag false, an empty key returns early, the loading flag is set, and then an action is launched.
 * Modes 1 and 2 also cancel the previous loadJob and bump loadSeq before launching, and they hand
 * the new sequence number to the action.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.cyvirix.tv.service.player.PlayerService;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Runs one of several view-model actions chosen by mode. Every mode returns Unit.INSTANCE except
 * 17, which returns the count as an Integer, so callers must not assume the result type.
 */
public final class ViewModelSuspendAction implements Supplier {
    public final PlayerViewModel viewModel;
    public final int mode;

    /**
     * The mode is fixed at construction, but each invoke reads the view model's state afresh, so
     * one instance can be run repeatedly.
     */
    public ViewModelSuspendAction(PlayerViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Modes 0, 11 and 13 do the same thing; any value outside 0..17, negatives included, falls
        // to the home-search clear in default.
        switch (this.mode) {
            case 0: {
                this.viewModel.refreshHome();
                return Unit.INSTANCE;
            }

            case 1: {
                PlayerViewModel vm = this.viewModel;
                MutableStateFlow loading = vm.loadingState;
                Log.d("LX-MainViewModel", "loadMoreBrowseSongs 被调用 hasMore=" + vm.hasMore + " loading=" + loading.getValue() + " id=" + vm.pendingId);
                // A repeat call while loading is true does nothing; a null flag value would throw
                // NullPointerException on unboxing.
                if (vm.hasMore && !(Boolean) loading.getValue()) {
                    // An empty pendingId returns before the loading flag is touched, so it stays
                    // false.
                    if (vm.pendingId.length() == 0) {
                        return Unit.INSTANCE;
                    }

                    FavoriteType type = vm.pendingType;
                    Job job = vm.loadJob;
                    if (job != null) {
                        // The older load is cancelled first, because loadJob is overwritten below
                        // and only the newest job stays referenced.
                        job.cancel(null);
                    }

                    // With loadSeq 4 and page 2, the action gets seq 5 and page 3; vm.page itself
                    // is not advanced here.
                    vm.loadSeq = vm.loadSeq + 1;
                    int seq = vm.loadSeq;
                    int page = vm.page + 1;
                    // The flag is set before the launch, so a second call arriving before the
                    // coroutine runs is stopped by the guard above; nothing in this method clears
                    // it.
                    loading.set(null, Boolean.TRUE);
                    vm.loadJob = Coroutines.launch(ViewModelKt.viewModelScope(vm), null, new LoadMoreAction(vm, page, seq, type, null, 3), 3);
                }

                return Unit.INSTANCE;
            }

            case 2: {
                PlayerViewModel vm = this.viewModel;
                FavoriteType type = vm.pendingType;
                Job job = vm.loadJob;
                if (job != null) {
                    job.cancel(null);
                }

                vm.loadSeq = vm.loadSeq + 1;
                int seq = vm.loadSeq;
                // Unlike mode 1, this reload ignores hasMore and the loading flag and never sets
                // the flag.
                vm.loadJob = Coroutines.launch(ViewModelKt.viewModelScope(vm), null, new LoadPageAction(vm, seq, type, null, 1), 3);
                return Unit.INSTANCE;
            }

            case 3: {
                PlayerViewModel vm = this.viewModel;
                MutableStateFlow loadingMore = vm.loadingMore;
                // Same guard pattern as mode 1, but the launched job is not kept, so an earlier
                // search page is not cancelled.
                if (vm.hasMoreFlow.getValue() && !(Boolean) loadingMore.getValue()) {
                    if (vm.searchKeyword.length() == 0) {
                        return Unit.INSTANCE;
                    }

                    loadingMore.set(null, Boolean.TRUE);
                    int page = vm.searchPage + 1;
                    FavoriteType type = vm.searchFavoriteType;
                    Coroutines.launch(ViewModelKt.viewModelScope(vm), null, new LoadPageAction(vm, type, page, null, 2), 3);
                }

                return Unit.INSTANCE;
            }

            case 4: {
                PlayerViewModel vm = this.viewModel;
                // Clears the results and the searching flag together.
                vm.searchResults.setValue(null);
                vm.isSearching.set(null, Boolean.FALSE);
                return Unit.INSTANCE;
            }

            case 5: {
                PlayerViewModel vm = this.viewModel;
                // The in-memory list is emptied first; if the preference edit throws, the error is
                // ignored, so the stored history can outlive the cleared list.
                vm.searchHistoryFlow.set(null, CollectionsKt.emptyList());

                try {
                    vm.context.getSharedPreferences("lx_settings", Context.MODE_PRIVATE).edit().remove("search_history").apply();
                } catch (CancellationException e) {
                    // Cancellation is rethrown so that coroutine cancellation still propagates.
                    throw e;
                } catch (Exception e) {
                }

                return Unit.INSTANCE;
            }

            case 6: {
                this.viewModel.resetState();
                return Unit.INSTANCE;
            }

            case 7: {
                PlayerViewModel vm = this.viewModel;
                MutableStateFlow playing = vm.isPlaying;
                // Only acts while playing; otherwise nothing changes.
                if ((Boolean) playing.getValue()) {
                    // Both jobs are cancelled and set to null so that later null checks see no
                    // running job.
                    Job timerJob = vm.timerJob;
                    if (timerJob != null) {
                        timerJob.cancel(null);
                    }

                    vm.timerJob = null;
                    Job progressJob = vm.progressJob;
                    if (progressJob != null) {
                        progressJob.cancel(null);
                    }

                    vm.progressJob = null;
                    PlayerService service = vm.playerService;
                    if (service != null) {
                        service.stop();
                        // The session is released only when a service exists; the service
                        // reference itself is kept.
                        PlaybackSession session = service.session;
                        if (session != null) {
                            session.release();
                        }
                    }

                    playing.set(null, Boolean.FALSE);
                    vm.statusFlow.set(null, Boolean.FALSE);
                    // After the stop, state is returned to its idle values: no current song, progress
                    // 0, position 0.
                    vm.flagReset = false;
                    vm.currentSong.setValue(null);
                    vm.progress.set(null, 0.0F);
                    vm.currentPosition.set(null, 0L);
                    vm.toastMessage.set(null, "已取消解析");
                }

                return Unit.INSTANCE;
            }

            case 8: {
                PlayerService service = this.viewModel.playerService;
                if (service != null) {
                    // Pauses playback only; no state flow is touched here.
                    service.pause();
                }

                return Unit.INSTANCE;
            }

            case 9: {
                PlayerViewModel vm = this.viewModel;
                MutableStateFlow loadingMore = vm.loadingMoreFlag;
                // A third paging pattern with its own flags, keyword and page counter, mirroring
                // mode 3.
                if (vm.hasMoreFlag.getValue() && !(Boolean) loadingMore.getValue()) {
                    if (vm.moreKeyword.length() == 0) {
                        return Unit.INSTANCE;
                    }

                    loadingMore.set(null, Boolean.TRUE);
                    int page = vm.morePage + 1;
                    FavoriteType type = vm.moreFavoriteType;
                    Coroutines.launch(ViewModelKt.viewModelScope(vm), null, new LoadPageAction(vm, page, type, null, 4), 3);
                }

                return Unit.INSTANCE;
            }

            case 10: {
                PlayerViewModel vm = this.viewModel;
                vm.historyItems.setValue(null);
                vm.historyFlow.set(null, Boolean.FALSE);
                vm.historyListFlow.setValue(null);
                return Unit.INSTANCE;
            }

            case 11: {
                this.viewModel.refreshHome();
                return Unit.INSTANCE;
            }

            case 12: {
                PlayerViewModel vm = this.viewModel;
                String query = vm.searchText.getValue();
                // All five must hold: non-empty query, not searching, loadedFlag false,
                // enabledFlag true and SONG type.
                if (!StringUtil.isEmpty(query) && !vm.isSearching.getValue() && !vm.loadedFlag.getValue() && vm.enabledFlag.getValue() && vm.searchTypeFlow.getValue() == SearchType.SONG) {
                    FavoriteType type = vm.currentPlatform.getValue();
                    // Computed locally only: with searchSeq 7 the action gets 8, while
                    // vm.searchSeq stays 7 here.
                    int searchSeq = vm.searchSeq + 1;
                    Coroutines.launch(ViewModelKt.viewModelScope(vm), null, new SearchPageAction(searchSeq, null, vm, type, query), 3);
                }

                return Unit.INSTANCE;
            }

            case 13: {
                this.viewModel.refreshHome();
                return Unit.INSTANCE;
            }

            case 14: {
                this.viewModel.loadCategories();
                return Unit.INSTANCE;
            }

            case 15: {
                PlayerViewModel vm = this.viewModel;
                CoroutineScope scope = ViewModelKt.viewModelScope(vm);
                Coroutines.launch(scope, null, new RefreshAction(vm, null, 6), 3);
                return Unit.INSTANCE;
            }

            case 16: {
                PlayerViewModel vm = this.viewModel;
                // When connected, the clear runs on the IO dispatcher; otherwise the reset happens
                // at once on the calling thread.
                if (vm.connectedFlow.getValue()) {
                    CoroutineScope scope = ViewModelKt.viewModelScope(vm);
                    Coroutines.launch(scope, IoDispatcher.instance, new ClearAction(vm, null, 6), 2);
                } else {
                    vm.resetState();
                }

                return Unit.INSTANCE;
            }

            case 17: {
                // Any Number works; intValue truncates a Long or Double, and a null value throws
                // NullPointerException.
                return ((Number) this.viewModel.countHolder.flow.getValue()).intValue();
            }

            default: {
                PlayerViewModel vm = this.viewModel;
                // Outside the home search page, the refresh is skipped and only a warning with
                // route and tab is logged.
                if (!vm.isHomeSearch()) {
                    Object route = vm.route.getValue();
                    Object tab = vm.tab.getValue();
                    Log.w("LX-MainViewModel", "Web清空忽略：不在主页搜索页（route=" + route + ", tab=" + tab + "）");
                } else {
                    CoroutineScope scope = ViewModelKt.viewModelScope(vm);
                    Coroutines.launch(scope, null, new RefreshAction(vm, null, 5), 3);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
