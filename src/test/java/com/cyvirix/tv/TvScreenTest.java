/*
 * Runs MainActivity at a TV's size and moves focus as a remote's D-pad does, checking that focus
 * reaches the ends of lists, stays through re-renders, goes into a dialog and back, and reaches
 * the buttons of a song row. Each test gets its own MusicPlatformServer, whose base URL and
 * default platform are stored before the activity is built; @After destroys the activity, then
 * stops the server. step() repeats the platform's focus handling, move() repeats steps until a
 * target is focused, and until() polls for work from other threads.
 */
package com.cyvirix.tv;

import static com.cyvirix.tv.CacheScreenTest.await;
import static com.cyvirix.tv.CacheScreenTest.clickable;
import static com.cyvirix.tv.CacheScreenTest.text;
import static com.cyvirix.tv.SearchPageTest.field;
import static com.cyvirix.tv.SearchPageTest.idle;
import static com.cyvirix.tv.SearchPageTest.tagged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.util.function.BooleanSupplier;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppSettings;
import unnamed.BorderModifierNode;
import unnamed.ThemeMode;
import unnamed.ColorCompanion;

/** MainActivity's screen at a TV's size, moved about by D-pad steps as a remote does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class TvScreenTest {
    private MusicPlatformServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * A fresh folder for each test, used as the download folder so downloaded files do not outlive
     * it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void start() throws Exception {
        server = MusicPlatformServer.start();
        // commit() stores these before setup(), so the activity reads this server and "WY" from
        // its first load.
        RuntimeEnvironment.getApplication().getSharedPreferences("lx_settings", 0).edit()
                .putString("music_api_base_url", server.baseUrl()).putString("default_platform", "WY").commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    @After
    public void stop() {
        // the screen's work (its composition, the view model's tasks) ends with it
        controller.pause().stop().destroy();
        server.stop();
    }

    private View focused() {
        // findFocus() returns the focused view within the window, or null when nothing has focus.
        return activity.getWindow().getDecorView().findFocus();
    }

    /** A D-pad step as ViewRootImpl takes it: the focus search from the focused view, then focus on what it found. */
    private void step(int direction) {
        // Fails with "focus lost" instead of a NullPointerException when no view has focus.
        assertNotNull("focus lost", focused());
        View next = focused().focusSearch(direction);
        // focusSearch returns null when nothing lies in that direction; focus then stays where it
        // was.
        if (next != null) {
            next.requestFocus(direction);
        }
        idle();
    }

    private static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private void down(View view) {
        move(View.FOCUS_DOWN, view);
    }

    /** Steps in a direction until the view is focused, and checks that it shows. */
    private void move(int direction, View view) {
        // At most 60 steps, enough to walk down a long list. If the view is never focused,
        // assertSame fails; getGlobalVisibleRect is true only if part of the view is on screen,
        // which shows that the list scrolled to it.
        for (int i = 0; i < 60 && focused() != view; i++) {
            step(direction);
        }
        assertSame(view, focused());
        assertTrue(view.getGlobalVisibleRect(new Rect()));
    }

    private void search(String text) {
        EditText field = field(activity);
        field.setText(text);
        // The editor's search action runs the search as the on-screen keyboard's search key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    @Test
    public void theLastRowOfALongListIsReachedAndLoadsTheNextPage() throws Exception {
        search("Lake");
        // Stepping down until "Lake 30" has focus must bring "Lake 32" onto the list, showing that
        // the next page was loaded.
        down(clickable(await(activity, "Lake 30")));
        await(activity, "Lake 32");
    }

    @Test
    public void theSettingsPageLastRowIsReached() throws Exception {
        clickable(tagged(activity, "Filled.Settings")).performClick();
        // "关于" is the settings page's last row and must be reachable by DOWN steps alone.
        down(clickable(await(activity, "关于")));
    }

    @Test
    public void focusStaysThroughRerendersAndTheFieldTakesItsShareOfTheRow() throws Exception {
        search("Lake");
        View row = clickable(await(activity, "Lake 04"));
        down(row);
        row.performClick();
        // the player bar shows under the page
        await(activity, "Lake 04 - Lake Choir");
        // The clicked row keeps focus although the player bar appearing re-renders the screen.
        assertTrue(row.isFocused());
        // From the results, UP reaches the "歌单" tab and RIGHT then reaches the search field.
        move(View.FOCUS_UP, clickable(text(activity, "歌单")));
        EditText field = field(activity);
        move(View.FOCUS_RIGHT, field);
        // focus on the field shows the history's suggestions under it
        until(() -> text(activity, "Lake") != field);
        assertTrue(field.isFocused());
        // The field must take more than half of the window's width.
        assertTrue(field.getWidth() > activity.getWindow().getDecorView().getWidth() / 2);
    }

    @Test
    public void anOpenedDialogTakesFocusAndGivesItBack() throws Exception {
        search("Lake");
        View row = clickable(await(activity, "Lake 01"));
        down(row);
        // Back on the start page asks whether to exit: the dialog's first button has focus, not the row
        activity.getOnBackPressedDispatcher().onBackPressed();
        View button = clickable(await(activity, "后台播放"));
        assertTrue(button.isFocused());
        // The button's grandparent is the dialog, which must be at least 280 dp wide, converted to
        // pixels through the display density.
        View dialog = (View) button.getParent().getParent();
        assertTrue(dialog.getWidth() >= 280 * activity.getResources().getDisplayMetrics().density);
        // The second back closes the dialog, and focus must return to the row that had it before.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(row.isFocused());
    }

    @Test
    public void playerBarButtonsShowWordsSeenInBothThemes() throws Exception {
        search("Lake");
        clickable(await(activity, "Lake 01")).performClick();
        // Playing a song shows the player bar; each button is found by the name it shows as text.
        for (String name : new String[] {"QueueMusic", "SkipPrevious", "SkipNext"}) {
            await(activity, name);
        }
        try {
            AppSettings.setThemeMode(ThemeMode.LIGHT);
            idle();
            TextView next = await(activity, "SkipNext");
            // The button's foreground is a BorderModifierNode whose color is its outline; in the
            // light theme, its luminance must differ from the theme background's by more than 0.5.
            int outline = (int) ((BorderModifierNode) next.getForeground()).color;
            assertTrue(Math.abs(Color.luminance(outline) - Color.luminance((int) AppSettings.colors().background)) > 0.5F);
        } finally {
            // Restored in finally, so a failed assert does not leave the light theme for later
            // tests.
            AppSettings.setThemeMode(ThemeMode.DARK);
        }
    }

    /** DPAD_CENTER on the focused view, as a remote's OK. */
    private void center() {
        // A key down followed by a key up, dispatched to the activity, as a remote's OK sends
        // them.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        idle();
    }

    @Test
    public void theSuggestionsOfAFilledFieldAreReachedAndTheResultsBelowThem() throws Exception {
        // Two searches put both texts in the history; the field keeps "Morning".
        search("Night Harbour");
        search("Morning");
        EditText field = field(activity);
        field.requestFocus();
        idle();
        // after a search, DOWN steps from the field pass its suggestion and reach the first result, not the top tabs
        View first = clickable(await(activity, "Morning Light"));
        int[] fieldAt = new int[2];
        int[] at = new int[2];
        field.getLocationOnScreen(fieldAt);
        // Up to 10 DOWN steps from the field; every focused view must lie lower on screen than the
        // field, so no step jumps up to the top tabs.
        for (int i = 0; i < 10 && focused() != first; i++) {
            step(View.FOCUS_DOWN);
            focused().getLocationOnScreen(at);
            assertTrue(at[1] > fieldAt[1]);
        }
        assertSame(first, focused());
        // typed text: DOWN reaches a suggestion, which stays with focus; OK searches it
        field.requestFocus();
        // Typing "N" shows the history suggestion "Night Harbour", which DOWN then focuses and OK
        // searches.
        field.setText("N");
        idle();
        down(clickable(await(activity, "Night Harbour")));
        center();
        until(() -> "Night Harbour".equals(activity.viewModel.searchText.getValue()));
        // 关闭, over the suggestions, clears the history
        field.requestFocus();
        idle();
        // One DOWN step goes into the suggestions, and UP steps from there find "关闭"; OK on it
        // empties searchHistoryFlow and removes the button.
        step(View.FOCUS_DOWN);
        move(View.FOCUS_UP, clickable(await(activity, "关闭")));
        center();
        assertTrue(activity.viewModel.searchHistoryFlow.getValue().isEmpty());
        assertNull(text(activity, "关闭"));
    }

    @Test
    public void aSongRowsButtonsAreReachedByArrowsAndDoTheirJobs() throws Exception {
        // Downloads go to the temporary folder, so the expected file path below is known.
        RuntimeEnvironment.getApplication().getSharedPreferences("lx_settings", 0).edit()
                .putString("download_path", folder.getRoot().getPath()).commit();
        search("Morning");
        View first = clickable(await(activity, "Morning Light"));
        down(first);
        center();
        // OK on the first result plays it; the wait ends when it is the current song.
        until(() -> "Morning Light".equals(activity.viewModel.currentSong.getValue().title));
        // the next row, highlighted with focus in it; RIGHT reaches its buttons, LEFT goes back
        step(View.FOCUS_DOWN);
        View song = clickable(text(activity, "Morning Road"));
        assertSame(song, focused());
        ViewGroup row = (ViewGroup) song.getParent();
        // The row holding the focused song text is highlighted with the colour ColorCompanion.copy
        // builds from White and 0.08F.
        assertEquals((int) ColorCompanion.copy(ColorCompanion.White, 0.08F), SearchPageTest.background(row));
        step(View.FOCUS_RIGHT);
        // RIGHT from the song text reaches the row's PlaylistAdd button, and OK on it shows the
        // "已添加" toast naming the song.
        assertSame(clickable(row.findViewWithTag("Filled.PlaylistAdd")), focused());
        center();
        until(() -> ShadowToast.showedToast("已添加《Morning Road》到下一首播放"));
        step(View.FOCUS_RIGHT);
        assertSame(clickable(row.findViewWithTag("Filled.Download")), focused());
        center();
        File file = new File(folder.getRoot(), "Morning Road - Lin Yu.mp3");
        // The toast names the file the download made, "title - artist.mp3" in the download folder.
        until(() -> ShadowToast.showedToast("《Morning Road》已下载到 " + file));
        // Two LEFT steps go back over both buttons to the song text, and UP then reaches the row
        // above.
        step(View.FOCUS_LEFT);
        step(View.FOCUS_LEFT);
        assertSame(song, focused());
        step(View.FOCUS_UP);
        assertSame(first, focused());
    }
}
