package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * Stands in for Media3's ProgressiveMediaPeriod: the one period of a progressive source, holding
 * what it loads from (URI, data source, extractors), its track queues and its loader.
 */
public final class StreamPeriod implements MediaPeriodBase {

    /** The format of stream metadata that a progressive period may carry. */
    public static final AudioFormat STATIC_FORMAT = new AudioFormat("icy", "application/x-icy", null, -1, -1, -1);

    /** Runs the period's loads; once released it takes no more. */
    public static final class Loader {
        public Object releaseCallback;

        public void release(Object callback) {
            releaseCallback = callback;
        }
    }

    public final Uri uri;
    public final DataSource dataSource;
    public final ExtractorWrapper extractors;
    public final DrmManager drmSessionManager;
    public final DrmEventDispatcher drmEvents;
    public final ErrorPolicy loadErrorHandlingPolicy;
    public final SourceEventDispatcher sourceEvents;
    public final PlaylistMediaSource listener;
    public final BufferAllocator allocator;
    public final String customCacheKey;
    public final Loader loader = new Loader();
    public final Handler handler = new Handler(Looper.myLooper());
    public SampleBuffer[] sampleQueues = new SampleBuffer[0];
    public boolean prepared;
    public boolean released;
    public Object callback;

    public StreamPeriod(Uri uri, DataSource dataSource, ExtractorWrapper extractors, DrmManager drmSessionManager,
            DrmEventDispatcher drmEvents, ErrorPolicy loadErrorHandlingPolicy, SourceEventDispatcher sourceEvents,
            PlaylistMediaSource listener, BufferAllocator allocator, String customCacheKey) {
        this.uri = uri;
        this.dataSource = dataSource;
        this.extractors = extractors;
        this.drmSessionManager = drmSessionManager;
        this.drmEvents = drmEvents;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.sourceEvents = sourceEvents;
        this.listener = listener;
        this.allocator = allocator;
        this.customCacheKey = customCacheKey;
    }
}
