package unnamed;

import kotlin.Unit;

/**
 * Per-frame callback of a scroll animation toward item index. It stops on reaching the target or
 * when scrolling stalls.
 */
public final class DragSwipeAction implements Callback {

    public final FlingStepAnimation scope;

    public final int index;

    public final float target;

    public final FloatHolder prevValue;

    public final BooleanHolder loop;

    public final boolean forward;

    public final float boundDistance;

    public final IntHolder loops;

    public final int numOfItemsForTeleport;

    public final int scrollOffset;

    public final ObjectHolder animation;

    public DragSwipeAction(FlingStepAnimation state, int index, float offset, FloatHolder anchors, BooleanHolder settle, boolean isVertical, float threshold, IntHolder velocityTracker, int slop, int pageCount, ObjectHolder layoutInfo) {
        this.scope = state;
        this.index = index;
        this.target = offset;
        this.prevValue = anchors;
        this.loop = settle;
        this.forward = isVertical;
        this.boundDistance = threshold;
        this.loops = velocityTracker;
        this.numOfItemsForTeleport = slop;
        this.scrollOffset = pageCount;
        this.animation = layoutInfo;
    }

    @Override
    public final Object invoke(Object o) {

        AnimationRun animation = (AnimationRun) o;
        FlingStepAnimation scope = this.scope;
        int index = this.index;
        boolean isCurrentIndex = ScrollChecks.isTargetVisible(scope, index);
        BooleanHolder loop = this.loop;

        boolean forward = this.forward;

        int scrollOffset = this.scrollOffset;

        if (!isCurrentIndex) {
            float currentOffset = this.target;
            float targetValue;

            // Limit the animated value by the target
            if (currentOffset > 0.0f) {
                targetValue = ((Number) animation.valueState.getValue()).floatValue();
                // A positive target caps the value from above; a negative one floors it. For
                // example, target 100 with value 130 gives 100.
                targetValue = targetValue > currentOffset ? currentOffset : targetValue;
            } else {
                targetValue = ((Number) animation.valueState.getValue()).floatValue();
                if (targetValue < currentOffset) {
                    targetValue = currentOffset;
                }
            }

            FloatHolder prevValue = this.prevValue;
            // prevValue holds the total consumed so far, so this is the delta for this frame. For
            // example, 100 minus 60 gives 40.
            targetValue -= prevValue.value;

            LazyScroller listState = (LazyScroller) scope.source;

            float consumed = ((FloatAnimation) scope.delegate).scrollBy(targetValue);

            if (!ScrollChecks.isTargetVisible(scope, index) && !ScrollChecks.isTargetReached(forward, scope, index, scrollOffset)) {
                // Stop when the scroll was not fully consumed
                if (targetValue != consumed) {
                    animation.cancel();
                    // loop is cleared whenever the animation is stopped here.
                    loop.value = false;

                    return Unit.INSTANCE;
                } else {
                    // Only fully consumed deltas are added to the running total.
                    prevValue.value += targetValue;

                    float boundDistance = this.boundDistance;

                    if (forward) {
                        if (((Number) animation.valueState.getValue()).floatValue() > boundDistance) {
                            // Past the bound distance in the scroll direction, the animation is
                            // cancelled but this frame still finishes.
                            animation.cancel();
                        }
                    } else {
                        if (((Number) animation.valueState.getValue()).floatValue() < -boundDistance) {
                            animation.cancel();
                        }
                    }

                    int loops = this.loops.value;

                    int numOfItemsForTeleport = this.numOfItemsForTeleport;

                    // Jump closer to the target once it is still far away
                    if (forward) {
                        // loops must be at least 2 before jumping. For example, index 50, last
                        // visible item 10 and numOfItemsForTeleport 20 gives distance 40 > 20, so it scrolls to
                        // 30.
                        if (loops >= 2) {
                            int targetIndex = index - scope.lastVisibleIndex();

                            if (targetIndex > numOfItemsForTeleport) {
                                listState.scrollTo(index - numOfItemsForTeleport, 0);
                            }
                        }
                    } else {
                        if (loops >= 2) {
                            int targetIndex = listState.currentIndex() - index;

                            if (targetIndex > numOfItemsForTeleport) {
                                listState.scrollTo(index + numOfItemsForTeleport, 0);
                            }
                        }
                    }
                }
            }
        }

        if (ScrollChecks.isTargetReached(forward, scope, index, scrollOffset)) {
            // Snaps directly to the target, using scrollOffset.
            ((LazyScroller) scope.source).scrollTo(index, scrollOffset);

            loop.value = false;
            animation.cancel();

            return Unit.INSTANCE;
        }

        if (ScrollChecks.isTargetVisible(scope, index)) {
            int itemOffset = SharedHelpers.itemDistance(scope, index);

            // A visible target ends the frame by throwing, carrying the item distance and the
            // animation held in the animation holder.
            throw new TargetFoundException(itemOffset, (AnimationOp) this.animation.value);
        }

        return Unit.INSTANCE;
    }
}
