package unnamed;

/**
 * Stands in for Compose's RowMeasurePolicy (RowPolicy is the same): the children
 * side by side, spaced and aligned along the row by the arrangement, each placed vertically by the alignment.
 */
public class RowMeasurePolicy implements RowPolicy {
    public final SpacedAligned arrangement;
    public final VerticalBias alignment;

    public RowMeasurePolicy(SpacedAligned arrangement, VerticalBias alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    /**
     * The places of children of the given sizes in a row of width and height, x at 2i and y at 2i + 1; space is
     * the arrangement's gap in pixels. A centred arrangement (ku kind 2) centres the run, the others start it.
     */
    public int[] place(int[] widths, int[] heights, int width, int height, int space) {
        int total = space * Math.max(0, widths.length - 1);
        for (int childWidth : widths) {
            total += childWidth;
        }
        int x = arrangement.alignment.kind == 2 ? (width - total) / 2 : 0;
        int[] places = new int[widths.length * 2];
        for (int i = 0; i < widths.length; i++) {
            places[2 * i] = x;
            places[2 * i + 1] = alignment.calculatePosition(heights[i], height);
            x += widths[i] + space;
        }
        return places;
    }
}
