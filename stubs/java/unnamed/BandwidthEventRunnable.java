package unnamed;

/** Stands in for the library's posted task that hands one bandwidth sample to a listener. */
public final class BandwidthEventRunnable implements Runnable {

    public final ListenerEntry entry;
    public final int bytesTransferred;
    public final long elapsedMillis;
    public final long bitrateEstimate;
    public final int kind;

    public BandwidthEventRunnable(ListenerEntry entry, int bytesTransferred, long elapsedMillis, long bitrateEstimate, int kind) {
        this.entry = entry;
        this.bytesTransferred = bytesTransferred;
        this.elapsedMillis = elapsedMillis;
        this.bitrateEstimate = bitrateEstimate;
        this.kind = kind;
    }

    @Override
    public void run() {
        entry.listener.onBandwidthSample(bytesTransferred, elapsedMillis, bitrateEstimate);
    }
}
