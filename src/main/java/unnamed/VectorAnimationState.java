/*
 * Precomputes a decay animation over a vector of floats. The constructor converts the start value
 * to a vector and works out, per dimension, how far a fling at the given velocity travels and how
 * long it lasts. It stores the converted end value, the longest duration and the end velocity.
 * getValue and getVelocityVector answer for a given play time until AnimationChecks reports the
 * animation finished, then return the stored end value and end velocity. Scratch vectors for
 * target, velocity and value sit in the shared PlaybackDependencies object and are created on
 * first use.
 */
package unnamed;

public final class VectorAnimationState implements AnimationScope {
    /**
     * Largest per-dimension fling duration, in nanoseconds but built from whole milliseconds.
     */
    public final long durationNanos;
    public final VectorConverter converter;
    public final AnimationSpec initialValueVector;
    public final Object initialValue;
    public final AnimationSpec initialVelocityVector;
    public final Object endValue;
    public final AnimationSpec endVelocity;
    public final PlaybackDependencies dependencies;

    /**
     * initialValue becomes initialValueVector. initialVelocityVector is copied, and getValue later reads it as the
     * per-dimension velocity.
     */
    public VectorAnimationState(DecaySpec decaySpec, VectorConverter converter, Object initialValue, AnimationSpec initialVelocityVector) {
        // The loops below take the FlingDecay for every dimension from this object's decayHolder,
        // and it also keeps the reused target, velocity and value scratch vectors.
        PlaybackDependencies playbackDependencies = new PlaybackDependencies(11, decaySpec.decay);
        this.dependencies = playbackDependencies;
        this.converter = converter;
        this.initialValue = initialValue;
        this.initialValueVector = (AnimationSpec) converter.toVector.invoke(initialValue);
        this.initialVelocityVector = VectorUtils.copy(initialVelocityVector);
        Callback fromVector = converter.fromVector;
        AnimationSpec target = (AnimationSpec) this.dependencies.targetVector;
        if (target == null) {
            target = this.initialValueVector.newInstance();
            this.dependencies.targetVector = target;
        }
        // Each dimension's target is initial + signum(velocity) * exp(rate / (rate - 1) *
        // deceleration) * friction * coefficient, so the velocity's sign sets the direction. A
        // zero velocity has signum 0 and leaves the target at the initial value.
        int size = target.size();
        int i = 0;
        AnimationSpec targetVec;
        while (true) {
            targetVec = (AnimationSpec) playbackDependencies.targetVector;
            if (i >= size) {
                break;
            }
            if (targetVec == null) {
                ContentUtils.throwUninitialized("targetVector");
                throw null;
            }
            DecayHolder holder = (DecayHolder) playbackDependencies.decayHolder;
            float initial = this.initialValueVector.get(i);
            float initialVelocity = initialVelocityVector.get(i);
            FlingDecay decay = holder.decay;
            double deceleration = decay.deceleration(initialVelocity);
            double rate = FlingConstants.DECAY_RATE;
            float scale = decay.friction * decay.coefficient;
            float distance = (float) (Math.exp(rate / (rate - 1.0) * deceleration) * scale);
            targetVec.set(Math.signum(initialVelocity) * distance + initial, i);
            i++;
        }
        if (targetVec == null) {
            ContentUtils.throwUninitialized("targetVector");
            throw null;
        }
        this.endValue = fromVector.invoke(targetVec);
        PlaybackDependencies deps = this.dependencies;
        AnimationSpec velocityVec = (AnimationSpec) deps.velocityVector;
        if (velocityVec == null) {
            velocityVec = this.initialValueVector.newInstance();
            deps.velocityVector = velocityVec;
        }
        int count = velocityVec.size();
        // Duration per dimension is exp(deceleration / (rate - 1)) seconds, truncated to whole
        // milliseconds and then scaled to nanoseconds; an exp value of 0.2504 gives 250 ms, or
        // 250,000,000 ns. The maximum over dimensions is kept, and 0 remains for an empty vector.
        long duration = 0L;
        for (int j = 0; j < count; j++) {
            DecayHolder holder = (DecayHolder) deps.decayHolder;
            float start = initialVelocityVector.get(j);
            duration = Math.max(duration, (long) (Math.exp(holder.decay.deceleration(start) / (FlingConstants.DECAY_RATE - 1.0)) * 1000.0) * 1000000L);
        }
        this.durationNanos = duration;
        // The end velocity is evaluated at the full duration with the caller's velocity vector.
        this.endVelocity = VectorUtils.copy(this.dependencies.velocityAt(this.durationNanos, this.initialValueVector, initialVelocityVector));
        int endSize = this.endVelocity.size();
        for (int j = 0; j < endSize; j++) {
            AnimationSpec endVector = this.endVelocity;
            float f = endVector.get(j);
            endVector.set(TypefaceCompatBase.clamp(f, -0.0f, 0.0f), j);
        }
    }

