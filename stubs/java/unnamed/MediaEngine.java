package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;

/**
 * Stands in for Media3's ExoPlayer, the device that decodes and plays audio. It holds the media
 * items and the play state; prepare() builds the item's source (PlaylistMediaSource wrapped in the
 * masking source MaskingMediaSource), loads the stream's head through the period's data source as a decoder
 * would (a FLAC STREAMINFO block, or an MPEG audio frame with its Info/Xing frame count), publishes
 * the duration through the source's timeline and reports the format to the listeners. The position
 * advances with SystemClock while playing; at the duration the state becomes ENDED. Moving to another
 * item, stopping or releasing releases the item's period, then its source.
 */
public class MediaEngine extends ExoPlayerImpl implements BaseMediaSource.Caller {
    public static final int STATE_IDLE = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;
    public static final int STATE_ENDED = 4;
    public static final long TIME_UNSET = -9223372036854775807L;
    private static final int[] MPEG1_LAYER3_KBPS = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
    private static final int[] MPEG1_SAMPLE_RATES = {44100, 48000, 32000};

    public final CopyOnWriteArrayList<PlayerEventListener> listeners = new CopyOnWriteArrayList<>();
    public final PlayerIdentity playerId = new PlayerIdentity("MediaEngine");
    public final List<MediaEntry> mediaItems = new ArrayList<>();
    private final Handler handler = new Handler(Looper.myLooper());
    private final Runnable endOfMedia = this::onEndOfMedia;
    private final OkHttpClient httpClient = new OkHttpClient();
    public PlaylistMediaSource mediaSource;
    public MaskingMediaSource maskingSource;
    /** The period of the item playing, released with its source. */
    public MaskingPeriod period;
    public TimelineBase timeline;
    public int playbackState = STATE_IDLE;
    public boolean playWhenReady;
    public long durationMs = TIME_UNSET;
    private long positionMs;
    private long clockStartMs;

    public void addListener(PlayerEventListener listener) {
        listeners.add(listener);
    }

    public void setMediaItem(MediaEntry item) {
        clearMediaItems();
        mediaItems.add(item);
    }

    public void clearMediaItems() {
        releaseSource();
        mediaItems.clear();
        positionMs = 0;
        setState(STATE_IDLE);
    }

    /** Loads the first item: its source, its stream's head, its duration and format. */
    public void prepare() {
        // Unlike ExoPlayer, which prepares on its own playback thread, this stub does all the work
        // here on the calling thread, including a blocking read of up to 4096 bytes through OkHttp
        // or the file; only the first media item is ever prepared.
        if (mediaItems.isEmpty()) {
            return;
        }
        releaseSource();
        setState(STATE_BUFFERING);
        mediaSource = new PlaylistMediaSource(mediaItems.get(0), HttpSource::new,
                new ExtractorFactorySource(() -> new Object[0]), new DrmManager(), new ErrorPolicy() {});
        maskingSource = new MaskingMediaSource(mediaSource, true);
        maskingSource.prepareSource(this, null, playerId);
        period = maskingSource.createPeriod(new PeriodKey(MaskingTimeline.MASKING_EXTERNAL_PERIOD_UID), new BufferAllocator(), 0L);
        StreamPeriod stream = (StreamPeriod) period.mediaPeriod;
        long[] durationUs = {TIME_UNSET};
        AudioFormat format;
        try {
            format = readHead(stream, durationUs);
        } catch (IOException e) {
            fail(new PlaybackException("Source error: " + e.getMessage(), e, PlaybackException.ERROR_CODE_IO_UNSPECIFIED));
            return;
        }
        if (format == null) {
            fail(new PlaybackException("None of the extractors could read the stream", null,
                    PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED));
            return;
        }
        mediaSource.updateTimeline(durationUs[0], false, true);
        EventTime eventTime = new EventTime(SystemClock.elapsedRealtime(), timeline);
        for (PlayerEventListener listener : listeners) {
            listener.onTracksChanged(new Tracks(Collections.singletonList(format)));
            listener.onAudioInputFormatChanged(eventTime, format);
        }
        clockStartMs = SystemClock.elapsedRealtime();
        setState(STATE_READY);
        scheduleEnd();
    }

