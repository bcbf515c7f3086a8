package unnamed;

/** Stands in for Compose's Animation.isFinishedFromNanos. */
public final class AnimationChecks {
    private AnimationChecks() {
    }

    public static boolean isFinished(AnimationScope animation, long playTimeNanos) {
        return playTimeNanos >= animation.getDurationNanos();
    }
}
