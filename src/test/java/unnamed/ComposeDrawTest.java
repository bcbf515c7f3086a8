/*
 * Robolectric tests for BorderDrawer and EmptyDrawScope. An AndroidCanvas subclass records save,
 * restore, clip and rounded-rectangle calls as strings, so each test compares the exact drawing
 * sequence. That sequence includes the content lambda run through ContentDrawScope. EmptyDrawScope
 * is checked to throw on drawing, clipping and saving.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Drawing: borders (BorderDrawer) and the empty canvas (EmptyDrawScope). */
@RunWith(RobolectricTestRunner.class)
public class ComposeDrawTest {
    private final List<String> calls = new ArrayList<>();
    private final AndroidCanvas canvas = new AndroidCanvas(new Canvas()) {
        @Override
        public void save() {
            calls.add("save");
        }

        @Override
        public void restore() {
            calls.add("restore");
        }

        @Override
        public void clipRect(float left, float top, float right, float bottom, int clipOp) {
            calls.add("clip " + left + " " + top + " " + right + " " + bottom + " op " + clipOp);
        }

        @Override
        public void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, DrawPaint paint) {
            calls.add("round " + left + " " + top + " " + right + " " + bottom + " r " + radiusX + " " + paint.paint.getStyle());
        }
    };

    /**
     * Packs two floats into one long, x in the high 32 bits and y in the low 32, the form
     * BorderDrawer and ContentDrawScope take for sizes and offsets.
     */
    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    private void border(boolean fillArea, float radius) {
        // Only the fill flag and the corner radius change between calls; the drawing area is 100
        // by 50.
        new BorderDrawer(fillArea, new FillBrush(0xFF0000FFL), pack(radius, radius), 3.0F, 6.0F, pack(3.0F, 3.0F), pack(94.0F, 44.0F), new Stroke(6.0F))
                .invoke(new ContentDrawScope(canvas, pack(100.0F, 50.0F), () -> calls.add("content")));
    }

    @Test
    public void strokeBorderClipsTheInnerShapeOutAndFillAreaFillsIt() {
        border(false, 2.0F);
        // Radius 2: content is drawn first. Then, inside a save/restore, the inner 6..94 by 6..44
        // rectangle is clipped with op 0 and the full 100 by 50 rectangle is filled with radius 2.
        assertEquals(Arrays.asList("content", "save", "clip 6.0 6.0 94.0 44.0 op 0", "round 0.0 0.0 100.0 50.0 r 2.0 FILL", "restore"), calls);
        calls.clear();
        border(false, 10.0F);
        // Radius 10: a single stroked rectangle from offset (3, 3) with size (94, 44), so it ends
        // at 97 and 47, with radius 10 - 3 = 7.
        assertEquals(Arrays.asList("content", "round 3.0 3.0 97.0 47.0 r 7.0 STROKE"), calls);
        calls.clear();
        border(true, 10.0F);
        // With the fill flag set, the full area is filled with the unreduced radius 10 and no
        // clip.
        assertEquals(Arrays.asList("content", "round 0.0 0.0 100.0 50.0 r 10.0 FILL"), calls);
    }

    @Test
    public void emptyDrawScopeRefusesEveryDraw() {
        assertThrows(UnsupportedOperationException.class, () -> EmptyDrawScope.INSTANCE.drawRect(0, 0, 1, 1, new DrawPaint()));
        assertThrows(UnsupportedOperationException.class, () -> EmptyDrawScope.INSTANCE.clipToRect(new RectBounds(0, 0, 1, 1)));
        assertThrows(UnsupportedOperationException.class, EmptyDrawScope.INSTANCE::save);
    }
}
