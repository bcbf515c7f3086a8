package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Build;

import java.util.Iterator;

public abstract class AudioCapabilities {
    public static final AudioAttributes ATTRIBUTES;

    static {
        // No flags are set. The attributes are shared by every direct-playback probe below.
        ATTRIBUTES = (new AudioAttributes.Builder()).setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).setFlags(0).build();
    }

    /**
     * Probes each known encoding as stereo at 48 kHz and keeps those the device can play directly.
     */
    public static IntList getDirectPlaybackEncodings() {
        IntListBuilder encodings = new IntListBuilder();

        Iterator iterator = EncodingMap.ENCODINGS.keySet().iterator();
        while (iterator.hasNext()) {
            Integer encoding = (Integer) iterator.next();
            int encodingValue = encoding;
            // DTS UHD profile 2 is only checked from API 34 on
            if (Util.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE || encodingValue != AudioFormat.ENCODING_DTS_UHD_P2) {
                AudioFormat format = (new AudioFormat.Builder()).setChannelMask(AudioFormat.CHANNEL_OUT_STEREO).setEncoding(encodingValue).setSampleRate(48_000).build();
                if (AudioTrack.isDirectPlaybackSupported(format, ATTRIBUTES)) {
                    encodings.add(encoding);
                }
            }
        }

        // PCM 16-bit is always appended, whatever the probes return.
        encodings.add(AudioFormat.ENCODING_PCM_16BIT);
        return encodings.build();
    }

    public static int getMaxDirectChannelCount(int encoding, int sampleRate) {
        // Counts are tried from 10 down to 1, so the first match is the largest supported count.
        // If none matches, 0 is returned.
        for (int i = 10; i > 0; --i) {
            int channelMask = Util.channelMaskFromCount(i);
            // A count without a mask is skipped: the platform refuses a zero mask.
            if (channelMask == 0) {
                continue;
            }
            AudioFormat format = (new AudioFormat.Builder()).setEncoding(encoding).setSampleRate(sampleRate).setChannelMask(channelMask).build();
            if (AudioTrack.isDirectPlaybackSupported(format, ATTRIBUTES)) {
                return i;
            }
        }

        return 0;
    }
}
