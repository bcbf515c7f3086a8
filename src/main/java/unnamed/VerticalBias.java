package unnamed;

public class VerticalBias {
  public final float bias;

  public VerticalBias(float bias) {
    this.bias = bias;
  }

  /**
   * A bias of -1 gives 0, 0 gives the midpoint, and 1 gives space - size. For size=20 and space=100
   * with bias 0, round(1 * 40) = 40.
   */
  public final int calculatePosition(int size, int space) {
    return Math.round((1.0f + this.bias) * ((space - size) / 2.0f));
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof VerticalBias)) {
      return false;
    }
    return Float.compare(this.bias, ((VerticalBias) obj).bias) == 0;
  }

  @Override
  public final int hashCode() {
    return Float.floatToIntBits(this.bias);
  }

  @Override
  public final String toString() {
    return SupportFunctions.appendFloatAndChar(new StringBuilder("Vertical(bias="), this.bias, ')');
  }
}
