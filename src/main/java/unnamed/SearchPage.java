/*
 * Composes the home search page from the view model's flows. Each recomposition reads the flows'
 * current values and keeps the field text, the opened playlist, the focus flags and the list mode
 * in remembered states. It then emits a header row, an optional suggestions column and one body
 * chosen from five cases. User actions either set those remembered states or call into the view
 * model, whose flows then change and recompose the page. The restart group registers show itself
 * as the block to run again.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Pair;

/**
 * The home search page: the search type (songs or playlists), the search field with its search, voice, queue and
 * settings buttons, the search history's suggestions while the field is empty or being typed in (or focus is in them),
 * then the play queue, an opened playlist's songs (back, save, reload), the home (QQ hot keywords, the platform's
 * playlists) while the field is empty, the playlist results or the song results; the settings button opens the
 * settings page.
 */
public final class SearchPage {
    /**
     * Built once for the class and shared by the voice button in every composition.
     */
    static final ComposableContent VOICE_ICON = IconButtons.icon("Filled.Mic", "语音搜索");
    /** The key of the home's one refresh when the page shows. */
    private static final String HOME = "home";

    private SearchPage() {
    }

    /**
     * Returns the state in the composer's current remember slot. mutableStateOf(initial) is
     * created only on first composition, and later calls ignore initial. Because slots are
     * positional, these calls must run in the same order on every recomposition.
     */
    static MutableState remember(Composer composer, Object initial) {
        Object held = composer.rememberedValue();
        if (held == ComposerCompanion.EMPTY) {
            held = SnapshotStateKt.mutableStateOf(initial);
            composer.updateRememberedValue(held);
        }
        return (MutableState) held;
    }

