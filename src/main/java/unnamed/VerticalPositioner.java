package unnamed;

/**
 * Places a popup along the anchor's height. It lines up an alignment point of the popup with one of
 * the anchor, then adds offset.
 */
public final class VerticalPositioner implements Positioner {
    public final VerticalBias menuAlignment;
    public final VerticalBias anchorAlignment;
    public final int offset;

    public VerticalPositioner(VerticalBias menuAlignment, VerticalBias anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public int position(WindowBounds anchorBounds, long windowSize, int popupHeight) {
        int anchorHeight = anchorBounds.height();
        int anchorCalculated = anchorAlignment.calculatePosition(0, anchorHeight);
        int menuCalculated = -menuAlignment.calculatePosition(0, popupHeight);
        // Result is top + anchor point − popup point + offset. For example, top 0, anchor point
        // 500, popup point 100 and offset 8 give 408.
        return anchorBounds.top + anchorCalculated + menuCalculated + offset;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VerticalPositioner) {
                VerticalPositioner p = (VerticalPositioner) other;
                // Equality uses both alignments and the offset, nothing else.
                if (menuAlignment.equals(p.menuAlignment)
                        && anchorAlignment.equals(p.anchorAlignment)
                        && offset == p.offset) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal positioners hash alike.
        int result = Float.floatToIntBits(menuAlignment.bias) * 31;
        result = Formats.combine(anchorAlignment.bias, result, 31);
        result += offset;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Vertical(menuAlignment=");
        builder.append(menuAlignment);
        builder.append(", anchorAlignment=");
        builder.append(anchorAlignment);
        builder.append(", offset=");
        return Formats.close(builder, offset, ')');
    }
}
