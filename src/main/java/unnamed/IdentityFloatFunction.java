/*
 * A FloatFunction that returns its argument unchanged: invoke(1.5f) gives 1.5f.
 */
package unnamed;

public final class IdentityFloatFunction implements FloatFunction {
  @Override
  public final float invoke(float scaleFactor) {
    return scaleFactor;
  }
}