    /**
     * Each collectAsState subscribes this restart group, so a new value from any of these flows
     * recomposes the whole page.
     */
    public static void show(PlayerViewModel viewModel, Composer composer) {
        composer.startRestartGroup(1467703529);
        SearchType type = (SearchType) FlowState.collectAsState(composer, viewModel.searchTypeFlow).getValue();
        String searched = (String) FlowState.collectAsState(composer, viewModel.searchText).getValue();
        List results = (List) FlowState.collectAsState(composer, viewModel.searchResults).getValue();
        List queue = (List) FlowState.collectAsState(composer, viewModel.playQueue).getValue();
        FavoriteParams current = (FavoriteParams) FlowState.collectAsState(composer, viewModel.currentSong).getValue();
        List<Playlist> playlists = (List) FlowState.collectAsState(composer, viewModel.playlistResults).getValue();
        List playlistSongs = (List) FlowState.collectAsState(composer, viewModel.playlistSongs).getValue();
        List<String> hotKeys = (List) FlowState.collectAsState(composer, viewModel.hotKeys).getValue();
        List<Playlist> categories = (List) FlowState.collectAsState(composer, viewModel.categories).getValue();
        FlowState.collectAsState(composer, viewModel.searchHistoryFlow).getValue();
        boolean loadingPlaylists = (Boolean) FlowState.collectAsState(composer, viewModel.loadingMoreFlag).getValue();
        boolean loadingSongs = (Boolean) FlowState.collectAsState(composer, viewModel.loadingState).getValue();
        // initial is used only on first composition; later changes to searched reach query through
        // the changed check below.
        MutableState query = remember(composer, searched);
        MutableState opened = remember(composer, null);
        // A search from elsewhere (voice, a push) shows its text in the field; a search closes the opened playlist.
        if (composer.changed(searched)) {
            query.setValue(searched);
            opened.setValue(null);
        }
        // Set by the field's focus callback and read to keep the suggestions open while the field
        // has focus.
        MutableState inputFocused = remember(composer, Boolean.FALSE);
        MutableState mode = remember(composer, SearchMode.RESULTS);
        // Remembered scroll and focus state for the queue; its focusedIndex is handed to the queue
        // button's close action.
        ListState queueState = SongList.rememberListState(composer);
        // Every search path (the search button, the keyboard action, voice, suggestions and hot
        // keywords) ends in viewModel.search through this callback.
        Callback search = text -> {
            viewModel.search((String) text);
            return kotlin.Unit.INSTANCE;
        };
        // Voice text, whichever path published it, is searched (MusicSuspendTask block 9) and taken, so the same words
        // said again are searched again; each press of the voice button starts listening (block 2, once the count is
        // above 0).
        State voiceText = FlowState.collectAsState(composer, VoiceBridge.pendingText);
        Callback searchVoice = text -> {
            VoiceBridge._pendingText.setValue(null);
            return search.invoke(text);
        };
        // Keyed on the voice text, so the effect is cancelled and relaunched on each distinct
        // value, including the null that searchVoice writes.
        EffectsKt.LaunchedEffect(composer, new MusicSuspendTask(new SnapshotMutableState(searchVoice), voiceText, null, 9), voiceText.getValue());
        // Counts voice button presses; each press changes the key below, so that effect is
        // cancelled and relaunched.
        MutableState voiceSearches = remember(composer, 0);
        EffectsKt.LaunchedEffect(composer, new MusicSuspendTask(composer.consume(AndroidCompositionLocals_androidKt.LocalContext), voiceSearches, null, 2),
                voiceSearches.getValue());
        // Marks the playlist as opened before asking the view model to load it, so the body
        // switches to case 2 on the next recomposition.
        Callback open = playlist -> {
            opened.setValue(playlist);
            return new MainViewModelHandler(viewModel, 17).invoke(playlist);
        };
        // Used by suggestions and hot keywords: it writes the keyword into the field's state as
        // well as searching it.
        Callback searchKeyword = keyword -> {
            query.setValue(keyword);
            return search.invoke(keyword);
        };
        // The constant key means the home refresh runs once, when the page enters composition, and
        // recompositions do not relaunch it.
        EffectsKt.LaunchedEffect(composer, (scope, continuation) -> new ViewModelSuspendAction(viewModel, 0).invoke(), HOME);

        // Outer column with 24dp padding and 16dp gaps; the end(true) just before endRestartGroup
        // closes it, and the header row inside is closed after the settings button.
        composer.startNode("column", kk1.padding(SizeKt.FillWholeMaxSize, 24.0F)).measurePolicy = ColumnKt.columnMeasurePolicy(new SpacedAligned(16.0F, new ku(0)), Alignments.startHorizontal, composer, 0);
        composer.startNode("row", SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F)).measurePolicy = RowKt.rowMeasurePolicy(new SpacedAligned(8.0F, new ku(0)), Alignments.centerVertical, composer, 0);
        // Pairs each type's ordinal with its label; a choice is mapped back through
        // SearchType.values(), so the index must follow the enum's order.
        List<Pair> types = new ArrayList<>();
        for (SearchType each : SearchType.values()) {
            types.add(new Pair(each.ordinal(), each.label));
        }
        // The type list's rows fill its box's width, not the row's.
        composer.startNode("box", SizeKt.width(ModifierCompanion.INSTANCE, 64.0F));
        // The current type's ordinal marks the selection, and the chosen enum value goes to the
        // view model's handler 13.
        new ItemListComposable(types, type.ordinal(), -1, null, choice -> new MainViewModelHandler(viewModel, 13)
                .invoke(SearchType.values()[(Integer) choice])).invoke(composer, 0);
        composer.end(true);
        // Weight 1 gives the field the row's remaining width after the type box and the buttons.
        field(type, query, inputFocused, search, new LayoutWeightElement(1.0F, true), composer);
        // Searches whatever text the field holds at the moment of the tap, empty text included.
        new IconContentLambda(10, () -> search.invoke(query.getValue())).invoke(composer, 0);
        IconButtons.iconButton(() -> {
            voiceSearches.setValue((Integer) voiceSearches.getValue() + 1);
            return kotlin.Unit.INSTANCE;
        }, null, true, null, null, null, VOICE_ICON, composer, 0, 0);
        // Fixed for this composition; both the queue button's behaviour and the body choice read
        // it.
        boolean showingQueue = mode.getValue() == SearchMode.QUEUE;
        // In queue mode the button hands the queue's focused index, the mode and the field focus
        // state to ResetStatesAction; otherwise it switches the mode to the queue.
        Supplier queueButton = showingQueue ? new ResetStatesAction(-1, queueState.focusedIndex, mode, inputFocused) : () -> {
            mode.setValue(SearchMode.QUEUE);
            return kotlin.Unit.INSTANCE;
        };
        new IconContentLambda(9, queueButton).invoke(composer, 0);
        new IconContentLambda(3, () -> {
            SettingsScreen.open(viewModel);
            return kotlin.Unit.INSTANCE;
        }).invoke(composer, 0);
        composer.end(true);

