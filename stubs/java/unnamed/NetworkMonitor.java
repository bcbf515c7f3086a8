package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for Media3's NetworkTypeObserver: the device's current network type, read from the
 * ConnectivityManager, and the weakly held listeners told of it on the main thread.
 */
public final class NetworkMonitor {

    public static final int TYPE_OFFLINE = 1;
    public static final int TYPE_WIFI = 2;
    public static final int TYPE_2G = 3;
    public static final int TYPE_3G = 4;
    public static final int TYPE_4G = 5;
    public static final int TYPE_CELLULAR_UNKNOWN = 6;
    public static final int TYPE_ETHERNET = 7;
    public static final int TYPE_OTHER = 8;

    public static NetworkMonitor instance;

    public final Context context;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * No connectivity broadcast receiver is registered here, so listeners are never told of a
     * change, unlike Media3, which registers one.
     */
    public NetworkMonitor(Context context) {
        this.context = context;
    }

    public static synchronized NetworkMonitor getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new NetworkMonitor(context.getApplicationContext());
        }
        return instance;
    }

    public int getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return TYPE_OFFLINE;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return TYPE_WIFI;
            case ConnectivityManager.TYPE_ETHERNET:
                return TYPE_ETHERNET;
            case ConnectivityManager.TYPE_MOBILE:
                // Only GPRS, EDGE, UMTS, HSPA and LTE are mapped here, and every other mobile
                // subtype falls to the unknown-cellular default. Media3 also maps other subtypes,
                // such as HSDPA or CDMA, and can report 5G.
                switch (info.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                        return TYPE_2G;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                        return TYPE_3G;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return TYPE_4G;
                    default:
                        return TYPE_CELLULAR_UNKNOWN;
                }
            default:
                return TYPE_OTHER;
        }
    }
}
