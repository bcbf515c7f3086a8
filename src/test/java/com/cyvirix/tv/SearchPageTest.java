/*
 * Tests MainActivity's home search page, and some of its composable pieces and callback classes on
 * their own, under Robolectric. It also holds static helpers shared with SearchJobsTest: idle runs
 * the main looper, tagged finds a view by its icon tag, field finds the search EditText,
 * background reads a row's colour, song builds a KUWO song, and touch sends one motion event. The
 * page tests act through real views and check PlayerViewModel state, colours from AppSettings,
 * focus and toasts. The other tests host hand-built content in an AndroidComposeView on a bare
 * Activity, or call the callback classes directly with their own states.
 */
package com.cyvirix.tv;

import static com.cyvirix.tv.CacheScreenTest.click;
import static com.cyvirix.tv.CacheScreenTest.clickable;
import static com.cyvirix.tv.CacheScreenTest.collect;
import static com.cyvirix.tv.CacheScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppSettings;
import unnamed.CallbackAction;
import unnamed.FavoriteParams;
import unnamed.IconContentLambda;
import unnamed.MusicSource;
import unnamed.PendingSongHolder;
import unnamed.PlayerViewModel;
import unnamed.PointerHandler;
import unnamed.PointerScopes;
import unnamed.ProducerCallback;
import unnamed.ProducerHandle;
import unnamed.ProducerSource;
import unnamed.Quality;
import unnamed.ResetStatesAction;
import unnamed.SearchMode;
import unnamed.SearchType;
import unnamed.SnapshotMutableState;
import unnamed.FocusState;
import unnamed.ModifierCompanion;
import unnamed.Composer;
import unnamed.SnapshotStateKt;
import unnamed.ColorCompanion;

/** MainActivity's home search page: its field, song lists, option lists, icon buttons, focus and pointer input. */
@RunWith(RobolectricTestRunner.class)
public class SearchPageTest {

    static void idle() {
        // Tests call this after nearly every action, so that posted work and recompositions have
        // landed before the next assert.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View tagged(Activity activity, String tag) {
        // Icons are tagged with their names, such as "Filled.Search". The result is null when no
        // view has the tag, which some tests use to assert that a view is absent.
        return activity.getWindow().getDecorView().findViewWithTag(tag);
    }

    static int background(View view) {
        // Assumes a GradientDrawable background; any other drawable throws ClassCastException. The
        // result is the default colour of its colour list, compared against ARGB ints.
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }

    /** Moves focus off the search field (to the search button). */
    static void focusSearchButton(Activity activity) {
        View button = clickable(tagged(activity, "Filled.Search"));
        // Needed because, in touch mode, requestFocus fails on a view that is not focusable in
        // touch mode.
        button.setFocusableInTouchMode(true);
        assertTrue(button.requestFocus());
        idle();
    }

    static EditText field(Activity activity) {
        // Returns the first EditText that collect lists, or null once the page holding the field
        // is gone, as after a tab change.
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        for (View view : views) {
            if (view instanceof EditText) {
                return (EditText) view;
            }
        }
        return null;
    }

    static FavoriteParams song(String id) {
        // Title and artist derive from the id (song("a") shows "Song a" and "Artist a"), so rows
        // can be found by text; the source is always KUWO.
        return new FavoriteParams(id, "Song " + id, "Artist " + id, "Album", 200L, null, MusicSource.KUWO);
    }

    static void touch(View view, int action) {
        // Uses the same time for down and event time, at (5, 5) inside the view, and recycles the
        // event after dispatch.
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 5, 5, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        idle();
    }

