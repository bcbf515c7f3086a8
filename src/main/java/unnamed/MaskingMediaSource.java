/*
 * Wraps a child media source so that periods can be created before the child reports its timeline.
 * Until then maskingTimeline holds either the initial timeline or a placeholder with placeholder
 * uids. A period created before initialization is kept as pendingPeriod. When the child first
 * reports a non-empty timeline, onChildSourceInfoRefreshed records which real window and period
 * uids replace the placeholders. It also clips the pending start position, publishes the new
 * timeline and gives the pending period its resolved id. getMediaPeriodIdForChildMediaPeriodId
 * maps ids back the other way. releaseSourceInternal resets the flags so that preparation can
 * start over.
 */
package unnamed;

import android.util.Pair;
import java.util.Objects;

public final class MaskingMediaSource extends WrappingMediaSource {
  public final WindowInfo window;
  public final PeriodInfo period;

  /**
   * Latest period created before initialization; a later createPeriod overwrites it.
   */
  public MaskingPeriod pendingPeriod;
  /**
   * True once a non-placeholder timeline is known, either from the constructor or from a refresh.
   */
  public boolean hasRealTimeline;
  /**
   * Ensures prepareChildSource is called only once per preparation.
   */
  public boolean timelineRequested;
  public boolean timelineInitialized;

  public MaskingMediaSource(BaseMediaSource
      mediaSource, boolean useLazyPreparation) {
    super(mediaSource);
    // A dynamic timeline needs both lazy preparation and mediaSource.isSingleWindow().
    supportsDynamicTimeline = useLazyPreparation && mediaSource.isSingleWindow();
    this.window = new WindowInfo();
    this.period = new PeriodInfo();
    TimelineBase timeline = mediaSource.getInitialTimeline();
    if (timeline != null) {
      maskingTimeline = new MaskingTimeline(timeline, null, null);
      hasRealTimeline = true;
    } else {
      MediaEntry mediaItem = mediaSource.getMediaItem();
      maskingTimeline =
          new MaskingTimeline(
              new PlaceholderTimeline(mediaItem),
              WindowInfo.PLACEHOLDER_UID,
              MaskingTimeline.MASKING_EXTERNAL_PERIOD_UID);
    }
  }

  @Override
  public final void maybeThrowSourceInfoRefreshError() {
  }

  @Override
  public final PeriodKey getMediaPeriodIdForChildMediaPeriodId(PeriodKey mediaPeriodId) {
    Object uid = mediaPeriodId.periodUid;
    // This is null when the constructor got a real initial timeline, and the uid then passes
    // through unchanged.
    Object replacedPeriodUid = maskingTimeline.replacedInternalPeriodUid;
    // Maps the masking period uid back to MaskingTimeline.MASKING_EXTERNAL_PERIOD_UID before the id reaches the wrapped source.
    return mediaPeriodId.copyWithPeriodUid(replacedPeriodUid != null && replacedPeriodUid.equals(uid) ? MaskingTimeline.MASKING_EXTERNAL_PERIOD_UID : uid);
  }

  @Override
  public final void onChildSourceInfoRefreshed(TimelineBase timeline) {
    PeriodKey newPeriodId = null;
    // Later refreshes keep the existing uid mapping and only re-clip the pending period; no new id
    // is assigned.
    if (timelineInitialized) {
      this.maskingTimeline = new MaskingTimeline(timeline, maskingTimeline.replacedInternalWindowUid, maskingTimeline.replacedInternalPeriodUid);
      if (this.pendingPeriod != null) {
        clipPositionToPeriod(this.pendingPeriod.clippedStartPositionUs);
      }
    } else if (timeline.isEmpty()) {
      MaskingTimeline newTimeline;
      if (this.hasRealTimeline) {
        newTimeline = new MaskingTimeline(timeline, this.maskingTimeline.replacedInternalWindowUid, this.maskingTimeline.replacedInternalPeriodUid);
      } else {
        newTimeline = new MaskingTimeline(timeline, WindowInfo.PLACEHOLDER_UID, MaskingTimeline.MASKING_EXTERNAL_PERIOD_UID);
      }
      this.maskingTimeline = newTimeline;
    } else {
      MaskingTimeline newTimeline;
      WindowInfo window = this.window;
      timeline.getWindow(0, window);
      // The default position and uid are captured now, because the same window object is refilled
      // from the old timeline below.
      long defaultPositionUs = window.defaultPositionUs;
      Object windowUid = window.uid;
      long positionUs = defaultPositionUs;
      // The pending prepare position is offset by the period's position in the window. If it lands
      // exactly on the old window's default position, the new default position is used.
      if (pendingPeriod != null) {
        MaskingPeriod maskingPeriod = pendingPeriod;
        long preparePositionUs = maskingPeriod.preparePositionUs;
        this.maskingTimeline.getPeriodByUid(maskingPeriod.id.periodUid, this.period);
        // With the period at positionInWindowUs 0 and a prepare position of 5000000, positionUs is
        // 5000000. If that equals the old window's default position, the pending period is taken
        // as untouched, and the new default is used instead.
        positionUs = this.period.positionInWindowUs + preparePositionUs;
        this.maskingTimeline.getWindow(0, window, 0L);
        if (positionUs == window.defaultPositionUs) {
          positionUs = defaultPositionUs;
        }
      }
      // Turns the window position into a period uid and a position within that period.
      Pair periodPosition = timeline.getPeriodPositionUs(window, period, 0, positionUs);
      Object periodUid = periodPosition.first;
      long periodPositionUs = (Long) periodPosition.second;
      if (hasRealTimeline) {
        newTimeline = new MaskingTimeline(timeline, maskingTimeline.replacedInternalWindowUid, maskingTimeline.replacedInternalPeriodUid);
      } else {
        // Without a prior real timeline, the first real window and period uids become the
        // replacements for the placeholder uids.
        newTimeline = new MaskingTimeline(timeline, windowUid, periodUid);
      }
      maskingTimeline = newTimeline;
      // Clips again against the new timeline and replaces a pending MaskingTimeline.MASKING_EXTERNAL_PERIOD_UID uid with the resolved
      // period uid.
      if (pendingPeriod != null) {
        clipPositionToPeriod(periodPositionUs);
        PeriodKey pendingId = pendingPeriod.id;
        Object pendingUid = pendingId.periodUid;
        Object maskedUid = this.maskingTimeline.replacedInternalPeriodUid;
        newPeriodId = pendingId.copyWithPeriodUid(maskedUid != null && pendingUid.equals(MaskingTimeline.MASKING_EXTERNAL_PERIOD_UID)
            ? this.maskingTimeline.replacedInternalPeriodUid
            : pendingUid);
      }
    }
    // Set after every branch, so all later refreshes take the first branch.
    this.hasRealTimeline = true;
    this.timelineInitialized = true;
    publishTimeline(this.maskingTimeline);
    // The resolved id is applied only after the timeline is published.
    if (newPeriodId != null) {
      MaskingPeriod pending = this.pendingPeriod;
      Objects.requireNonNull(pending);
      pending.setPeriodId(newPeriodId);
    }
  }

