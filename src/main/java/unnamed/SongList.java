package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.cyvirix.tv.MainActivity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's lists on the home search page: the search results and a playlist's songs (lazy columns of
 * SelectableItemContent rows), the play queue (a row per song), and lists of texts (playlists, keywords). Song rows
 * play on click; their second and third actions queue the song next and download it; the current song is
 * highlighted. Reaching a list's end loads its next page.
 */
public final class SongList {
    private SongList() {
    }

    /** viewModel(): MainActivity's view model, which its screens read. */
    static PlayerViewModel viewModel(Composer composer) {
        return ((MainActivity) composer.consume(AndroidCompositionLocals_androidKt.LocalContext)).viewModel;
    }

    /** Whether a song id is in the list of songs. */
    static Callback contains(List songs) {
        return id -> {
            for (Object song : songs) {
                if (((FavoriteParams) song).id.equals(id)) {
                    return true;
                }
            }
            return false;
        };
    }

    /** The view model's actions that rows bind: play (4), play next (24), download (23). */
    static Callback action(PlayerViewModel viewModel, int kind) {
        MainViewModelHandler handler = new MainViewModelHandler(viewModel, kind);
        return handler::invoke;
    }

    static ListState rememberListState(Composer composer) {
        Object held = composer.rememberedValue();
        if (held == ComposerCompanion.EMPTY) {
            held = new ListState();
            composer.updateRememberedValue(held);
        }
        return (ListState) held;
    }

    /** The play queue, a row per song: a row plays its song, queues it next or downloads it; current is highlighted. */
    static void queue(PlayerViewModel viewModel, List queue, FavoriteParams current, ListState state, Modifier modifier,
            Composer composer) {
        ItemModel model = new ItemModel(current == null ? null : current.id, id -> false, true, action(viewModel, 4),
                action(viewModel, 24), action(viewModel, 23), null);
        composer.startNode("column", modifier).measurePolicy = ColumnKt.columnMeasurePolicy(new SpacedAligned(8.0F, new ku(0)), Alignments.startHorizontal, composer, 0);
        for (int i = 0; i < queue.size(); i++) {
            CoroutineUtils.invokeItem(queue.get(i), i, state, model, composer, 0);
        }
        composer.end(true);
    }

    /**
     * ContentUtils.render: the song results (songs) with the view model's loadingMore as the loading flag and the
     * next results page (ViewModelSuspendAction 3) at the end.
     */
    public static void render(List songs, Callback onPlay, Callback onNext, Supplier trailing, Modifier modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(-1553036462);
        PlayerViewModel viewModel = viewModel(composer);
        boolean loadingMore = (Boolean) FlowState.collectAsState(composer, viewModel.loadingMore).getValue();
        songs(songs, onPlay, onNext, trailing, modifier, loadingMore, new ViewModelSuspendAction(viewModel, 3), composer);
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLambda(songs, onPlay, onNext, trailing, modifier, changed, 0);
        }
    }

    /**
     * The lazy list of songs; a row's click gives its song to onPlay, its second action to onNext, its third
     * downloads it; songs already in the play queue are marked. The loading-more footer shows under the songs while
     * loading; focus on the last row runs loadMore.
     */
    static void songs(List songs, Callback onPlay, Callback onNext, Supplier trailing, Modifier modifier, boolean loading,
            Supplier loadMore, Composer composer) {
        PlayerViewModel viewModel = viewModel(composer);
        FavoriteParams current = (FavoriteParams) FlowState.collectAsState(composer, viewModel.currentSong).getValue();
        List queue = (List) FlowState.collectAsState(composer, viewModel.playQueue).getValue();
        ListState state = rememberListState(composer);
        SelectableItemContent rows = new SelectableItemContent(songs, current == null ? null : current.id,
                contains(queue), true, onPlay::invoke, onNext::invoke, action(viewModel, 23), trailing,
                state.focusedIndex);
        Callback content = holder -> {
            ((ItemHolder) holder).addItem(songs.size(), null, null, rows);
            footer((ItemHolder) holder, loading);
            return kotlin.Unit.INSTANCE;
        };
        LazyDslKt.LazyColumn(0, 0, modifier, null, new SpacedAligned(8.0F, new ku(0)), composer, null, content, null, null, null, false);
        int focused = (Integer) state.focusedIndex.getValue();
        atEnd(focused >= 0 && focused == songs.size() - 1, loadMore, composer);
    }

    /**
     * A lazy list of texts (playlists, keywords): a click gives onChoose the row's index; the loading-more footer
     * shows under the rows while loading, and focus on the last row (CallbackAction kind 2) runs loadMore (or null).
     */
    static void texts(List<String> texts, Callback onChoose, boolean loading, Supplier loadMore, Composer composer) {
        MutableState last = SearchPage.remember(composer, Boolean.FALSE);
        Callback content = holder -> {
            ((ItemHolder) holder).addItem(texts.size(), null, null, (scope, index, c, flags) -> {
                int row = (Integer) index;
                Modifier modifier = ClickableKt.clickable(15, () -> onChoose.invoke(row), kk1.padding(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 12.0F, 8.0F, 0), false);
                modifier = kk1.onFocusState(s13.focusBorder(modifier, RoundedCornerShapeKt.RoundedCornerShape(8.0F), (Composer) c, 0),
                        new CallbackAction(row, texts, new StateSetter(last, 0)));
                TextKt.Text(texts.get(row), modifier, AppSettings.colors().rowTitle, TextUnits.sp(16), null, null, 0L, null, 0L, 0, false, 1, 0, null,
                        (Composer) c, 0, 0, 0);
                return kotlin.Unit.INSTANCE;
            });
            footer((ItemHolder) holder, loading);
            return kotlin.Unit.INSTANCE;
        };
        LazyDslKt.LazyColumn(0, 0, SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), null, new SpacedAligned(8.0F, new ku(0)), composer, null, content, null, null, null, false);
        atEnd((Boolean) last.getValue(), loadMore, composer);
    }

    /** ActionHandler 9, the list's footer, while a page loads. */
    private static void footer(ItemHolder holder, boolean loading) {
        if (loading) {
            holder.addItem(1, null, null, (scope, index, c, flags) -> new ActionHandler(9).invoke(scope, c, flags));
        }
    }

    /** Runs loadMore once focus reaches a list's last row. */
    private static void atEnd(boolean reached, Supplier loadMore, Composer composer) {
        EffectsKt.LaunchedEffect(composer, (scope, continuation) -> reached && loadMore != null ? loadMore.invoke() : kotlin.Unit.INSTANCE,
                reached);
    }

    /** CoroutineUtils.invokeItem: the row of the song at index, bound as model says; its focus sets the state's index. */
    public static void item(Object song, int index, ListState state, ItemModel model, Composer composer, int changed) {
        composer.startRestartGroup(-1553036461);
        FavoriteParams row = (FavoriteParams) song;
        SongListRow.show(row, index, Intrinsics.areEqual(row.id, model.key), model.enabled, 0.0F, null,
                (Boolean) model.selectionChecker.invoke(row.id), new SongRowAction(model.onPrimary, row, 0),
                new SongRowAction(model.onSecondary, row, 1), new SongRowAction(model.onTertiary, row, 2), model.trailing,
                new StateSetter(state.focusedIndex, 0), SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), composer, 0, 0, 0);
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemListComposable(song, index, state, model, changed);
        }
    }
}
