package unnamed;

/**
 * Stands in for Media3's WrappingMediaSource: a source over one child source (u) whose timelines
 * reach B, and which prepares the child through z once C asks for it.
 */
public abstract class x93 extends BaseMediaSource {

    public final BaseMediaSource u;
    public TransferListener transferListener;

    public x93(BaseMediaSource mediaSource) {
        this.u = mediaSource;
    }

    @Override
    public MediaEntry getMediaItem() {
        return u.getMediaItem();
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() {
        u.maybeThrowSourceInfoRefreshError();
    }

    @Override
    public final void prepareSourceInternal(TransferListener transferListener) {
        this.transferListener = transferListener;
        C();
    }

    /** Prepares the child; a subclass may defer it. */
    public void C() {
        z(null, u);
    }

    /** Prepares a child source, whose timelines then reach B. */
    public final void z(Object id, BaseMediaSource child) {
        child.prepareSource((source, timeline) -> B(timeline), transferListener, playerId);
    }

    /** The child published a timeline. */
    public abstract void B(TimelineBase timeline);

    /** Maps a child's period id to this source's id. */
    public PeriodKey A(PeriodKey mediaPeriodId) {
        return mediaPeriodId;
    }

    @Override
    public void releaseSourceInternal() {
        u.releaseSource();
    }
}
