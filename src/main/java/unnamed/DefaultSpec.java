package unnamed;

public abstract class DefaultSpec {
    /**
     * A single shared EasingSpec built from 0 and EasingSpec.STANDARD, created once at class
     * load.
     */
    public static final EasingSpec DEFAULT_SPEC = new EasingSpec(0, EasingSpec.STANDARD);
}
