package unnamed;

/**
 * Stands in for Media3's MaskingMediaPeriod: a period handed out before its source's timeline is
 * known. Once its id is resolved (setPeriodId), the real period is created from the source at the
 * clipped start position, or at the prepare position if none was set.
 */
public final class MaskingPeriod implements MediaPeriodBase {

    public PeriodKey id;
    public final BufferAllocator allocator;
    public final long preparePositionUs;
    public long clippedStartPositionUs = -9223372036854775807L;
    public BaseMediaSource mediaSource;
    public MediaPeriodBase mediaPeriod;

    public MaskingPeriod(PeriodKey id, BufferAllocator allocator, long preparePositionUs) {
        this.id = id;
        this.allocator = allocator;
        this.preparePositionUs = preparePositionUs;
    }

    public void setPeriodId(PeriodKey id) {
        this.id = id;
        long positionUs = clippedStartPositionUs != -9223372036854775807L ? clippedStartPositionUs : preparePositionUs;
        mediaPeriod = mediaSource.createPeriod(id, allocator, positionUs);
    }
}
