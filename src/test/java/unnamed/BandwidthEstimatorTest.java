/*
 * Tests how BandwidthEstimator picks its initial bitrate from the network type, how it updates
 * when connectivity changes, and how it delivers transfer samples to listeners. Connectivity is
 * set through Robolectric's ConnectivityManager shadow, and the change to offline reaches the
 * estimator only after the main looper is idled. Listener callbacks are posted to a main-looper
 * Handler, so samples are checked after another idle.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class BandwidthEstimatorTest {
    @Test
    public void initialEstimateFollowsNetworkTypeAndSamplesReachListeners() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        HashMap<Integer, Long> estimates = new HashMap<>();
        // The entry under key 0 is the value used for a type missing from the map, as the TYPE_4G
        // lookup below shows.
        estimates.put(0, 700_000L);
        estimates.put(NetworkMonitor.TYPE_WIFI, 6_000_000L);
        BandwidthEstimator estimator = new BandwidthEstimator(context, estimates);
        assertEquals(NetworkMonitor.TYPE_WIFI, estimator.networkType);
        assertEquals(6_000_000L, estimator.initialEstimate);
        assertEquals(700_000L, estimator.getInitialBitrateEstimate(NetworkMonitor.TYPE_4G));
        // With a null context and an empty map, the initial estimate is 1,000,000.
        assertEquals(1_000_000L, new BandwidthEstimator(null, new HashMap()).initialEstimate);

        shadowOf(manager).setActiveNetworkInfo(null);
        // Idling the main looper delivers the connectivity change; the estimator then reports
        // TYPE_OFFLINE and the key-0 value of 700,000.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NetworkMonitor.TYPE_OFFLINE, estimator.networkType);
        assertEquals(700_000L, estimator.initialEstimate);

        List<String> samples = new ArrayList<>();
        Handler main = new Handler(Looper.getMainLooper());
        estimator.listeners.entries.add(new ListenerEntry(main, (bytes, ms, bitrate) -> samples.add(bytes + "/" + ms + "/" + bitrate)));
        ListenerEntry released = new ListenerEntry(main, (bytes, ms, bitrate) -> samples.add("released"));
        // A released entry stays in the list but must receive nothing.
        released.released = true;
        estimator.listeners.entries.add(released);
        // The listener receives the third argument as bytes, the first as ms and the second as
        // bitrate: (250, 2,000,000, 64,000) prints "64000/250/2000000".
        estimator.notifyBytesTransferred(250L, 2_000_000L, 64_000);
        // A call whose first and third arguments are zero produces no sample.
        estimator.notifyBytesTransferred(0L, 2_000_000L, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("64000/250/2000000"), samples);
    }
}
