package unnamed;

public final class StreamLoadContinuation extends SuspendBase {
  public StreamLoadContinuation(ky continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the sign bit marks a resumption before calling wl.q again with this continuation.
    this.labelBits |= Integer.MIN_VALUE;
    return wl.q(null, null, false, this);
  }

  public li0 owner;
  public Listener listener;
  public Session session;
  public boolean isRetrying;
  public Object result;
  public int labelBits;
}
