package unnamed;

import android.os.SystemClock;

/** Stands in for Media3's Clock: the time since boot. */
public class ClockSource {

    public static final ClockSource DEFAULT = new ClockSource();

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