    @Override // unnamed.AnimationScope
    public final boolean isInfinite() {
        return false;
    }

    @Override // unnamed.AnimationScope
    public final Object getValue(long playTimeNanos) {
        // Until the animation is finished, the value is recomputed from the spline; after that,
        // the stored endValue is returned.
        if (!AnimationChecks.isFinished(this, playTimeNanos)) {
            Callback callback = this.converter.fromVector;
            PlaybackDependencies playbackDependencies = this.dependencies;
            AnimationSpec animationSpec = (AnimationSpec) playbackDependencies.valueVector;
            AnimationSpec initialVec = this.initialValueVector;
            if (animationSpec == null) {
                animationSpec = initialVec.newInstance();
                playbackDependencies.valueVector = animationSpec;
            }
            int size = animationSpec.size();
            int i = 0;
            AnimationSpec valueVector;
            while (true) {
                valueVector = (AnimationSpec) playbackDependencies.valueVector;
                if (i >= size) {
                    break;
                }
                if (valueVector == null) {
                    ContentUtils.throwUninitialized("valueVector");
                    throw null;
                }
                DecayHolder holder = (DecayHolder) playbackDependencies.decayHolder;
                float initial = initialVec.get(i);
                float velocity = this.initialVelocityVector.get(i);
                // Play time is truncated to milliseconds and divided by the fling's own duration;
                // a duration of 0 gives fraction 1 rather than dividing by zero. At 300 ms of a
                // 600 ms fling the fraction is 0.5, so the position is initial + signum * distance
                // * SplineTable.lookup(0.5).distance.
                long millis = playTimeNanos / 1000000L;
                FlingResult info = holder.decay.flingInfo(velocity);
                long duration = info.duration;
                float fraction = duration > 0L ? (float) millis / duration : 1.0f;
                // The direction comes from the sign of the velocity reported by flingInfo, not
                // from the raw input velocity.
                valueVector.set(Math.signum(info.velocity) * info.distance * SplineTable.lookup(fraction).distance + initial, i);
                i++;
            }
            if (valueVector == null) {
                ContentUtils.throwUninitialized("valueVector");
                throw null;
            }
            return callback.invoke(valueVector);
        }
        return this.endValue;
    }

    @Override // unnamed.AnimationScope
    public final long getDurationNanos() {
        return this.durationNanos;
    }

    @Override // unnamed.AnimationScope
    public final VectorConverter getConverter() {
        return this.converter;
    }

    @Override // unnamed.AnimationScope
    public final Object getEndValue() {
        return this.endValue;
    }

    @Override // unnamed.AnimationScope
    public final AnimationSpec getVelocityVector(long j) {
        // Until the animation is finished, the velocity is computed for play time j; after that,
        // the stored endVelocity is returned.
        return !AnimationChecks.isFinished(this, j) ? this.dependencies.velocityAt(j, this.initialValueVector, this.initialVelocityVector) : this.endVelocity;
    }

    @Override // unnamed.AnimationScope
    public final boolean isFinished(long j) {
        return AnimationChecks.isFinished(this, j);
    }
}
