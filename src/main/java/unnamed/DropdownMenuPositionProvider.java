/*
 * Places a dropdown popup next to an anchor inside a window, trying preferred spots in order and
 * falling back to window edges. The constructor converts the packed dp offset and a fixed 48 dp
 * margin to pixels once and builds the candidate positioners. calculatePosition then picks x and
 * y, reports the anchor and chosen bounds to onPositionCalculated, and returns the packed result.
 * equals and hashCode cover only the constructor inputs and the margin, because every positioner
 * is derived from them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DropdownMenuPositionProvider implements PositionProvider {
    /**
     * Packs two floats as raw bits, x in the high 32 bits and y in the low 32, both in dp, as the
     * constructor unpacks them.
     */
    public final long contentOffset;
    public final VerticalPositioner centerToAnchorTop;
    public final AnchorAlignment endToAnchorEnd;
    public final VerticalSpec rightToWindowRight;
    public final VerticalPositioner topToAnchorBottom;
    public final ScreenDensity density;
    public final PositionCallback onPositionCalculated;
    public final VerticalPositioner bottomToAnchorTop;
    public final AnchorAlignment startToAnchorStart;
    public final VerticalSpec leftToWindowLeft;
    public final VerticalAlignment topToWindowTop;
    /**
     * Pixel gap that a y candidate must keep from both the top and the bottom of the window to be
     * accepted.
     */
    public final int verticalMargin;
    public final VerticalAlignment bottomToWindowBottom;

    public DropdownMenuPositionProvider(long contentOffset, ScreenDensity density, PositionCallback onPositionCalculated) {
        int margin = density.roundToPx(48.0f);
        this.contentOffset = contentOffset;
        this.density = density;
        this.verticalMargin = margin;
        this.onPositionCalculated = onPositionCalculated;
        int horizontalOffset = density.roundToPx(Float.intBitsToFloat((int) (contentOffset >> 32)));
        HorizontalAlign startHorizontal = Alignments.startHorizontal;
        this.startToAnchorStart = new AnchorAlignment(startHorizontal, startHorizontal, horizontalOffset);
        HorizontalAlign endHorizontal = Alignments.endHorizontal;
        this.endToAnchorEnd = new AnchorAlignment(endHorizontal, endHorizontal, horizontalOffset);
        this.leftToWindowLeft = new VerticalSpec(VerticalAnchors.start);
        this.rightToWindowRight = new VerticalSpec(VerticalAnchors.end);
        int verticalOffset = density.roundToPx(Float.intBitsToFloat((int) (contentOffset & 4294967295L)));
        VerticalBiasAlignment top = Alignments.top;
        VerticalBiasAlignment bottom = Alignments.bottom;
        // topToAnchorBottom and bottomToAnchorTop mirror each other, top-to-bottom against
        // bottom-to-top, and share one vertical offset.
        this.topToAnchorBottom = new VerticalPositioner(top, bottom, verticalOffset);
        this.bottomToAnchorTop = new VerticalPositioner(bottom, top, verticalOffset);
        this.centerToAnchorTop = new VerticalPositioner(Alignments.centerVertical, top, verticalOffset);
        this.topToWindowTop = new VerticalAlignment(top, margin);
        this.bottomToWindowBottom = new VerticalAlignment(bottom, margin);
    }

    /**
     * x: start on the anchor's start, else end on its end, else the window side nearer the anchor. y: below the
     * anchor, else above it, else centred on its top, else the window edge nearer it. The first candidate that
     * fits (y keeping verticalMargin from both edges) is taken, else the last one.
     */
    @Override
    public final long calculatePosition(WindowBounds anchorBounds, long windowSize, int layoutDirection, long popupSize) {
        // windowSize and popupSize pack the width in the high 32 bits and the height in the low
        // 32, and the plain int cast keeps only the low half.
        int windowWidth = (int) (windowSize >> 32);
        int windowHeight = (int) windowSize;
        int width = (int) (popupSize >> 32);
        int height = (int) popupSize;
        int x = this.startToAnchorStart.position(anchorBounds, windowSize, width, layoutDirection);
        if (x < 0 || x + width > windowWidth) {
            x = this.endToAnchorEnd.position(anchorBounds, windowSize, width, layoutDirection);
            if (x < 0 || x + width > windowWidth) {
                // Neither anchor-aligned x fits, so a window side is chosen from the anchor's
                // horizontal centre. An anchor from 100 to 300 in a 1080-wide window has centre
                // 200, below 540, so leftToWindowLeft is used. This fallback is not checked for
                // fit.
                VerticalSpec side = anchorBounds.left + anchorBounds.width() / 2 < windowWidth / 2 ? this.leftToWindowLeft : this.rightToWindowRight;
                x = side.position(anchorBounds, windowSize, width, layoutDirection);
            }
        }
        // Order matters: the loop keeps the first candidate that fits, and if none does, y holds
        // the value from the window-edge candidate, which is last.
        Positioner[] yCandidates = {this.topToAnchorBottom, this.bottomToAnchorTop, this.centerToAnchorTop, anchorBounds.top + anchorBounds.height() / 2 < windowHeight / 2 ? this.topToWindowTop : this.bottomToWindowBottom};
        int y = 0;
        for (Positioner candidate : yCandidates) {
            y = candidate.position(anchorBounds, windowSize, height);
            if (y >= this.verticalMargin && y + height <= windowHeight - this.verticalMargin) {
                break;
            }
        }
        this.onPositionCalculated.invoke(anchorBounds, new WindowBounds(x, y, x + width, y + height));
        // Masking y keeps a negative y from filling the high half with sign bits, so x and y
        // unpack independently.
        return ((long) x << 32) | (y & 4294967295L);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // onPositionCalculated is compared by reference, while density goes through areEqual,
        // which also accepts two nulls.
        if (!(obj instanceof DropdownMenuPositionProvider) || this.contentOffset != ((DropdownMenuPositionProvider) obj).contentOffset || !Intrinsics.areEqual(this.density, ((DropdownMenuPositionProvider) obj).density) || this.verticalMargin != ((DropdownMenuPositionProvider) obj).verticalMargin || this.onPositionCalculated != ((DropdownMenuPositionProvider) obj).onPositionCalculated) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long contentOffset = this.contentOffset;
        // Combines the same four fields that equals checks, with multiplier 31, so equal providers
        // hash alike.
        return this.onPositionCalculated.hashCode() + ((((this.density.hashCode() + (((int) (contentOffset ^ (contentOffset >>> 32))) * 31)) * 31) + this.verticalMargin) * 31);
    }

    @Override
    public final String toString() {
        return "DropdownMenuPositionProvider(contentOffset=" + DpOffsetFormat.format(this.contentOffset) + ", density=" + this.density + ", verticalMargin=" + this.verticalMargin + ", onPositionCalculated=" + this.onPositionCalculated + ')';
    }
}
