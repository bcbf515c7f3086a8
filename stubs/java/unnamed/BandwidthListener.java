package unnamed;

/** Stands in for Media3's BandwidthMeter.EventListener: told of each bandwidth sample. */
public interface BandwidthListener {

    void onBandwidthSample(int bytesTransferred, long elapsedMillis, long bitrateEstimate);
}
