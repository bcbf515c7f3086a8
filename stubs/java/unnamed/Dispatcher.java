package unnamed;

import java.util.ArrayDeque;

/** Stands in for OkHttp's Dispatcher as a synchronous call uses it: the calls running now. */
public final class Dispatcher {
    public final ArrayDeque<RealCall> runningSyncCalls = new ArrayDeque<>();

    /** finished$default: the call leaves the running calls, whether it succeeded or failed. */
    public static void finished(Dispatcher dispatcher, Object asyncCall, RealCall call, Object unused, int mask) {
        synchronized (dispatcher) {
            if (!dispatcher.runningSyncCalls.remove(call)) {
                throw new AssertionError("Call wasn't in-flight!");
            }
        }
    }
}
