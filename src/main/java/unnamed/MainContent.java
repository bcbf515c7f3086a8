package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * MainActivity's content: a row of tabs for its pages, the page that the view model's route and tab select (the
 * home search page on the home route's search tab, the settings page on its route, else the downloaded-songs screen,
 * CacheScreen, whose offline tab lists the files of the audio cache), and below them the player bar while a song is
 * current. The view model's dialogs (AppDialogs) show over it; Back on the start page asks whether to exit.
 */
public final class MainContent implements BiFunction {
    /** The pages by the tab number that shows them, labelled as their code names them; dialog 6's options. */
    public static final String[] PAGES = {"\u641c\u7d22", "\u4e0b\u8f7d\u6b4c\u66f2"};
    /** The play modes' labels, by PlayMode ordinal. */
    static final String[] PLAY_MODES =
            {"\u987a\u5e8f\u64ad\u653e", "\u968f\u673a\u64ad\u653e", "\u5355\u66f2\u5faa\u73af"};

    public final PlayerViewModel viewModel;
    public final Supplier onBack;
    /** Focus for the screen's first tab. */
    public final FocusRequester firstTab = new FocusRequester();

    public MainContent(PlayerViewModel viewModel, Supplier onBack) {
        this.viewModel = viewModel;
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        String route = (String) FlowState.collectAsState(c, viewModel.route).getValue();
        int tab = (Integer) FlowState.collectAsState(c, viewModel.tab).getValue();
        boolean home = PlayerViewModel.HOME_ROUTE.equals(route);
        boolean search = home && tab == PlayerViewModel.SEARCH_TAB;
        // Voice text, whichever path published it, brings up the search page, which searches it.
        Object voice = FlowState.collectAsState(c, VoiceBridge.pendingText).getValue();
        EffectsKt.LaunchedEffect(c, (scope, continuation) -> voice == null ? kotlin.Unit.INSTANCE : showPage(PlayerViewModel.SEARCH_TAB), voice);
        // The app's screen colour under every page, the tabs and the player bar, so their texts are readable.
        c.startNode("column", BackgroundKt.background(SizeKt.FillWholeMaxSize, AppSettings.colors().background, s13.RectangleShape)).measurePolicy = ColumnKt.columnMeasurePolicy(wl.Top, Alignments.startHorizontal, c, 0);
        c.startNode("row", kk1.padding(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 24.0F, 12.0F, 0)).measurePolicy =
                RowKt.rowMeasurePolicy(new SpacedAligned(10.0F, new ku(1)), Alignments.centerVertical, c, 0);
        for (int page = 0; page < PAGES.length; page++) {
            int shown = page;
            CacheComposables.MenuItem(PAGES[page], () -> showPage(shown), SizeKt.width(ModifierCompanion.INSTANCE, 150.0F), home && tab == page,
                    false, false, false, c, 0, 112);
        }
        c.end(true);
        c.startNode("box", new LayoutWeightElement(1.0F, true)).measurePolicy = new BoxMeasurePolicy(Alignments.topStart);
        SettingsScreen.exitOnBack(viewModel, onBack, route, c);
        c.startReplaceGroup(route.hashCode() * 31 + tab);
        if (SettingsScreen.ROUTE.equals(route)) {
            SettingsScreen.show(viewModel, c);
        } else if (search) {
            SearchPage.show(viewModel, c);
        } else {
            File[] cached = new File(viewModel.context.getCacheDir(), CacheSelector.AUDIO).listFiles(File::isFile);
            List<File> cacheFiles = cached == null ? new ArrayList<>() : Arrays.asList(cached);
            cacheFiles.sort(null);
            CacheComposables.CacheScreen(cacheFiles, firstTab, onBack, ModifierCompanion.INSTANCE, c, 0);
        }
        c.end(false);
        c.end(true);
        playerBar(viewModel, c);
        c.end(true);
        AppDialogs.show(viewModel, c);
        return kotlin.Unit.INSTANCE;
    }

