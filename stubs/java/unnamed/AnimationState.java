package unnamed;

/** Stands in for kotlin.jvm.internal.Ref.ObjectRef as animate() holds its running AnimationRun in it. */
public final class AnimationState {
    public Object current;
}
