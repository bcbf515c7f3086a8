/*
 * Robolectric tests for audio capability queries, the spatializer check and two exception types.
 * The first test registers formats with ShadowAudioTrack for AudioCapabilities.ATTRIBUTES before
 * querying, so the queries see only those registrations. The second builds SpatializerHelper
 * instances directly and wraps them in SpatializerPredicate. The third checks the messages and
 * fields the exceptions derive from their constructor arguments.
 */
package unnamed;

import static org.junit.Assert.*;

import android.media.AudioFormat;
import android.media.MediaCodec;
import java.lang.reflect.Constructor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioTrack;

@RunWith(RobolectricTestRunner.class)
public class AudioCapabilitiesTest {
    /**
     * Builds a platform format at a fixed 48,000 Hz, so only the encoding and channel mask vary
     * between registrations.
     */
    static AudioFormat platform(int encoding, int mask) {
        return new AudioFormat.Builder().setEncoding(encoding).setSampleRate(48_000).setChannelMask(mask).build();
    }

    @Test
    public void directEncodingsAndLargestChannelCount() {
        ShadowAudioTrack.addDirectPlaybackSupport(platform(AudioFormat.ENCODING_AC3, AudioFormat.CHANNEL_OUT_STEREO), AudioCapabilities.ATTRIBUTES);
        ShadowAudioTrack.addDirectPlaybackSupport(platform(AudioFormat.ENCODING_E_AC3, AudioFormat.CHANNEL_OUT_5POINT1), AudioCapabilities.ATTRIBUTES);
        // The expected list is AC3 followed by 2, compared in order.
        assertEquals(java.util.List.of(AudioFormat.ENCODING_AC3, 2), AudioCapabilities.getDirectPlaybackEncodings());
        // E_AC3 was registered with a 5.1 mask, so the largest channel count reported is 6; DTS
        // has no registration and yields 0.
        assertEquals(6, AudioCapabilities.getMaxDirectChannelCount(AudioFormat.ENCODING_E_AC3, 48_000));
        assertEquals(0, AudioCapabilities.getMaxDirectChannelCount(AudioFormat.ENCODING_DTS, 48_000));
    }

    @Test
    public void spatializerCheckPassesStereoAndDolbyWithoutSpatializer() {
        // Params(true) turns the check on; the first argument is null here.
        SpatializerHelper helper = new SpatializerHelper(null, new SpatializerHelper.Params(true), AudioCapabilities.ATTRIBUTES);
        SpatializerPredicate predicate = new SpatializerPredicate(helper);
        assertTrue(predicate.apply(new unnamed.AudioFormat(null, "audio/mp4a-latm", null, -1, 48_000, 2)));
        assertTrue(predicate.apply(new unnamed.AudioFormat(null, "audio/ac3", null, -1, 48_000, 6)));
        // While the check is on, stereo AAC and six-channel AC3 pass, but six-channel AAC is
        // rejected.
        assertFalse(predicate.apply(new unnamed.AudioFormat(null, "audio/mp4a-latm", null, -1, 48_000, 6)));
        SpatializerHelper off = new SpatializerHelper(null, new SpatializerHelper.Params(false), AudioCapabilities.ATTRIBUTES);
        // With Params(false) the same six-channel AAC format passes.
        assertTrue(new SpatializerPredicate(off).apply(new unnamed.AudioFormat(null, "audio/mp4a-latm", null, -1, 48_000, 6)));
    }

    @Test
    public void exceptionsCarryTheirFields() throws Exception {
        unnamed.AudioFormat format = new unnamed.AudioFormat("1", "audio/flac", "flac", 900_000, 96_000, 2);
        // The message embeds the write error code: -6 gives "AudioTrack write failed: -6".
        AudioWriteException write = new AudioWriteException(-6, format, true);
        assertEquals("AudioTrack write failed: -6", write.getMessage());
        assertSame(format, write.audioFormat);
        assertTrue(write.isRecoverable);

        // A cause that is not a MediaCodec.CodecException leaves diagnosticInfo null, and the
        // message takes the codec info's name.
        DecoderFailedException plain = new DecoderFailedException(new IllegalStateException(), new CodecInfo("c2.flac"));
        assertEquals("Decoder failed: c2.flac", plain.getMessage());
        assertNull(plain.diagnosticInfo);
        // CodecException has no public constructor, so the (int, int, String) one is opened by
        // reflection to build a real instance.
        Constructor<MediaCodec.CodecException> codec = MediaCodec.CodecException.class.getDeclaredConstructor(int.class, int.class, String.class);
        codec.setAccessible(true);
        DecoderFailedException failed = new DecoderFailedException(codec.newInstance(-5, 1, "bad"), null);
        // A null codec info prints as "null" in the message, while diagnosticInfo comes from the
        // CodecException; error -5 gives a name ending in "error_neg_5".
        assertEquals("Decoder failed: null", failed.getMessage());
        assertEquals("android.media.MediaCodec.error_neg_5", failed.diagnosticInfo);
    }
}
