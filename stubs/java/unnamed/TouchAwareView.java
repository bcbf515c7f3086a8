package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Stands in for the motion-event side of Compose's AndroidComposeView: it keeps the last motion event
 * and the time to stamp on a resent one, and resends an event as another action through its own
 * dispatch (touch, or generic motion for hover moves).
 */
public class TouchAwareView extends FrameLayout {
    public MotionEvent lastEvent;
    public long pointerState;

    public TouchAwareView(Context context) {
        super(context);
    }

    public void dispatchEvent(MotionEvent event, int action, long eventTime, boolean forceHover) {
        MotionEvent simulated = MotionEvent.obtain(event.getDownTime(), eventTime, action, event.getX(), event.getY(), event.getMetaState());
        simulated.setSource(event.getSource());
        if (forceHover || action == MotionEvent.ACTION_HOVER_MOVE) {
            dispatchGenericMotionEvent(simulated);
        } else {
            dispatchTouchEvent(simulated);
        }
        simulated.recycle();
    }
}
