package com.cyvirix.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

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

    /** Back as the activity takes it, past the screen's own Back handlers (the start page's exit dialog). */
    private static void pressBack(MainActivity activity) {
        activity.onBackPressed();
    }

    @Test
    public void backCallbackFollowsTheLifecycle() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity activity = controller.get();
        ListOwner dispatcher = activity.getOnBackPressedDispatcher();
        CountingCallback callback = new CountingCallback();
        dispatcher.addCallback(activity, callback);
        assertTrue(dispatcher.callbacks.isEmpty());

        controller.start().resume().visible();
        assertSame(callback, dispatcher.callbacks.peekLast());
        assertTrue(dispatcher.hasEnabledCallbacks);
        pressBack(activity);
        assertEquals(1, callback.presses);
        assertFalse(activity.isFinishing());

        // Disabling it tells the dispatcher; a press then falls back to the activity, which finishes.
        callback.setEnabled(false);
        assertFalse(dispatcher.hasEnabledCallbacks);
        callback.setEnabled(true);
        controller.pause().stop();
        assertTrue(dispatcher.callbacks.isEmpty());
        controller.start();
        assertEquals(1, dispatcher.callbacks.size());

        // Cancelling unregisters it for good, even across a later start.
        callback.remove();
        assertTrue(dispatcher.callbacks.isEmpty());
        assertTrue(callback.cancellables.isEmpty());
        assertNull(callback.onEnabledChanged);
        controller.stop().start().resume();
        assertTrue(dispatcher.callbacks.isEmpty());
        pressBack(activity);
        assertEquals(1, callback.presses);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void destroyRemovesTheCallback() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        CountingCallback callback = new CountingCallback();
        controller.get().getOnBackPressedDispatcher().addCallback(controller.get(), callback);
        // One registration follows the lifecycle, the other is the active one from STARTED.
        assertEquals(2, callback.cancellables.size());
        controller.pause().stop().destroy();
        assertTrue(controller.get().getOnBackPressedDispatcher().callbacks.isEmpty());
        assertTrue(callback.cancellables.isEmpty());
    }

    private static Field field(String name) throws Exception {
        Field field = InputMethodManager.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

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
        InputMethodAccessor accessor = new InputMethodAccessor(handler, served, next);
        assertNull(accessor.lock(manager));
        assertNull(accessor.servedView(manager));
        assertFalse(accessor.clear(manager));
        assertNotNull(field("mNextServedView").get(manager));
    }
}
