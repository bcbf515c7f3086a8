/*
 * Drives MainActivity under Robolectric to check how back presses reach callbacks on its
 * dispatcher (ListOwner) and what destroying the activity releases. The lifecycle tests add a
 * counting callback with the activity as owner. They then watch the dispatcher's callbacks deque
 * and the callback's cancellables as the controller moves through start, stop and destroy. Other
 * tests plant views in InputMethodManager's hidden served-view fields before destroy, close an
 * open dialog by back, and check that destroy hides the soft keyboard and cancels the Compose
 * root's coroutine scope. The click and text helpers come from CacheScreenTest.
 */
package com.cyvirix.tv;

import static com.cyvirix.tv.CacheScreenTest.click;
import static com.cyvirix.tv.CacheScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.platform.AndroidComposeView;

import java.lang.reflect.Field;

import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.InputMethodAccessor;
import unnamed.ListEntry;
import unnamed.ListOwner;

@RunWith(RobolectricTestRunner.class)
public class BackPressTest {
    /**
     * An enabled ListEntry (super(true)) whose only work is counting the presses it receives, so a
     * test can tell whether a back press stopped at it or went past it.
     */
    static final class CountingCallback extends ListEntry {
        int presses;

        CountingCallback() {
            super(true);
        }

        @Override
        public void handleOnBackPressed() {
            presses++;
        }
    }

    /**
     * Sends both the down and the up event through the activity's dispatchKeyEvent, as a real key
     * press would, so the key path is tested rather than a direct dispatcher call.
     */
    private static void pressBack(MainActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backCallbackFollowsTheLifecycle() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity activity = controller.get();
        ListOwner dispatcher = activity.getOnBackPressedDispatcher();
        CountingCallback callback = new CountingCallback();
        dispatcher.addCallback(activity, callback);
        // After only create the owner is not yet started, so adding the callback with the activity
        // as owner must not put it in the dispatcher's list yet.
        assertFalse(dispatcher.callbacks.contains(callback));

        controller.start().resume().visible();
        // Once resumed, the callback is the most recently added entry, and the press reaches it:
        // presses goes from 0 to 1 and the activity does not finish.
        assertSame(callback, dispatcher.callbacks.peekLast());
        assertTrue(dispatcher.hasEnabledCallbacks);
        pressBack(activity);
        assertEquals(1, callback.presses);
        assertFalse(activity.isFinishing());

        // It is registered while started.
        controller.pause().stop();
        assertFalse(dispatcher.callbacks.contains(callback));
        // Starting again re-adds it without a new addCallback, so the lifecycle registration
        // survives a stop.
        controller.start();
        assertTrue(dispatcher.callbacks.contains(callback));

        // Cancelling unregisters it for good, even across a later start.
        callback.remove();
        assertFalse(dispatcher.callbacks.contains(callback));
        // remove clears both the callback's cancellables and its onEnabledChanged hook, leaving
        // the later start nothing to re-register through.
        assertTrue(callback.cancellables.isEmpty());
        assertNull(callback.onEnabledChanged);
        controller.stop().start().resume();
        assertFalse(dispatcher.callbacks.contains(callback));
        pressBack(activity);
        // The count stays at 1, which shows the press went past the removed callback.
        assertEquals(1, callback.presses);
        // The press reaches the start page's own Back handler, which asks whether to exit.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Value 3 is the exit-confirmation row in DialogsTest.DIALOGS, so the fallback handler
        // opened that dialog instead of finishing.
        assertEquals(3, activity.viewModel.dialog.getIntValue());
    }

    @Test
    public void destroyRemovesTheCallback() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        CountingCallback callback = new CountingCallback();
        controller.get().getOnBackPressedDispatcher().addCallback(controller.get(), callback);
        // One registration follows the lifecycle, the other is the active one from STARTED.
        assertEquals(2, callback.cancellables.size());
        controller.pause().stop().destroy();
        // After destroy both the dispatcher's list and the callback's cancellables are empty, so
        // destroy cancelled both registrations counted above.
        assertTrue(controller.get().getOnBackPressedDispatcher().callbacks.isEmpty());
        assertTrue(callback.cancellables.isEmpty());
    }

    /**
     * Looks up a framework field of InputMethodManager by name and makes it accessible;
     * getDeclaredField throws if the runtime class has no such field.
     */
    private static Field field(String name) throws Exception {
        Field field = InputMethodManager.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /**
     * A view that was never attached to a window is planted as both served and next-served view,
     * and destroy must null mNextServedView; the second half shows an attached decor view is kept.
     */
    @Test
    public void destroyClearsADetachedServedView() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View detached = new View(activity);
        field("mServedView").set(manager, detached);
        field("mNextServedView").set(manager, detached);
        controller.pause().stop().destroy();
        assertNull(field("mNextServedView").get(manager));

        // An attached served view stays.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        View attached = controller.get().getWindow().getDecorView();
        field("mServedView").set(manager, attached);
        field("mNextServedView").set(manager, attached);
        controller.pause().stop().destroy();
        assertSame(attached, field("mNextServedView").get(manager));
    }

    @Test
    public void unreadableFieldsLeaveTheManagerAlone() throws Exception {
        InputMethodManager manager = (InputMethodManager) Robolectric.buildActivity(MainActivity.class).get()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = new View(org.robolectric.RuntimeEnvironment.getApplication());
        field("mNextServedView").set(manager, view);
        Field handler = InputMethodManager.class.getDeclaredField("mH");
        Field served = InputMethodManager.class.getDeclaredField("mServedView");
        Field next = InputMethodManager.class.getDeclaredField("mNextServedView");
        // Each getDeclaredField call returns a new Field whose accessible flag is off, unlike
        // those from field(), so the accessor cannot read them: lock and servedView give null,
        // clear gives false, and the planted view stays.
        InputMethodAccessor accessor = new InputMethodAccessor(handler, served, next);
        assertNull(accessor.lock(manager));
        assertNull(accessor.servedView(manager));
        assertFalse(accessor.clear(manager));
        assertNotNull(field("mNextServedView").get(manager));
    }

    /**
     * Opens dialog 4 from the settings page, closes it once through the dispatcher's onBackPressed
     * and once through the key path; both must reset dialog to -1 and keep the activity running.
     */
    @Test
    public void backByEitherPathClosesTheOpenDialog() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity, "设置");
        click(activity, "音质");
        assertEquals(4, activity.viewModel.dialog.getIntValue());
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(-1, activity.viewModel.dialog.getIntValue());
        assertNull(text(activity, "选择优先歌曲音质"));
        click(activity, "音质");
        pressBack(activity);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(-1, activity.viewModel.dialog.getIntValue());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void destroyDisposesTheComposition() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The content frame's first child is cast straight to the Compose root; any other first
        // child would throw ClassCastException.
        AndroidComposeView root = (AndroidComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A down then up touch on the search field raises the soft keyboard, giving destroy
        // something to hide.
        SearchPageTest.touch(SearchPageTest.field(activity), MotionEvent.ACTION_DOWN);
        SearchPageTest.touch(SearchPageTest.field(activity), MotionEvent.ACTION_UP);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        controller.pause().stop().destroy();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        // The root's coroutine scope must be inactive after destroy, showing the composition was
        // disposed with the activity.
        assertFalse(CoroutineScopeKt.isActive(root.scope));
    }
}
