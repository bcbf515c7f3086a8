package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stands in for Media3's BandwidthMeter.EventListener.EventDispatcher: the listener entries. */
public final class ListenerRegistry {

    public final CopyOnWriteArrayList<ListenerEntry> entries = new CopyOnWriteArrayList<>();
    public final int kind;

    public ListenerRegistry(int kind) {
        this.kind = kind;
    }
}
