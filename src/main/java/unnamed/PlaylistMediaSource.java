/*
 * Serves a single media item. createPeriod builds a StreamPeriod that loads the item's local URI
 * through a new data source and the configured extractors, and releasePeriod tears such a period
 * down. prepareSourceInternal must run on a thread with a Looper; it stores the transfer listener
 * that later createPeriod calls attach, then prepares the DRM manager and publishes the first
 * timeline. Until updateTimeline is called, the timeline is published wrapped in TimelineWrapper;
 * after that, refreshSourceInfo publishes the plain SingleTimeline each time duration, liveness or
 * seekability changes.
 */
package unnamed;

import android.net.Uri;
import android.os.Looper;

public final class PlaylistMediaSource extends BaseMediaSource {

    public final DataSourceProvider dataSourceFactory;
    public boolean isSeekable;
    public boolean isLive;
    public long durationUs;
    public TransferListener transferListener;
    public final DrmManager drmSessionManager;
    public final ErrorPolicy loadErrorHandlingPolicy;
    public final ExtractorFactorySource mediaSourceFactory;
    public boolean timelinePending;
    public final MediaEntry mediaItem;
    public final LocalConfig localConfiguration;


    public PlaylistMediaSource(MediaEntry mediaItem, DataSourceProvider dataSourceFactory, ExtractorFactorySource mediaSourceFactory, DrmManager drmSessionManager, ErrorPolicy loadErrorHandlingPolicy) {
        // 初始化字段
        this.mediaItem = mediaItem;
        LocalConfig localConfiguration = mediaItem.localConfiguration;
        // getClass() throws NullPointerException when the item has no local configuration, so
        // construction fails early instead of failing in createPeriod.
        localConfiguration.getClass();
        this.localConfiguration = localConfiguration;
        this.dataSourceFactory = dataSourceFactory;
        this.mediaSourceFactory = mediaSourceFactory;
        this.drmSessionManager = drmSessionManager;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        // The timeline stays pending until the first updateTimeline call, and the duration starts
        // at -9223372036854775807.
        this.timelinePending = true;
        this.durationUs = -9223372036854775807L;
    }

    @Override
    public final MediaPeriodBase createPeriod(PeriodKey mediaPeriodId, BufferAllocator allocator, long startPositionUs) {
        // Each period gets its own data source; the transfer listener is attached only if
        // prepareSourceInternal has stored one.
        DataSource dataSource = this.dataSourceFactory.createDataSource();

        TransferListener transferListener = this.transferListener;
        if (transferListener != null) {
            dataSource.addTransferListener(transferListener);
        }

        LocalConfig config = this.localConfiguration;
        Uri uri = config.uri;
        // The player id must already be set, which happens before prepareSourceInternal reads it.
        Checks.checkNotNull(this.playerId);

        ExtractorWrapper extractorWrapper = new ExtractorWrapper(this.mediaSourceFactory.extractors);

        DrmEventDispatcher drmEvents = new DrmEventDispatcher(this.drmDispatcher.listeners, 0, mediaPeriodId);

        SourceEventDispatcher sourceEvents = this.createEventDispatcher(mediaPeriodId);

        return new StreamPeriod(
                uri,
                dataSource,
                extractorWrapper,
                this.drmSessionManager,
                drmEvents,
                this.loadErrorHandlingPolicy,
                sourceEvents,
                this,
                allocator,
                config.cacheKey
        );
    }

    @Override
    public final MediaEntry getMediaItem() {
        return this.mediaItem;
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public final void prepareSourceInternal(TransferListener transferListener) {
        this.transferListener = transferListener;
        Looper looper = Looper.myLooper();
        looper.getClass();
        PlayerIdentity playerId = this.playerId;
        Checks.checkNotNull(playerId);
        this.drmSessionManager.setPlayer(looper, playerId);
        this.drmSessionManager.prepare();
        this.refreshSourceInfo();
    }

    @Override
    public final void releasePeriod(MediaPeriodBase mediaPeriod) {
        StreamPeriod period = (StreamPeriod) mediaPeriod;
        // Only prepared periods walk their sample queues. Clearing drmSession and downstreamFormat
        // after the release means a later pass skips that queue's session.
        if (period.prepared) {
            for (SampleBuffer stream : period.sampleQueues) {
                stream.preRelease();

                DrmSessionHandle drmSession = stream.drmSession;
                if (drmSession != null) {
                    drmSession.release(stream.drmEvents);

                    stream.drmSession = null;
                    stream.downstreamFormat = null;
                }
            }
        }

        // Afterwards the loader is released, pending handler messages are dropped, the callback is
        // detached and the period is flagged as released.
        period.loader.release(period);
        period.handler.removeCallbacksAndMessages(null);
        period.callback = null;
        period.released = true;
    }

    @Override
    public final void releaseSourceInternal() {
        this.drmSessionManager.release();
    }

    public final void refreshSourceInfo() {
        TimelineBase timeline = new SingleTimeline(this.durationUs, this.isLive, this.isSeekable, this.mediaItem);

        TimelineBase finalTimeline;
        // While pending, the timeline is wrapped in TimelineWrapper; once updateTimeline has run,
        // the plain timeline is published.
        if (this.timelinePending) {
            finalTimeline = new TimelineWrapper(timeline, 0);
        } else {
            finalTimeline = timeline;
        }

        this.publishTimeline(finalTimeline);
    }


    public final void updateTimeline(long newDuration, boolean newIsLive, boolean newIsSeekable) {
        // -9223372036854775807 keeps the current duration. With a stored duration of 5000000, such
        // a call leaves 5000000 and republishes only if the source is still pending or liveness or
        // seekability changed.
        if (newDuration == -9223372036854775807L) {
            newDuration = this.durationUs;
        }
        // The first call always publishes, because timelinePending starts true and is cleared
        // here.
        if (this.timelinePending
                || this.durationUs != newDuration
                || this.isLive != newIsLive
                || this.isSeekable != newIsSeekable) {
            this.durationUs = newDuration;
            this.isLive = newIsLive;
            this.isSeekable = newIsSeekable;
            this.timelinePending = false;
            this.refreshSourceInfo();
        }
    }

}
