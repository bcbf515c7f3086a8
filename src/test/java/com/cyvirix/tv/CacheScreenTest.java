/*
 * Builds MainActivity on its downloads tab and checks the downloaded-songs, USB and offline-cache
 * views through the real view tree. The static helpers are shared with the other tests. song
 * writes zero-filled files, and collect flattens the tree parent-first. text returns the last
 * TextView with exactly the given text, and clickable climbs to the nearest ancestor with a click
 * listener. click performs that click and idles the main looper, and await polls until a text
 * appears. setUp writes the startup-tab preference before each test builds its activity. The tests
 * create files under Robolectric's external storage and cache directories first, then check
 * counts, selection, deletion and rescans.
 */
package com.cyvirix.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.AndroidComposeView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;


/** MainActivity's screen, the downloaded-songs screen (CacheScreen) and the Compose stand-in under it. */
@RunWith(RobolectricTestRunner.class)
public class CacheScreenTest {

    /**
     * Creates missing parent folders, then writes bytes zero bytes; 0 gives an empty file, which
     * the local-tab test uses to check that empty files are not listed.
     */
    static File song(File dir, String name, int bytes) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    /**
     * Depth-first and parent before children, so a later entry is deeper or a later sibling; text
     * relies on this order to prefer the last match.
     */
    static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The last view showing text (a dialog's come after its screen's), or null. */
    static TextView text(Activity activity, String text) {
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        TextView found = null;
        for (View view : views) {
            // Matches the whole text exactly after toString, with no trimming or partial match;
            // found is overwritten so the last match in tree order wins.
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                found = (TextView) view;
            }
        }
        return found;
    }

    static View clickable(View view) {
        // The only stop is a view with a click listener, so callers must start inside a clickable
        // node, such as a Compose button's label.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    static void click(Activity activity, String text) throws InterruptedException {
        // await asserts the text exists first, so clicking a missing label fails with that label
        // as the message instead of a null pointer.
        clickable(await(activity, text)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until text shows, for up to 30 seconds (the scan runs on the IO dispatcher). */
    static TextView await(Activity activity, String text) throws InterruptedException {
        // 3000 rounds of a 10 ms sleep give the 30 second bound; the sleep lets background work
        // progress while idle runs what it posted to the main thread.
        for (int i = 0; i < 3000 && text(activity, text) == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The assertion message is the awaited text, so a timeout names what never appeared; text
        // is looked up again because the loop keeps no result.
        assertNotNull(text, text(activity, text));
        return text(activity, text);
    }

    /** MainActivity starts on a tab other than the search page: the home route shows the downloaded songs. */
    static void startOnTheDownloadsTab() {
        // commit writes synchronously, unlike apply, so the tab value is in place before the
        // activity is built; mode 0 is MODE_PRIVATE.
        RuntimeEnvironment.getApplication().getSharedPreferences("lx_settings", 0).edit()
                .putInt("default_startup_tab_v2", 1).commit();
    }

    @Before
    public void setUp() {
        startOnTheDownloadsTab();
    }

    @Test
    public void mainActivityShowsTheScreenAndClicksRunTheirLambdas() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The content frame's first child must be the Compose root that all later lookups search
        // through.
        assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof AndroidComposeView);
        await(activity, "\u4e0b\u8f7d\u6b4c\u66f2");
        await(activity, "\u6682\u65e0\u4e0b\u8f7d\u6b4c\u66f2");
        TextView title = text(activity, "\u4e0b\u8f7d\u6b4c\u66f2");
        // Each tab click recomposes the same screen; the asserted texts are those the newly chosen
        // tab shows when it has no files.
        click(activity, "U\u76d8");
        assertNotNull(text(activity, "\u8def\u5f84\uff1a\u672a\u68c0\u6d4b\u5230U\u76d8"));
        assertNotNull(text(activity, "\u672a\u68c0\u6d4b\u5230U\u76d8\u6216U\u76d8\u91cc\u6ca1\u6709\u6b4c\u66f2"));
        // the recomposition kept the title's node and view
        assertSame(title, text(activity, "\u4e0b\u8f7d\u6b4c\u66f2"));
        click(activity, "\u79bb\u7ebf");
        assertNotNull(text(activity, "\u6682\u65e0\u79bb\u7ebf\u7f13\u5b58\u6b4c\u66f2"));
        // a new route shows its screen afresh (the cache screen)
        ((MainActivity) activity).viewModel.route.setValue("cache");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(text(activity, "\u8303\u56f4\uff1a\u5185\u90e8\u5b58\u50a8 /sdcard\uff08\u542b\u6240\u6709\u6587\u4ef6\u5939\uff09"));
    }

    @Test
    public void localTabListsSelectsAndDeletesDownloadedSongs() throws Exception {
        File downloads = new File(Environment.getExternalStorageDirectory(), "Download/\u5c0f\u8349\u843d\u96ea");
        File a = song(downloads, "a.mp3", 10);
        File b = song(new File(downloads, "album"), "b.FLAC", 10);
        song(downloads, "empty.mp3", 0);
        song(downloads, "notes.txt", 10);
        song(new File(downloads, ".hidden"), "c.mp3", 10);
        song(new File(downloads, "1/2/3/4"), "deep.ogg", 10);
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(activity, "\u5171 2 \u9996");
        assertNotNull(text(activity, "a"));
        assertNotNull(text(activity, "b"));
        assertNull(text(activity, "deep"));

        // the row's checkbox selects it (the row's click plays it)
        clickable(clickable(text(activity, "a")).findViewWithTag("Outlined.CheckBoxOutlineBlank")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(text(activity, "\u53d6\u6d88\u9009\u62e9"));
        click(activity, "\u5168\u9009");
        // The delete-all label carries the selected count, 2, and so does the confirmation text;
        // cancelling must leave the files on disk.
        click(activity, "\u5168\u90e8\u5220\u9664 (2)");
        assertNotNull(text(activity, "\u786e\u5b9a\u5220\u9664\u9009\u4e2d\u7684 2 \u9996\u6b4c\u66f2\uff1f"));
        click(activity, "\u53d6\u6d88");
        assertNull(text(activity, "\u786e\u5b9a\u5220\u9664\u9009\u4e2d\u7684 2 \u9996\u6b4c\u66f2\uff1f"));
        assertTrue(a.exists());

        click(activity, "\u5168\u90e8\u5220\u9664 (2)");
        // Confirming deletes both files, and the list rescans to its empty state.
        click(activity, "\u5220\u9664");
        assertFalse(a.exists() || b.exists());
        await(activity, "\u6682\u65e0\u4e0b\u8f7d\u6b4c\u66f2");
    }

    @Test
    public void clearAllAsksThenDeletesAndRefreshRescans() throws Exception {
        // Files placed directly in the Download folder are scanned too, not only its subfolders.
        File downloads = new File(Environment.getExternalStorageDirectory(), "Download");
        File a = song(downloads, "a.wav", 10);
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(activity, "\u5171 1 \u9996");
        // b is written after the first scan, so the count stays at 1 until the refresh icon tagged
        // Filled.Refresh is clicked.
        File b = song(downloads, "b.m4a", 10);
        clickable(activity.getWindow().getDecorView().findViewWithTag("Filled.Refresh")).performClick();
        await(activity, "\u5171 2 \u9996");
        click(activity, "\u5168\u90e8\u6e05\u9664");
        assertNotNull(text(activity, "\u786e\u5b9a\u6e05\u9664\u5168\u90e8 2 \u9996\u4e0b\u8f7d\u6b4c\u66f2\uff1f"));
        // The same label is on the button and on the dialog's confirm; because text returns the
        // last match, this second click reaches the dialog's confirm.
        click(activity, "\u5168\u90e8\u6e05\u9664");
        assertFalse(a.exists() || b.exists());
        await(activity, "\u6682\u65e0\u4e0b\u8f7d\u6b4c\u66f2");
    }

    @Test
    public void usbTabListsTheRemovableVolumeAndOfflineTabTheAudioCache() throws Exception {
        // Builds a storage root beside the external storage directory; registering 1234-ABCD as a
        // removable volume there makes the USB tab list it and show its absolute path.
        File storage = new File(Environment.getExternalStorageDirectory().getParentFile(), "storage");
        File usb = new File(storage, "1234-ABCD");
        song(usb, "usb.aac", 10);
        ShadowEnvironment.setStorageDirectory(storage.toPath());
        ShadowEnvironment.setExternalStorageRemovable(usb, true);
        // 2 × 1048576 bytes is shown as 2.0 MB, so the size label divides by 1024 × 1024 and keeps
        // one decimal.
        song(new File(RuntimeEnvironment.getApplication().getCacheDir(), "audio_cache"), "cached.mp3", 2 * 1048576);
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity, "U\u76d8");
        await(activity, "\u8def\u5f84\uff1a" + usb.getAbsolutePath());
        assertNotNull(text(activity, "usb"));
        click(activity, "\u79bb\u7ebf");
        assertNotNull(text(activity, "\u79bb\u7ebf\u7f13\u5b58\uff1a1 \u9996"));
        assertNotNull(text(activity, "cached"));
        assertNotNull(text(activity, "2.0 MB"));
        // The offline tab has no clear-all button, unlike the downloads tab.
        assertNull(text(activity, "\u5168\u90e8\u6e05\u9664"));
    }

    @Test
    public void menuItemFocusShowsTheBorderAndCheckboxFollowsChecked() throws Exception {
        song(Environment.getExternalStorageDirectory(), "a.ogg", 10);
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(activity, "\u5171 1 \u9996");
        View select = clickable(SearchPageTest.tagged(activity, "Outlined.CheckBoxOutlineBlank"));
        assertNotNull(select.findViewWithTag("Outlined.CheckBoxOutlineBlank"));
        // Without focus the checkbox node has no foreground, so the border seen later comes from
        // focus alone.
        assertNull(select.getForeground());
        // Needed so requestFocus can succeed while the window is in touch mode.
        select.setFocusableInTouchMode(true);
        assertTrue(select.requestFocus());
        shadowOf(Looper.getMainLooper()).idle();
        float density = activity.getResources().getDisplayMetrics().density;
        unnamed.BorderModifierNode border = (unnamed.BorderModifierNode) select.getForeground();
        // The border is 3 dp rounded to pixels, for example 6 px at density 2.0, in the highlight
        // colour.
        assertEquals(Math.round(3 * density), border.strokeWidth, 0.0F);
        assertEquals(unnamed.CacheComposables.HIGHLIGHT_COLOR, border.color);
        select.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking swaps the icon tag to Filled.CheckBox and shows the cancel-selection action.
        assertNotNull(select.findViewWithTag("Filled.CheckBox"));
        assertNotNull(text(activity, "\u53d6\u6d88\u9009\u62e9"));
    }
}
