package unnamed;

/** Stands in for Compose's TwoWayConverter: a value to its AnimationSpec vector and back. */
public final class VectorConverter {
    public final Callback toVector;
    public final Callback fromVector;

    public VectorConverter(Callback toVector, Callback fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