        // The field's current text, not the last searched text, drives the suggestions and the
        // home case.
        String text = (String) query.getValue();
        // The view model's handler 22 returns the list shown as suggestions for this text.
        List<String> suggestions = (List) new MainViewModelHandler(viewModel, 22).invoke(text);
        // Focus within the suggestions (a suggestion or 关闭) keeps them, so the remote can step into them.
        MutableState suggestionFocused = remember(composer, Boolean.FALSE);
        // Example: with text "ab", the field unfocused and focus outside the suggestions, nothing
        // shows; focusing the field shows them again, provided the list is non-empty.
        boolean suggesting = (text.isEmpty() || (Boolean) inputFocused.getValue() || (Boolean) suggestionFocused.getValue())
                && !suggestions.isEmpty();
        // One group whether they show or not, so that the results after it keep their nodes (and focus).
        composer.startReplaceGroup(1);
        if (suggesting) {
            composer.startNode("column", kk1.onFocusChanged(ModifierCompanion.INSTANCE, focused -> {
                suggestionFocused.setValue(focused);
                return kotlin.Unit.INSTANCE;
            })).measurePolicy = ColumnKt.columnMeasurePolicy(new SpacedAligned(16.0F, new ku(0)), Alignments.startHorizontal, composer, 0);
            new IconContentLambda(11, () -> new ViewModelSuspendAction(viewModel, 5).invoke()).invoke(composer, 0);
            // A tap on index i searches suggestions.get(i) from the list captured in this
            // composition.
            SongList.texts(suggestions, index -> searchKeyword.invoke(suggestions.get((Integer) index)), false, null, composer);
            composer.end(true);
        }
        composer.end(false);

