/*
 * Checks where the dropdown provider puts a menu inside a 1000 x 800 window. It uses packed longs,
 * with x or width in the high 32 bits and y or height in the low 32 bits. place() packs the menu
 * size, asks for a position and unpacks it as "x,y". The callback collects the menu bounds that
 * were chosen.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.util.LayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Dropdown menu placement (DropdownMenuPositionProvider over VerticalPositioner and VerticalAlignment). */
public class MenuPositionTest {
    /**
     * Width 1000 sits in the high half and height 800 in the low half.
     */
    private static final long WINDOW = (1000L << 32) | 800L;
    private final List<Object> reported = new ArrayList<>();
    /**
     * The zero offset and Math::round are passed straight to the provider.
     */
    private final DropdownMenuPositionProvider provider = new DropdownMenuPositionProvider(0L, Math::round,
            (PositionCallback) (anchor, menu) -> reported.add(menu));

    private String place(WindowBounds anchor, int width, int height, int layoutDirection) {
        long offset = provider.calculatePosition(anchor, WINDOW, layoutDirection, ((long) width << 32) | height);
        return (int) (offset >> 32) + "," + (int) offset;
    }

    @Test
    public void belowTheAnchorWhenItFitsElseAboveElseWithinTheMargins() {
        // Below the anchor the menu spans y 150 to 450, which fits in 800, so it goes below and is
        // reported as those bounds.
        assertEquals("100,150", place(new WindowBounds(100, 100, 300, 150), 200, 300, LayoutDirection.LTR));
        assertEquals(new WindowBounds(100, 150, 300, 450), reported.get(0));
        // Below would end at 950, which is over 800, so it goes above at 600 - 300 = 300.
        assertEquals("100,300", place(new WindowBounds(100, 600, 300, 650), 200, 300, LayoutDirection.LTR));
        // A 700-tall menu fits neither below (850) nor above (-600). It is placed at y 48, leaving
        // a 48 px top margin.
        assertEquals("100,48", place(new WindowBounds(100, 100, 300, 150), 200, 700, LayoutDirection.LTR));
        // Near the bottom it lands at y 52 and ends at 752, which is 48 px above the window
        // bottom.
        assertEquals("100,52", place(new WindowBounds(100, 600, 300, 650), 200, 700, LayoutDirection.LTR));
    }

    @Test
    public void startOrEndAlignedByLayoutDirection() {
        // Start-aligned in LTR it would span 800 to 1100, past 1000, so it is end-aligned at 1000
        // - 300 = 700.
        assertEquals("700,150", place(new WindowBounds(800, 100, 1000, 150), 300, 300, LayoutDirection.LTR));
        // In RTL it aligns to the anchor's right edge: 900 - 300 = 600.
        assertEquals("600,150", place(new WindowBounds(700, 100, 900, 150), 300, 300, LayoutDirection.RTL));
        // Right-aligning in RTL would give -200, so it is placed at x 0 instead.
        assertEquals("0,150", place(new WindowBounds(0, 100, 100, 150), 300, 300, LayoutDirection.RTL));
    }
}
