package unnamed;

/** Stands in for Compose's RowMeasurePolicy under the name ComposeDefaults uses: an mc2. */
public final class Pair2 extends mc2 {
    public Pair2(ec arrangement, VerticalBias alignment) {
        super(arrangement, alignment);
    }
}
