package unnamed;

import android.os.Handler;

/** Stands in for one entry of Media3's bandwidth event dispatcher: a listener and its thread. */
public final class ListenerEntry {

    public final Handler handler;
    public final BandwidthListener listener;
    public boolean released;

    public ListenerEntry(Handler handler, BandwidthListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