    @Override
    public void onSourceInfoRefreshed(BaseMediaSource source, TimelineBase timeline) {
        this.timeline = timeline;
        WindowInfo window = timeline.getWindow(0, new WindowInfo(), 0L);
        durationMs = window.isPlaceholder || window.durationUs == TIME_UNSET ? TIME_UNSET : window.durationUs / 1000;
    }

    public void play() {
        setPlayWhenReady(true);
    }

    public void pause() {
        setPlayWhenReady(false);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        boolean wasPlaying = isPlaying();
        positionMs = getCurrentPosition();
        clockStartMs = SystemClock.elapsedRealtime();
        this.playWhenReady = playWhenReady;
        scheduleEnd();
        if (wasPlaying != isPlaying()) {
            for (PlayerEventListener listener : listeners) {
                listener.onIsPlayingChanged(isPlaying());
            }
        }
    }

    public boolean isPlaying() {
        return playWhenReady && playbackState == STATE_READY;
    }

    public void seekTo(long positionMs) {
        long old = getCurrentPosition();
        this.positionMs = Math.max(0, durationMs == TIME_UNSET ? positionMs : Math.min(positionMs, durationMs));
        clockStartMs = SystemClock.elapsedRealtime();
        if (playbackState == STATE_ENDED) {
            setState(STATE_READY);
        }
        scheduleEnd();
        EventTime eventTime = new EventTime(clockStartMs, timeline);
        for (PlayerEventListener listener : listeners) {
            listener.onPositionDiscontinuity(eventTime, (int) old, this.positionMs);
        }
    }

    public long getCurrentPosition() {
        // The position is elapsed clock time since the last prepare, play, pause or seek, not the
        // position of rendered audio as in ExoPlayer; this stub decodes and outputs no sound.
        long position = positionMs;
        if (isPlaying()) {
            position += SystemClock.elapsedRealtime() - clockStartMs;
        }
        return durationMs == TIME_UNSET ? position : Math.min(position, durationMs);
    }

    public long getDuration() {
        return durationMs;
    }

    public void stop() {
        positionMs = getCurrentPosition();
        releaseSource();
        setState(STATE_IDLE);
    }

    public void release() {
        stop();
        listeners.clear();
    }

    private void fail(PlaybackException error) {
        releaseSource();
        setState(STATE_IDLE);
        for (PlayerEventListener listener : listeners) {
            listener.onPlayerError(error);
        }
    }

    private void onEndOfMedia() {
        // ENDED comes from a timer set to the known duration, not from the renderers reaching the
        // end of the stream as in ExoPlayer; with an unknown duration this stub never ends.
        positionMs = durationMs;
        setState(STATE_ENDED);
    }

    private void scheduleEnd() {
        handler.removeCallbacks(endOfMedia);
        if (isPlaying() && durationMs != TIME_UNSET) {
            handler.postDelayed(endOfMedia, Math.max(0, durationMs - getCurrentPosition()));
        }
    }

    private void setState(int state) {
        boolean wasPlaying = isPlaying();
        if (state == playbackState) {
            return;
        }
        playbackState = state;
        scheduleEnd();
        for (PlayerEventListener listener : listeners) {
            listener.onPlaybackStateChanged(state);
            if (wasPlaying != isPlaying()) {
                listener.onIsPlayingChanged(isPlaying());
            }
        }
    }

    private void releaseSource() {
        handler.removeCallbacks(endOfMedia);
        if (period != null) {
            maskingSource.releasePeriod(period);
            period = null;
        }
        if (maskingSource != null) {
            maskingSource.releaseSource();
        }
        maskingSource = null;
        mediaSource = null;
        timeline = null;
        durationMs = TIME_UNSET;
    }

