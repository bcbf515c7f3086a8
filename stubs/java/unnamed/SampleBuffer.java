package unnamed;

/** Stands in for Media3's SampleQueue: one track's samples, with its format and DRM session. */
public final class SampleBuffer {

    public AudioFormat downstreamFormat;
    public DrmSessionHandle drmSession;
    public DrmEventDispatcher drmEvents;
    public int sampleCount;

    /** Drops the queued samples before the queue is released. */
    public void preRelease() {
        sampleCount = 0;
    }
}
