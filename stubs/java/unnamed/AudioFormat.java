package unnamed;

/**
 * Stands in for Media3's Format, as the audio path reads it: the track's id, MIME type, codecs,
 * bitrate, sample rate and channel count (-1 where unknown), with its Bundle keys.
 */
public final class AudioFormat implements BundleValue {

    public static final String KEY_ID = "0";
    public static final String KEY_MIME_TYPE = "1";
    public static final String KEY_CODECS = "2";
    public static final String KEY_BITRATE = "3";
    public static final String KEY_SAMPLE_RATE = "4";
    public static final String KEY_CHANNEL_COUNT = "5";
    public static final BundleDecoder CREATOR = bundle -> new AudioFormat(
            bundle.getString(KEY_ID), bundle.getString(KEY_MIME_TYPE), bundle.getString(KEY_CODECS),
            bundle.getInt(KEY_BITRATE, -1), bundle.getInt(KEY_SAMPLE_RATE, -1), bundle.getInt(KEY_CHANNEL_COUNT, -1));

    public final String id;
    public final String mimeType;
    public final String codecs;
    public final int bitrate;
    public final int sampleRate;
    public final int channelCount;

    public AudioFormat(String id, String mimeType, String codecs, int bitrate, int sampleRate, int channelCount) {
        this.id = id;
        this.mimeType = mimeType;
        this.codecs = codecs;
        this.bitrate = bitrate;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
    }
}