    @Test
    public void optionListHighlightsAndFocusesTheCurrentRowAndCallsBackWithTheChosenId() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickable(tagged(activity, "Filled.Settings")).performClick();
        idle();
        click(activity, "音质");
        // The quality option opens dialog 4; -1 means no dialog, as checked after the choice.
        assertEquals(4, activity.viewModel.dialog.getIntValue());
        assertNotNull(text(activity, "选择优先歌曲音质"));
        View current = clickable(text(activity, "高品质 320K"));
        View other = clickable(text(activity, "标准 128K"));
        // The current quality's row is tinted with primary at 12% alpha, the others are
        // transparent, and the current row takes focus.
        assertEquals((int) ColorCompanion.copy(AppSettings.colors().primary, 0.12F), background(current));
        assertEquals((int) ColorCompanion.Transparent, background(other));
        assertTrue(current.isFocused());
        click(activity, "无损 FLAC");
        assertSame(Quality.FLAC, activity.viewModel.preferredQuality.getValue());
        // The choice is stored as the enum's name in the same preferences file the app reads.
        assertEquals("FLAC", activity.getSharedPreferences("lx_settings", 0).getString("preferred_quality", null));
        assertEquals(-1, activity.viewModel.dialog.getIntValue());
        assertNull(text(activity, "选择优先歌曲音质"));
    }

    @Test
    public void songRowsMarkTheCurrentAndQueuedSongsAndTheirActionsReachTheViewModel() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PlayerViewModel viewModel = activity.viewModel;
        FavoriteParams a = song("a");
        FavoriteParams b = song("b");
        viewModel.searchText.setValue("Song");
        viewModel.searchResults.setValue(Arrays.asList(a, b));
        idle();
        View rowA = clickable(text(activity, "Song a"));
        // the row holds the part that plays and, beside it, its buttons
        View rowB = (View) clickable(text(activity, "Song b")).getParent();
        assertNotNull(text(activity, "Artist b"));
        assertNull(tagged(activity, "Filled.CheckCircle"));

        rowA.performClick();
        idle();
        assertSame(a, viewModel.currentSong.getValue());
        // The highlight sits on the row's parent (title and buttons together): primary at 20%
        // alpha, while other rows keep rowSurface.
        assertEquals((int) ColorCompanion.copy(AppSettings.colors().primary, 0.2F), background((View) rowA.getParent()));
        assertEquals((int) AppSettings.colors().rowSurface, background(rowB));
        assertNotNull(clickable(text(activity, "Song a")).findViewWithTag("Filled.CheckCircle"));

        clickable(rowB.findViewWithTag("Filled.PlaylistAdd")).performClick();
        idle();
        // Queueing b after playing a gives [a, b], the toast names b, and b's title part gains the
        // check mark too.
        assertEquals(Arrays.asList(a, b), viewModel.playQueue.getValue());
        assertTrue(ShadowToast.showedToast("已添加《Song b》到下一首播放"));
        assertNotNull(clickable(text(activity, "Song b")).findViewWithTag("Filled.CheckCircle"));
        clickable(rowB.findViewWithTag("Filled.Download")).performClick();
        // The download button hands the song to PendingSongHolder.
        assertSame(b, PendingSongHolder.flow.getValue());

        // the queue button lists the play queue (no marks), and again returns to the results
        viewModel.searchResults.setValue(Arrays.asList(song("c")));
        idle();
        clickable(tagged(activity, "Filled.QueueMusic")).performClick();
        idle();
        assertNotNull(text(activity, "Song a"));
        assertNull(text(activity, "Song c"));
        assertNull(tagged(activity, "Filled.CheckCircle"));
        clickable(tagged(activity, "Filled.QueueMusic")).performClick();
        idle();
        assertNotNull(text(activity, "Song c"));
        assertNull(text(activity, "Song a"));
    }

    @Test
    public void iconButtonsShowTheirIconsAndRunTheirClicks() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] clicks = new int[1];
        AndroidComposeView root = new AndroidComposeView(activity);
        root.setContent((composer, changed) -> {
            // Twelve buttons share one counter, so the count below covers the ten tagged icons
            // plus the menu item.
            for (int index = 0; index < 12; index++) {
                new IconContentLambda(index, () -> clicks[0]++).invoke(composer, 0);
            }
            return kotlin.Unit.INSTANCE;
        });
        activity.setContentView(root);
        idle();
        String[] icons = {"Filled.PlayArrow", "AutoMirrored.Filled.ArrowBack", "AutoMirrored.Filled.ArrowForward",
            "Filled.Settings", "Filled.MoreVert", "Filled.Refresh", "Filled.Home", "Filled.QueueMusic", "Filled.Search",
            "Filled.Close"};
        for (String icon : icons) {
            clickable(tagged(activity, icon)).performClick();
        }
        click(activity, "设置");
        // index 4 shows the settings icon as index 3 does; 5 is the menu item
        assertEquals(icons.length + 1, clicks[0]);
    }

    @Test
    public void searchFieldHintFollowsTheTypeColoursFollowFocusAndTextSyncs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PlayerViewModel viewModel = activity.viewModel;
        EditText field = field(activity);
        focusSearchButton(activity);
        // With focus on the search button, the hint and colours come from AppSettings; switching
        // to PLAYLIST swaps the hint.
        assertEquals("输入歌曲名/歌手", field.getHint().toString());
        assertEquals((int) AppSettings.colors().rowTitle, field.getCurrentTextColor());
        assertEquals((int) AppSettings.colors().rowDetail, field.getCurrentHintTextColor());
        viewModel.changeSearchType(SearchType.PLAYLIST);
        idle();
        assertEquals("输入歌单关键词", field.getHint().toString());

        assertTrue(field.requestFocus());
        idle();
        // A focused field uses white text and a white hint at alpha 0xB3, about 70%.
        assertEquals(0xFFFFFFFF, field.getCurrentTextColor());
        assertEquals(0xB3FFFFFF, field.getCurrentHintTextColor());

        viewModel.searchText.setValue("周杰伦");
        idle();
        assertEquals("周杰伦", field.getText().toString());
        // Text pushed from the view model fills the field with the cursor at its end: "周杰伦" is 3
        // characters.
        assertEquals(3, field.getSelectionStart());
        field.setText("七里香");
        idle();
        // Text typed into the field is not overwritten by the view model on the next idle, and the
        // search key commits it.
        assertEquals("七里香", field.getText().toString());
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("七里香", viewModel.searchText.getValue());
    }

    @Test
    public void tapFocusesTheFieldAndLeavingThePageRunsItsCleanups() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText field = field(activity);
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        focusSearchButton(activity);
        // A press alone does not focus the field; the release does, and it also opens the soft
        // keyboard.
        touch(field, MotionEvent.ACTION_DOWN);
        assertFalse(field.isFocused());
        touch(field, MotionEvent.ACTION_UP);
        assertTrue(field.isFocused());
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        // Switching to tab 1 removes the search page, so the field is gone and the keyboard is
        // hidden.
        activity.viewModel.tab.setValue(1);
        idle();
        assertNull(field(activity));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());

        // cleanup 1 detaches the field's text watcher
        SnapshotMutableState query = SnapshotStateKt.mutableStateOf("");
        ProducerSource source = new ProducerSource();
        source.query = query;
        EditText detached = source.create(activity);
        // Before disposal the watcher copies "a" into query; after dispose, "b" is no longer
        // copied.
        detached.setText("a");
        ProducerHandle handle = (ProducerHandle) new ProducerCallback(source, 1).invoke(null);
        handle.dispose();
        detached.setText("b");
        assertEquals("a", query.getValue());
    }

    @Test
    public void pointerLoopResetAndFocusCallbacksDoWhatTheirCodeSays() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> actions = new ArrayList<>();
        AndroidComposeView root = new AndroidComposeView(activity);
        root.setContent((composer, changed) -> {
            Composer c = (Composer) composer;
            c.startNode("box", PointerScopes.pointerInput(ModifierCompanion.INSTANCE, "key",
                    new PointerHandler(0, (unnamed.PointerTarget) event -> actions.add(event.getActionMasked())), c));
            c.end(true);
            return kotlin.Unit.INSTANCE;
        });
        activity.setContentView(root);
        idle();
        View box = root.getChildAt(0);
        touch(box, MotionEvent.ACTION_DOWN);
        touch(box, MotionEvent.ACTION_MOVE);
        touch(box, MotionEvent.ACTION_UP);
        assertEquals(Arrays.asList(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP), actions);

        SnapshotMutableState value = SnapshotStateKt.mutableStateOf(0);
        SnapshotMutableState mode = SnapshotStateKt.mutableStateOf(SearchMode.QUEUE);
        SnapshotMutableState busy = SnapshotStateKt.mutableStateOf(true);
        // Resetting sets value to the given 4, mode back to RESULTS and busy to false.
        new ResetStatesAction(4, value, mode, busy).invoke();
        assertEquals(4, value.getValue());
        assertSame(SearchMode.RESULTS, mode.getValue());
        assertEquals(false, busy.getValue());

        // kind 2: the last position forwards isFocused; the others send false only when focused
        List<Object> sent = new ArrayList<>();
        List<String> three = Arrays.asList("a", "b", "c");
        new CallbackAction(2, three, value1 -> sent.add(value1)).invoke(new FocusState(false, false));
        new CallbackAction(0, three, value1 -> sent.add(value1)).invoke(new FocusState(false, false));
        new CallbackAction(0, three, value1 -> sent.add(value1)).invoke(new FocusState(true, true));
        // Traced: kind 2 at the last position sends false; kind 0 unfocused sends nothing; kind 0
        // focused sends false.
        assertEquals(Arrays.asList(false, false), sent);
        // kind 3: the state mirrors isFocused; the callback gets the position while it has focus
        SnapshotMutableState focused = SnapshotStateKt.mutableStateOf(false);
        // Focus at position 7 sets the state true and sends 7. Losing focus at 8 sets it false and
        // sends nothing.
        new CallbackAction((unnamed.Callback) value1 -> sent.add(value1), 7, focused, 3).invoke(new FocusState(true, true));
        new CallbackAction((unnamed.Callback) value1 -> sent.add(value1), 8, focused, 3).invoke(new FocusState(false, false));
        assertEquals(Arrays.asList(false, false, 7), sent);
        assertEquals(false, focused.getValue());
    }
}