    /** Reads the first bytes of the stream and tells its format; durationUs[0] gets its length. */
    private static AudioFormat readHead(StreamPeriod stream, long[] durationUs) throws IOException {
        // Only a FLAC stream or an MPEG-1 layer III stream is recognised here, while ExoPlayer's
        // default extractors read many more containers, so other streams that ExoPlayer plays fail
        // here with the unsupported-container error.
        byte[] head = new byte[4096];
        int length = 0;
        stream.dataSource.open(new DataSpec(stream.uri));
        try {
            for (int read; length < head.length && (read = stream.dataSource.read(head, length, head.length - length)) > 0; ) {
                length += read;
            }
        } finally {
            stream.dataSource.close();
        }
        if (length >= 26 && head[0] == 'f' && head[1] == 'L' && head[2] == 'a' && head[3] == 'C') {
            int sampleRate = (unsignedByte(head, 18) << 12) | (unsignedByte(head, 19) << 4) | (unsignedByte(head, 20) >> 4);
            int channels = ((unsignedByte(head, 20) >> 1) & 7) + 1;
            long samples = ((long) (unsignedByte(head, 21) & 0x0F) << 32) | (((long) unsignedByte(head, 22)) << 24) | (unsignedByte(head, 23) << 16)
                    | (unsignedByte(head, 24) << 8) | unsignedByte(head, 25);
            durationUs[0] = samples * 1_000_000L / sampleRate;
            return new AudioFormat(null, "audio/flac", "flac", -1, sampleRate, channels);
        }
        int offset = 0;
        if (length >= 10 && head[0] == 'I' && head[1] == 'D' && head[2] == '3') {
            offset = 10 + ((unsignedByte(head, 6) << 21) | (unsignedByte(head, 7) << 14) | (unsignedByte(head, 8) << 7) | unsignedByte(head, 9));
        }
        // An MPEG-1 layer III frame header: sync bits, then the bitrate and sample rate indexes.
        if (offset + 4 > length || unsignedByte(head, offset) != 0xFF || (unsignedByte(head, offset + 1) & 0xFE) != 0xFA) {
            return null;
        }
        int bitrateIndex = unsignedByte(head, offset + 2) >> 4;
        int rateIndex = (unsignedByte(head, offset + 2) >> 2) & 3;
        if (bitrateIndex == 0 || bitrateIndex > 14 || rateIndex == 3) {
            return null;
        }
        int sampleRate = MPEG1_SAMPLE_RATES[rateIndex];
        int channels = (unsignedByte(head, offset + 3) >> 6) == 3 ? 1 : 2;
        int tag = offset + 4 + (channels == 1 ? 17 : 32);
        if (tag + 12 <= length && (unsignedByte(head, tag + 7) & 1) != 0) {
            String name = new String(head, tag, 4, java.nio.charset.StandardCharsets.US_ASCII);
            if (name.equals("Xing") || name.equals("Info")) {
                long frames = ((long) unsignedByte(head, tag + 8) << 24) | (unsignedByte(head, tag + 9) << 16) | (unsignedByte(head, tag + 10) << 8) | unsignedByte(head, tag + 11);
                durationUs[0] = frames * 1152L * 1_000_000L / sampleRate;
            }
        }
        return new AudioFormat(null, "audio/mpeg", null, MPEG1_LAYER3_KBPS[bitrateIndex] * 1000, sampleRate, channels);
    }

    private static int unsignedByte(byte[] bytes, int index) {
        return bytes[index] & 0xFF;
    }

    /** Stands in for Media3's DefaultDataSource: reads a file URI from its file, others over HTTP with OkHttp. */
    final class HttpSource implements DataSource {
        private okhttp3.Response response;
        private java.io.InputStream file;
        private Uri uri;

        /**
         * The listener is ignored here, whereas DefaultDataSource passes it on to the sources it
         * opens.
         */
        @Override
        public void addTransferListener(TransferListener transferListener) {
        }

        @Override
        public long open(DataSpec dataSpec) throws IOException {
            // Only file URIs and URLs that OkHttp can request are handled; DefaultDataSource also
            // reads asset, content, raw resource and data URIs.
            uri = dataSpec.uri;
            if ("file".equals(uri.getScheme())) {
                file = new java.io.FileInputStream(uri.getPath());
                return new java.io.File(uri.getPath()).length();
            }
            response = httpClient.newCall(new okhttp3.Request.Builder().url(uri.toString()).build()).execute();
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("Response code: " + response.code());
            }
            return response.body().contentLength();
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            return (file != null ? file : response.body().byteStream()).read(buffer, offset, length);
        }

        @Override
        public Uri getUri() {
            return uri;
        }

        @Override
        public Map getResponseHeaders() {
            return response != null ? response.headers().toMultimap() : Collections.emptyMap();
        }

        @Override
        public void close() throws IOException {
            if (file != null) {
                file.close();
            }
            if (response != null) {
                response.close();
            }
        }
    }
}
