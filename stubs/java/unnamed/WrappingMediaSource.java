package unnamed;

/**
 * Stands in for Media3's WrappingMediaSource: a source over one child source (mediaSource) whose timelines
 * reach onChildSourceInfoRefreshed, and which prepares the child through prepareChildSource once
 * prepareSourceInternal() asks for it.
 */
public abstract class WrappingMediaSource extends BaseMediaSource {

    public final BaseMediaSource mediaSource;
    public TransferListener transferListener;

    public WrappingMediaSource(BaseMediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    @Override
    public MediaEntry getMediaItem() {
        return mediaSource.getMediaItem();
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() {
        mediaSource.maybeThrowSourceInfoRefreshError();
    }

    @Override
    public final void prepareSourceInternal(TransferListener transferListener) {
        this.transferListener = transferListener;
        prepareSourceInternal();
    }

    /** Prepares the child; a subclass may defer it. */
    public void prepareSourceInternal() {
        prepareChildSource(null, mediaSource);
    }

    /** Prepares a child source, whose timelines then reach onChildSourceInfoRefreshed. */
    public final void prepareChildSource(Object id, BaseMediaSource child) {
        child.prepareSource((source, timeline) -> onChildSourceInfoRefreshed(timeline), transferListener, playerId);
    }

    /** The child published a timeline. */
    public abstract void onChildSourceInfoRefreshed(TimelineBase timeline);

    /** Maps a child's period id to this source's id. */
    public PeriodKey getMediaPeriodIdForChildMediaPeriodId(PeriodKey mediaPeriodId) {
        return mediaPeriodId;
    }

    @Override
    public void releaseSourceInternal() {
        mediaSource.releaseSource();
    }
}