        // The play and play-next callbacks shared by the playlist songs body and the song results
        // body.
        Callback play = SongList.action(viewModel, 4);
        Callback next = SongList.action(viewModel, 24);
        Playlist playlist = (Playlist) opened.getValue();
        // The body is chosen in priority order: queue (1), opened playlist (2), home when the
        // field is empty (3), playlist search (4), song results (0). Example: with the queue off,
        // no playlist open, text "jazz" and type PLAYLIST, shown is 4.
        int shown = showingQueue ? 1 : playlist != null ? 2 : text.isEmpty() ? 3 : type == SearchType.PLAYLIST ? 4 : 0;
        // Keying the group by shown gives each body its own group, so switching bodies does not
        // reuse another body's slots.
        composer.startReplaceGroup(shown);
        // playlist is non-null in this branch, because shown is 2 only when a playlist is opened.
        if (shown == 2) {
            composer.startNode("row", SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F)).measurePolicy = RowKt.rowMeasurePolicy(new SpacedAligned(8.0F, new ku(0)), Alignments.centerVertical, composer, 0);
            new IconContentLambda(1, () -> {
                opened.setValue(null);
                return kotlin.Unit.INSTANCE;
            }).invoke(composer, 0);
            TextKt.Text(playlist.name, new LayoutWeightElement(1.0F, true), AppSettings.colors().rowTitle, TextUnits.sp(18), FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 1, 0,
                    null, composer, 0, 0, 0);
            AppDialogs.textButton(() -> new MainViewModelHandler(viewModel, 7).invoke(playlist), 14).invoke(composer, 0);
            new IconContentLambda(7, new ViewModelSuspendAction(viewModel, 2)).invoke(composer, 0);
            composer.end(true);
            // A null song list shows as empty, while loadingSongs drives the list's loading state.
            SongList.songs(playlistSongs == null ? Collections.emptyList() : playlistSongs, play, next, null,
                    SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), loadingSongs, new ViewModelSuspendAction(viewModel, 1), composer);
        } else if (shown == 3) {
            // Home: a hot keyword is searched directly, and a category playlist opens the same way
            // a search result does.
            SongList.texts(hotKeys, index -> searchKeyword.invoke(hotKeys.get((Integer) index)), false, null, composer);
            SongList.texts(names(categories), index -> open.invoke(categories.get((Integer) index)), false, null, composer);
        } else if (shown == 4) {
            // Null playlist results show as empty; the same list is captured for the taps, so an
            // index maps back to the playlist that was shown.
            List<Playlist> found = playlists == null ? Collections.emptyList() : playlists;
            SongList.texts(names(found), index -> open.invoke(found.get((Integer) index)), loadingPlaylists,
                    new ViewModelSuspendAction(viewModel, 9), composer);
        } else if (showingQueue) {
            // Reached only in case 1, since shown is 1 exactly when showingQueue is true.
            SongList.queue(viewModel, queue, current, queueState, SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), composer);
        } else {
            // Case 0, the song results; they show as empty while the flow still holds null.
            ContentUtils.render(results == null ? Collections.emptyList() : results, play, next, null,
                    SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), composer, 0);
        }
        composer.end(false);

        composer.end(true);
        // A non-null scope means this group can recompose, and its block reruns show with the
        // composer it is given.
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, flags) -> {
                show(viewModel, (Composer) c);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Keeps the playlists' order, so a tapped index in the name list maps back to the same
     * playlist.
     */
    private static List<String> names(List<Playlist> playlists) {
        List<String> names = new ArrayList<>();
        for (Playlist playlist : playlists) {
            names.add(playlist.name);
        }
        return names;
    }

    /**
     * The search field: an EditText (AndroidView) whose hint, colours and text InputFieldUpdater keeps; typing
     * writes query, the keyboard's search action searches, a tap focuses it, and leaving the screen hides the
     * keyboard and detaches the field (its DisposableEffects).
     */
    static void field(SearchType type, MutableState query, MutableState inputFocused, Callback onSearch, Modifier modifier, Composer composer) {
        // One ProducerSource is created per field and reused, keeping the EditText and its watcher
        // across recompositions.
        Object held = composer.rememberedValue();
        if (held == ComposerCompanion.EMPTY) {
            held = new ProducerSource();
            composer.updateRememberedValue(held);
        }
        ProducerSource source = (ProducerSource) held;
        // The query state and search callback are reassigned on every composition, so the
        // EditText's listeners always use the latest ones.
        source.query = query;
        source.onSearch = onSearch;
        Callback focusChanged = focused -> {
            inputFocused.setValue(focused);
            return kotlin.Unit.INSTANCE;
        };
        // Focus changes update inputFocused; the pointer handler, keyed on the source, calls focus
        // on a tap, which requests focus and shows the keyboard.
        Modifier fieldModifier = PointerScopes.pointerInput(kk1.onFocusChanged(modifier, focusChanged), source,
                new PointerHandler(1, (Supplier) source::focus), composer);
        // The factory builds the view through source.create only when it is first made; later
        // recompositions reach it only through the updater.
        AndroidViews.AndroidView(context -> source.create((Context) context), fieldModifier,
                new InputFieldUpdater(type, (int) AppSettings.colors().rowTitle, (int) AppSettings.colors().rowDetail, (String) query.getValue(),
                        (MutableState) inputFocused), composer);
        // Both effects are keyed on the remembered source, so they are set up once and disposed
        // only when the field leaves composition.
        ProducerScope.disposableEffect(composer, source, new ProducerCallback(source, 0));
        ProducerScope.disposableEffect(composer, source, new ProducerCallback(source, 1));
    }
}
