package unnamed;

/** Stands in for Compose's doAnimationFrameWithScale: moves a run to a frame and publishes it. */
public final class AnimationFrames {
    private AnimationFrames() {
    }

    /**
     * The play time is the time since the run started, divided by durationScale (a scale of 0 jumps to
     * the end). The run takes the animation's value and velocity at that time, stops when the animation
     * has finished, copies them into state, then block sees the run.
     */
    public static void step(AnimationRun run, long frameTimeNanos, float durationScale, AnimationScope animation,
            AnimationOp state, Callback block) {
        long playTimeNanos = durationScale == 0.0f ? animation.getDurationNanos()
                : (long) ((frameTimeNanos - run.startTimeNanos) / durationScale);
        run.lastFrameTimeNanos = frameTimeNanos;
        run.valueState.setValue(animation.getValue(playTimeNanos));
        run.velocityVector = animation.getVelocityVector(playTimeNanos);
        if (animation.isFinished(playTimeNanos)) {
            run.finishedTimeNanos = frameTimeNanos;
            run.isRunning = false;
        }
        state.valueState.setValue(run.valueState.getValue());
        state.velocityVector = VectorUtils.copy(run.velocityVector);
        state.lastFrameTimeNanos = run.lastFrameTimeNanos;
        state.finishedTimeNanos = run.finishedTimeNanos;
        state.isRunning = run.isRunning;
        block.invoke(run);
    }
}
