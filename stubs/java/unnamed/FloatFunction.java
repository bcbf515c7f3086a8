package unnamed;

/** Stands in for a Compose function of one float, such as an easing curve. */
public interface FloatFunction {
    float invoke(float value);
}
