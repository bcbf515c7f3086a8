package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.cyvirix.tv.MainActivity;

import java.util.List;

/**
 * The app's song lists on the home search page: the search results (a lazy column of SelectableItemContent rows)
 * and the play queue (a row per song). Rows play on click; their second and third actions queue the song next and
 * download it; the current song is highlighted.
 */
public final class SongList {
    private SongList() {
    }

    /** viewModel(): MainActivity's view model, which its screens read. */
    static PlayerViewModel viewModel(pv composer) {
        return ((MainActivity) composer.j(AndroidCompositionLocals_androidKt.b)).viewModel;
    }

    /** Whether a song id is in the list of songs. */
    static nm0 contains(List songs) {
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
    static nm0 action(PlayerViewModel viewModel, int kind) {
        MainViewModelHandler handler = new MainViewModelHandler(viewModel, kind);
        return handler::invoke;
    }

    static ListState rememberListState(pv composer) {
        Object held = composer.Q();
        if (held == jv.a) {
            held = new ListState();
            composer.m0(held);
        }
        return (ListState) held;
    }

    /**
     * ContentUtils.render: the lazy list of songs; a row's click gives its song to onPlay, its second action to
     * onNext, its third downloads it; songs already in the play queue are marked. The loading-more footer shows
     * under the songs while the view model loads more.
     */
    public static void render(List songs, Callback onPlay, Callback onNext, lm0 trailing, fm1 modifier, pv composer,
            int changed) {
        composer.d0(-1553036462);
        PlayerViewModel viewModel = viewModel(composer);
        FavoriteParams current = (FavoriteParams) FlowState.collectAsState(composer, viewModel.currentSong).getValue();
        List queue = (List) FlowState.collectAsState(composer, viewModel.playQueue).getValue();
        boolean loadingMore = (Boolean) FlowState.collectAsState(composer, viewModel.loadingMore).getValue();
        ListState state = rememberListState(composer);
        SelectableItemContent rows = new SelectableItemContent(songs, current == null ? null : current.id,
                contains(queue), true, onPlay::invoke, onNext::invoke, action(viewModel, 23), trailing,
                state.focusedIndex);
        nm0 content = holder -> {
            ((ItemHolder) holder).addItem(songs.size(), null, null, rows);
            if (loadingMore) {
                ((ItemHolder) holder).addItem(1, null, null,
                        (scope, index, c, flags) -> new ActionHandler(9).invoke(scope, c, flags));
            }
            return kotlin.Unit.INSTANCE;
        };
        u11.a(0, 0, modifier, null, new ec(8.0F, new ku(0)), composer, null, content, null, null, null, false);
        x72 scope = composer.t();
        if (scope != null) {
            scope.d = new ContentLambda(songs, onPlay, onNext, trailing, modifier, changed, 0);
        }
    }

    /** CoroutineUtils.invokeItem: the row of the song at index, bound as model says; its focus sets the state's index. */
    public static void item(Object song, int index, ListState state, ItemModel model, pv composer, int changed) {
        composer.d0(-1553036461);
        FavoriteParams row = (FavoriteParams) song;
        ii2.r(row, index, ry0.o(row.id, model.key), model.enabled, 0.0F, null,
                (Boolean) model.selectionChecker.a(row.id), new xg0(model.onPrimary, row, 0),
                new xg0(model.onSecondary, row, 1), new xg0(model.onTertiary, row, 2), model.trailing,
                new yg0(state.focusedIndex, 0), cn2.e(cm1.a, 1.0F), composer, 0, 0, 0);
        x72 scope = composer.t();
        if (scope != null) {
            scope.d = new ItemListComposable(song, index, state, model, changed);
        }
    }
}
