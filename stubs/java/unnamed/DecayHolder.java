package unnamed;

/** Stands in for Compose's SplineBasedFloatDecayAnimationSpec: a float decay over a fling calculator. */
public final class DecayHolder {
    public final FlingDecay decay;

    public DecayHolder(FlingDecay decay) {
        this.decay = decay;
    }
}
