package unnamed;

/** Stands in for the library's posted task that tells a listener the monitor's network type. */
public final class DispatchRunnable implements Runnable {

    public final NetworkMonitor monitor;
    public final int kind;
    public final NetworkTypeListener listener;

    public DispatchRunnable(NetworkMonitor monitor, int kind, NetworkTypeListener listener) {
        this.monitor = monitor;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onNetworkTypeChanged(monitor.getNetworkType());
    }
}
