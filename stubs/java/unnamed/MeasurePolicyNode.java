package unnamed;

/**
 * Stands in for Compose's WrapContentNode under the name InputFieldUpdater uses: alignmentCallback is its alignment,
 * (IntSize free space, layout direction) -> IntOffset.
 */
public class MeasurePolicyNode {
    public final BiFunction alignmentCallback;

    public MeasurePolicyNode(BiFunction measurePolicy) {
        this.alignmentCallback = measurePolicy;
    }
}
