/*
 * A Wrapper that holds one Delegate reference and has no behavior of its own.
 */
package unnamed;

public final class DelegatingWrapper implements Wrapper {
  public final Delegate delegate;

  public DelegatingWrapper(Delegate delegate) {
    this.delegate = delegate;
  }
}
