package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;

/**
 * Stands in for the part of Media3's DefaultTrackSelector that audio format checks read: the
 * selection parameters, the device's spatializer (API 32 on), the playback attributes and a lock.
 */
public final class SpatializerHelper {

    /** The selection parameters: whether multichannel audio is held to what the device can spatialize. */
    public static final class Params {
        public final boolean spatialEnabled;

        public Params(boolean spatialEnabled) {
            this.spatialEnabled = spatialEnabled;
        }
    }

    public final Object lock = new Object();
    public final Params params;
    public final SpatializerState state;
    public final AudioAttributes audioAttributes;
    public boolean released;

    public SpatializerHelper(Context context, Params params, AudioAttributes audioAttributes) {
        this.params = params;
        this.audioAttributes = audioAttributes;
        this.state = context != null && Util.SDK_INT >= 32
                ? new SpatializerState(((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getSpatializer())
                : null;
    }
}
