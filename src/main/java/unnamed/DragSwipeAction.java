package unnamed;

import kotlin.Unit;

/**
 * Per-frame callback of a scroll animation toward item index. It stops on reaching the target or
 * when scrolling stalls.
 */
public final class DragSwipeAction implements Callback {

    public final FlingStepAnimation state;

    public final int index;

    public final float offset;

    public final FloatHolder anchors;

    public final BooleanHolder settle;

    public final boolean isVertical;

    public final float threshold;

    public final IntHolder velocityTracker;

    public final int slop;

    public final int pageCount;

    public final ObjectHolder layoutInfo;

    public DragSwipeAction(FlingStepAnimation state, int index, float offset, FloatHolder anchors, BooleanHolder settle, boolean isVertical, float threshold, IntHolder velocityTracker, int slop, int pageCount, ObjectHolder layoutInfo) {
        this.state = state;
        this.index = index;
        this.offset = offset;
        this.anchors = anchors;
        this.settle = settle;
        this.isVertical = isVertical;
        this.threshold = threshold;
        this.velocityTracker = velocityTracker;
        this.slop = slop;
        this.pageCount = pageCount;
        this.layoutInfo = layoutInfo;
    }

    @Override
    public final Object invoke(Object o) {

        AnimationRun animation = (AnimationRun) o;
        FlingStepAnimation id = this.state;
        int boolVal = this.index;
        boolean isCurrentIndex = ScrollChecks.isTargetVisible(id, boolVal);
        BooleanHolder anchorRef = this.settle;

        boolean isY = this.isVertical;

        int layoutIndex = this.pageCount;

        Unit finalResult = Unit.INSTANCE;

        if (!isCurrentIndex) {
            float currentOffset = this.offset;
            float targetValue;

            // Limit the animated value by the offset bound
            if (currentOffset > 0.0f) {
                targetValue = ((Number) animation.valueState.getValue()).floatValue();
                // A positive offset caps the value from above; a negative one floors it. For
                // example, offset 100 with value 130 gives 100.
                targetValue = targetValue > currentOffset ? currentOffset : targetValue;
            } else {
                targetValue = ((Number) animation.valueState.getValue()).floatValue();
                if (targetValue < currentOffset) {
                    targetValue = currentOffset;
                }
            }

            FloatHolder anchors = this.anchors;
            // anchors holds the total consumed so far, so this is the delta for this frame. For
            // example, 100 minus 60 gives 40.
            targetValue -= anchors.value;

            LazyScroller layoutMetadata = (LazyScroller) id.source;

            float clampedValue = ((FloatAnimation) id.delegate).a(targetValue);

            if (!ScrollChecks.isTargetVisible(id, boolVal) && !ScrollChecks.isTargetReached(isY, id, boolVal, layoutIndex)) {
                // Stop when the scroll was not fully consumed
                if (targetValue != clampedValue) {
                    animation.cancel();
                    // settle is cleared whenever the animation is stopped here.
                    anchorRef.value = false;

                    return finalResult;
                } else {
                    // Only fully consumed deltas are added to the running total.
                    anchors.value += targetValue;

                    float threshold = this.threshold;

                    if (isY) {
                        if (((Number) animation.valueState.getValue()).floatValue() > threshold) {
                            // Past the threshold in the scroll direction, the animation is
                            // cancelled but this frame still finishes.
                            animation.cancel();
                        }
                    } else {
                        if (((Number) animation.valueState.getValue()).floatValue() < -threshold) {
                            animation.cancel();
                        }
                    }

                    int velocity = this.velocityTracker.value;

                    int pageCount = this.slop;

                    // Jump closer to the target once it is still far away
                    if (isY) {
                        // The holder's value must be at least 2 before jumping. For example, index
                        // 50, last visible item 10 and slop 20 gives distance 40 > 20, so it scrolls to
                        // 30.
                        if (velocity >= 2) {
                            int targetIndex = boolVal - id.lastVisibleIndex();

                            if (targetIndex > pageCount) {
                                layoutMetadata.scrollTo(boolVal - pageCount, 0);
                            }
                        }
                    } else {
                        if (velocity >= 2) {
                            int targetIndex = layoutMetadata.currentIndex() - boolVal;

                            if (targetIndex > pageCount) {
                                layoutMetadata.scrollTo(boolVal + pageCount, 0);
                            }
                        }
                    }
                }
            }
        }

        if (ScrollChecks.isTargetReached(isY, id, boolVal, layoutIndex)) {
            LazyScroller layoutMetadata = (LazyScroller) id.source;
            // Snaps directly to the target, using pageCount as the scroll offset.
            layoutMetadata.scrollTo(boolVal, layoutIndex);

            anchorRef.value = false;
            animation.cancel();

            return finalResult;
        }

        if (ScrollChecks.isTargetVisible(id, boolVal)) {
            int position = SharedHelpers.itemDistance(id, boolVal);

            // A visible target ends the frame by throwing, carrying the item distance and the
            // animation held in layoutInfo.
            throw new TargetFoundException(position, (AnimationOp) this.layoutInfo.value);
        }

        return finalResult;
    }
}
