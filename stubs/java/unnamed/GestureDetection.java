package unnamed;

import android.view.MotionEvent;

import kotlin.coroutines.Continuation;

/**
 * Stands in for Compose's detectTapGestures(onTap): a press that is released without being cancelled or moved
 * past the touch slop is a tap, and onTap gets its position (Offset, x and y packed).
 */
public final class GestureDetection {
    /**
     * A fixed 18 pixels, unlike Compose, which takes its touch slop from the platform's
     * ViewConfiguration.
     */
    static final float TOUCH_SLOP = 18.0F;

    private GestureDetection() {
    }

    public static Object detect(PointerInputScope scope, Callback onTap, Continuation continuation) {
        return PointerScopes.runPointerBlock(scope, new PointerLoop(new TapTarget(onTap), null), continuation);
    }

    static final class TapTarget implements PointerTarget {
        final Callback onTap;
        boolean pressed;
        float downX;
        float downY;

        TapTarget(Callback onTap) {
            this.onTap = onTap;
        }

        @Override
        public void onPointerEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    pressed = true;
                    downX = event.getX();
                    downY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    pressed &= Math.hypot(event.getX() - downX, event.getY() - downY) <= TOUCH_SLOP;
                    break;
                case MotionEvent.ACTION_UP:
                    if (pressed) {
                        pressed = false;
                        onTap.invoke(CoroutineUtils.pack(event.getX(), event.getY()));
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    pressed = false;
                    break;
                default:
                    break;
            }
        }
    }
}