  @Override
  public final MaskingPeriod createPeriod(PeriodKey mediaPeriodId, BufferAllocator allocator, long startPositionUs) {
    MaskingPeriod maskingPeriod = new MaskingPeriod(mediaPeriodId, allocator, startPositionUs);
    // A new period must not already have a source.
    Checks.checkState(maskingPeriod.mediaSource == null);
    maskingPeriod.mediaSource = mediaSource;
    // Once the timeline is known, a placeholder uid is translated at once and nothing is left
    // pending.
    if (timelineInitialized) {
      Object requestedUid = mediaPeriodId.periodUid;
      Object replacedPeriodUid = this.maskingTimeline.replacedInternalPeriodUid;
      Object uid = replacedPeriodUid != null && requestedUid.equals(MaskingTimeline.MASKING_EXTERNAL_PERIOD_UID)
          ? maskingTimeline.replacedInternalPeriodUid
          : requestedUid;
      maskingPeriod.setPeriodId(mediaPeriodId.copyWithPeriodUid(uid));
    } else {
      pendingPeriod = maskingPeriod;
      // Without supportsDynamicTimeline, prepareSourceInternal has already prepared the child.
      // Otherwise the first period triggers preparation.
      if (!timelineRequested) {
        timelineRequested = true;
        prepareChildSource(null, mediaSource);
      }
    }
    return maskingPeriod;
  }

  @Override
  public final void prepareSourceInternal() {
    if (!supportsDynamicTimeline) {
      timelineRequested = true;
      prepareChildSource(null, mediaSource);
    }
  }

  @Override
  public final void releasePeriod(MediaPeriodBase mediaPeriod) {
    MaskingPeriod maskingPeriod = (MaskingPeriod) mediaPeriod;
    // The child is asked to release only when the masking period holds a child period.
    if (maskingPeriod.mediaPeriod != null) {
      BaseMediaSource mediaSource = maskingPeriod.mediaSource;
      Objects.requireNonNull(mediaSource);
      mediaSource.releasePeriod(maskingPeriod.mediaPeriod);
    }
    // Releasing the pending period clears the reference so a later refresh does not clip or re-id
    // it.
    if (mediaPeriod == pendingPeriod) {
      pendingPeriod = null;
    }
  }

  @Override
  public final void releaseSourceInternal() {
    // Both flags are cleared so the next refresh goes through first-timeline handling and
    // createPeriod prepares the child again.
    timelineInitialized = false;
    timelineRequested = false;
    super.releaseSourceInternal();
  }

  public final void clipPositionToPeriod(long positionUs) {
    MaskingPeriod maskingPeriod = pendingPeriod;
    int periodIndex = maskingTimeline.getIndexOfPeriod(maskingPeriod.id.periodUid);
    // A uid missing from the timeline leaves clippedStartPositionUs as it was.
    if (periodIndex == -1) {
      return;
    }
    maskingTimeline.getPeriod(periodIndex, period, false);
    long durationUs = period.durationUs;
    // Unless the duration is the sentinel -9223372036854775807L, a position at or past the end
    // moves to one microsecond before it. Duration 10000000 and position 12000000 give 9999999;
    // duration 0 gives 0 through Math.max.
    if (durationUs != -9223372036854775807L && positionUs >= durationUs) {
      positionUs = Math.max(0L, durationUs - 1);
    }
    maskingPeriod.clippedStartPositionUs = positionUs;
  }

  public MaskingTimeline maskingTimeline;
  /**
   * Fixed in the constructor: true only when lazy preparation is on and the source is
   * single-window.
   */
  public final boolean supportsDynamicTimeline;
}
