/*
 * Keeps an initial bitrate estimate for the current network type and fans bandwidth samples out to
 * registered listeners. The constructor copies the per-type estimate map and reads the current
 * type from NetworkMonitor, or uses type 0 without a context. It then registers a
 * NetworkTypeListener with the monitor through a weak reference. notifyBytesTransferred posts an
 * event to each unreleased listener entry on that entry's handler.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BandwidthEstimator {
    public static BandwidthEstimator singletonInstance;
    public static final ValueList ESTIMATES_4400K;
    public static final ValueList ESTIMATES_1400K;
    public static final ValueList ESTIMATES_2100K;
    public static final ValueList ESTIMATES_2600K;
    public static final ValueList ESTIMATES_5700K;
    public static final ValueList ESTIMATES_2800K;
    public int bitrateIndex;
    public long sampleMillis;
    public long sampleBytes;
    public long totalMillis;
    public long totalBytes;
    public long lastBitrate;
    public final ValueMap initialBitrateEstimates;
    public final ListenerRegistry listeners;
    public final PercentileWindow slidingPercentile;
    public final ClockSource clock;
    public final boolean resetOnNetworkChange;
    public int networkType;
    public long initialEstimate;

    static {
        ESTIMATES_4400K = ValueLists.of(4400000L, 3200000L, 2300000L, 1600000L, 810000L);
        ESTIMATES_1400K = ValueLists.of(1400000L, 990000L, 730000L, 510000L, 230000L);
        ESTIMATES_2100K = ValueLists.of(2100000L, 1400000L, 1000000L, 890000L, 640000L);
        ESTIMATES_2600K = ValueLists.of(2600000L, 1700000L, 1300000L, 1000000L, 700000L);
        ESTIMATES_5700K = ValueLists.of(5700000L, 3700000L, 2300000L, 1700000L, 990000L);
        ESTIMATES_2800K = ValueLists.of(2800000L, 1800000L, 1400000L, 1100000L, 870000L);
    }

    public BandwidthEstimator(Context context, HashMap hashMap) {
        this.initialBitrateEstimates = ValueMap.copyOf(hashMap);
        this.listeners = new ListenerRegistry(0);
        this.slidingPercentile = new PercentileWindow();
        this.clock = ClockSource.DEFAULT;
        this.resetOnNetworkChange = true;
        if (context != null) {
            NetworkMonitor monitor = NetworkMonitor.getInstance(context);
            int networkType = monitor.getNetworkType();
            this.networkType = networkType;
            this.initialEstimate = getInitialBitrateEstimate(networkType);
            NetworkTypeListener listener = new NetworkTypeListener(this);
            // Prunes references whose listener has been collected before adding the new one, so
            // dead entries do not pile up; removing while iterating works because a
            // CopyOnWriteArrayList iterator walks a snapshot.
            CopyOnWriteArrayList monitorListeners = monitor.listeners;
            Iterator iterator = monitorListeners.iterator();
            while (iterator.hasNext()) {
                Reference reference = (WeakReference) iterator.next();
                if (reference.get() == null) {
                    monitorListeners.remove(reference);
                }
            }
            // Held weakly, so the monitor's list alone does not keep the listener reachable.
            monitorListeners.add(new WeakReference(listener));
            monitor.mainHandler.post(new DispatchRunnable(monitor, 8, listener));
            return;
        }
        // Without a context, type 0 and its estimate are used and no listener is registered.
        this.networkType = 0;
        this.initialEstimate = getInitialBitrateEstimate(0);
    }

    /**
     * Falls back to the entry for type 0, then to 1,000,000. With a map of {0: 2,000,000}, tier 5
     * gives 2,000,000; with an empty map, any tier gives 1,000,000.
     */
    public final long getInitialBitrateEstimate(int tier) {
        ValueMap map = this.initialBitrateEstimates;
        Long bitrate = (Long) map.get(tier);
        if (bitrate == null) {
            bitrate = (Long) map.get(0);
        }
        return bitrate == null ? 1000000L : bitrate;
    }

    public final void notifyBytesTransferred(long elapsedMillis, long totalBitrate, int bytesTransferred) {
        // A report is dropped only when bytes and elapsed time are both 0 and the bitrate equals
        // the last one sent; since lastBitrate starts at 0, a first call of (0, 0, 0) posts
        // nothing.
        if (bytesTransferred != 0 || elapsedMillis != 0L || totalBitrate != this.lastBitrate) {
            this.lastBitrate = totalBitrate;
            for (ListenerEntry entry : this.listeners.entries) {
                // Released entries are skipped, and each event is posted to the entry's own
                // handler rather than run on the calling thread.
                if (!entry.released) {
                    entry.handler.post(new BandwidthEventRunnable(entry, bytesTransferred, elapsedMillis, totalBitrate, 1));
                }
            }
        }
    }
}
