package unnamed;

import android.view.MotionEvent;

/** Stands in for what a pointer-event loop feeds (the body of awaitPointerEventScope's loop): each event in turn. */
public interface PointerTarget {
    void onPointerEvent(MotionEvent event);
}