    /** Shows the page of tab on the home route, over the settings page too. */
    private Object showPage(int tab) {
        viewModel.route.setValue(PlayerViewModel.HOME_ROUTE);
        viewModel.tab.setValue(tab);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The player bar, while a song is current: its title (and artist), position and duration, the quality actually
     * playing, the queue, previous and next buttons (ActionHandler 22 to 24), play/pause, the favourite (checked while
     * it is one; its feedback shows as a toast) and the play mode; the queue button shows the play queue under the bar.
     */
    static void playerBar(PlayerViewModel viewModel, Composer c) {
        // Its own restart group: the position's updates recompose the bar alone.
        c.startRestartGroup(-1913572711);
        FavoriteParams song = (FavoriteParams) FlowState.collectAsState(c, viewModel.currentSong).getValue();
        boolean playing = (Boolean) FlowState.collectAsState(c, viewModel.isPlaying).getValue();
        long position = (Long) FlowState.collectAsState(c, viewModel.currentPosition).getValue();
        Quality quality = (Quality) FlowState.collectAsState(c, viewModel.actualQualityFlow).getValue();
        boolean favorite = (Boolean) FlowState.collectAsState(c, viewModel.isFavorite).getValue();
        PlayMode mode = (PlayMode) FlowState.collectAsState(c, viewModel.playMode).getValue();
        List queue = (List) FlowState.collectAsState(c, viewModel.playQueue).getValue();
        MutableState showQueue = SearchPage.remember(c, Boolean.FALSE);
        ListState queueState = SongList.rememberListState(c);
        c.startReplaceGroup(song == null ? 0 : 1);
        if (song != null) {
            // The current song's favourite is read when it becomes current and again when a toggle is done.
            EffectsKt.LaunchedEffect(c, (scope, continuation) -> new MainViewModelHandler(viewModel, 6).invoke(song), song.id);
            long duration = viewModel.playerService == null ? 0 : viewModel.playerService.player.getDuration();
            c.startNode("row", kk1.padding(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 24.0F, 8.0F, 0)).measurePolicy =
                    RowKt.rowMeasurePolicy(new SpacedAligned(10.0F, new ku(1)), Alignments.centerVertical, c, 0);
            String title = song.artist.isEmpty() ? song.title : song.title + " - " + song.artist;
            TextKt.Text(title, new LayoutWeightElement(1.0F, true), AppSettings.colors().text, TextUnits.sp(15), FontWeight.Medium, null, 0L, null, 0L, 2, false, 1, 0, null, c,
                    0, 0, 0);
            text(clock(position) + (duration > 0 ? " / " + clock(duration) : ""), c);
            text(quality == null ? "" : quality.label, c);
            iconButton(22, () -> showQueue.setValue(!(Boolean) showQueue.getValue()), c);
            iconButton(23, viewModel::playPrevious, c);
            if (playing) {
                CacheComposables.MenuItem("\u6682\u505c", run(viewModel::togglePlay), ModifierCompanion.INSTANCE, false, false, false, false,
                        c, 0, 120);
            } else {
                new IconContentLambda(0, run(viewModel::togglePlay)::invoke).invoke(c, 0);
            }
            iconButton(24, viewModel::playNext, c);
            CacheComposables.MenuItem("\u6536\u85cf", run(() -> viewModel.toggleFavorite(song).invokeOnCompletion(done -> {
                new MainViewModelHandler(viewModel, 14).invoke(song);
                return kotlin.Unit.INSTANCE;
            })), ModifierCompanion.INSTANCE, favorite,
                    false, true, favorite, c, 0, 0);
            CacheComposables.MenuItem(PLAY_MODES[mode.ordinal()], run(() -> viewModel.playMode.setValue(
                    PlayMode.values()[(mode.ordinal() + 1) % PLAY_MODES.length])), ModifierCompanion.INSTANCE, false, false, false, false,
                    c, 0, 120);
            c.end(true);
        }
        c.end(false);
        boolean listed = song != null && (Boolean) showQueue.getValue();
        c.startReplaceGroup(listed ? 1 : 0);
        if (listed) {
            SongList.queue(viewModel, queue, song, queueState, kk1.padding(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 24.0F, 0.0F, 0), c);
        }
        c.end(false);
        RecomposeScopeImpl scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = (composer, changed) -> {
                playerBar(viewModel, (Composer) composer);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    private static Supplier run(Runnable action) {
        return () -> {
            action.run();
            return kotlin.Unit.INSTANCE;
        };
    }

    private static void iconButton(int icon, Runnable onClick, Composer c) {
        IconButtons.iconButton(run(onClick)::invoke, null, true, null, null, null,
                (composer, changed) -> new ActionHandler(icon).invoke(Boolean.FALSE, composer, 0), c, 0, 0);
    }

    private static void text(String text, Composer c) {
        TextKt.Text(text, ModifierCompanion.INSTANCE, AppSettings.colors().secondaryText, TextUnits.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
    }

    /** mm:ss of a position in milliseconds. */
    static String clock(long millis) {
        return String.format(Locale.ROOT, "%02d:%02d", millis / 60000, millis / 1000 % 60);
    }
}
