package unnamed;

import java.util.concurrent.CancellationException;

/** Stands in for Compose's ItemFoundInScroll: ends an item scroll's frame loop once the item is visible. */
public final class TargetFoundException extends CancellationException {
    public final int itemOffset;
    public final AnimationOp previousAnimation;

    public TargetFoundException(int itemOffset, AnimationOp previousAnimation) {
        super("Item found");
        this.itemOffset = itemOffset;
        this.previousAnimation = previousAnimation;
    }
}
