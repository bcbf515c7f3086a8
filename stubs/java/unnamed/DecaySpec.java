package unnamed;

/** Stands in for Compose's DecayAnimationSpecImpl: decay is its float decay spec, a DecayHolder. */
public final class DecaySpec {
    public final Object decay;

    public DecaySpec(Object decay) {
        this.decay = decay;
    }
}
