package unnamed;

import android.media.AudioAttributes;
import android.media.Spatializer;

/** Stands in for Media3's spatializer wrapper: the device's Spatializer and whether it can spatialize. */
public final class SpatializerState {

    public final Object spatializer;
    /**
     * Set once at construction from the immersive level, as Media3's supported flag is; the live
     * availability and enabled checks of Media3's wrapper are absent here.
     */
    public final boolean available;

    public SpatializerState(Spatializer spatializer) {
        this.spatializer = spatializer;
        this.available = spatializer.getImmersiveAudioLevel() != Spatializer.SPATIALIZER_IMMERSIVE_LEVEL_NONE;
    }

    /** Whether the spatializer can render this format's channels with these attributes. */
    public boolean isFormatSupported(AudioAttributes attributes, AudioFormat format) {
        int channelMask = Util.channelMaskFromCount(format.channelCount);
        if (channelMask == 0) {
            return false;
        }
        int encoding = "audio/ac3".equals(format.mimeType) ? android.media.AudioFormat.ENCODING_AC3
                : "audio/eac3".equals(format.mimeType) ? android.media.AudioFormat.ENCODING_E_AC3
                : "audio/eac3-joc".equals(format.mimeType) ? android.media.AudioFormat.ENCODING_E_AC3_JOC
                : "audio/ac4".equals(format.mimeType) ? android.media.AudioFormat.ENCODING_AC4
                : android.media.AudioFormat.ENCODING_PCM_16BIT;
        android.media.AudioFormat platformFormat = new android.media.AudioFormat.Builder()
                .setEncoding(encoding).setChannelMask(channelMask).build();
        return ((Spatializer) spatializer).canBeSpatialized(attributes, platformFormat);
    }
}
