package unnamed;

/** Stands in for the bandwidth meter's network-type callback: a new type restarts the estimate. */
public final class NetworkTypeListener {

    public final BandwidthEstimator estimator;

    public NetworkTypeListener(BandwidthEstimator estimator) {
        this.estimator = estimator;
    }

    public void onNetworkTypeChanged(int networkType) {
        estimator.networkType = networkType;
        estimator.initialEstimate = estimator.getInitialBitrateEstimate(networkType);
    }
}
