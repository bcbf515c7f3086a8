/*
 * Checks how PlaylistMediaSource publishes timelines and releases periods and DRM references. Also
 * checks how MaskingMediaSource shows a placeholder until its child reports, then starts the first
 * period at the child's default position. Every timeline handed to the prepare listener is
 * appended to published in order, so an index in published counts how many publications came
 * before it.
 */
package unnamed;

import static org.junit.Assert.*;

import android.net.Uri;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaSourceTest {
    /**
     * This is Long.MIN_VALUE + 1, passed as a duration to updateTimeline.
     */
    static final long UNSET = -9223372036854775807L;
    final MediaEntry item = new MediaEntry("song", new LocalConfig(Uri.parse("http://127.0.0.1/song.mp3"), "song"));
    /**
     * Tests compare entries by index to count how many publications took place.
     */
    final List<TimelineBase> published = new ArrayList<>();

    PlaylistMediaSource progressive() {
        // The extractor factory returns an empty array, so the period is built without any
        // extractor.
        return new PlaylistMediaSource(item, () -> null, new ExtractorFactorySource(() -> new Object[0]),
                new DrmManager(), new ErrorPolicy() {});
    }

    static WindowInfo window(TimelineBase timeline) {
        // This reads window 0 with no default-position projection.
        return timeline.getWindow(0, new WindowInfo(), 0L);
    }

    @Test
    public void progressiveSourcePublishesOneWindowAndReleasesPeriods() {
        PlaylistMediaSource source = progressive();
        source.prepareSource((s, t) -> published.add(t), null, new PlayerIdentity("player"));
        // Preparing takes one reference on the DRM manager, and releaseSource must give it back.
        assertEquals(1, source.drmSessionManager.referenceCount);
        // The first timeline published, before any duration is known, is a placeholder.
        assertTrue(window(published.get(0)).isPlaceholder);

        // With a known 5 s duration that is seekable and not dynamic, a real window is published.
        source.updateTimeline(5_000_000L, false, true);
        WindowInfo window = window(published.get(1));
        assertEquals(5_000_000L, window.durationUs);
        assertTrue(window.isSeekable);
        assertFalse(window.isDynamic || window.isPlaceholder);
        // An unset duration with unchanged flags publishes nothing new, so the count stays at two.
        source.updateTimeline(UNSET, false, true);
        assertEquals(2, published.size());
        // Flipping the dynamic flag is enough to publish a third timeline.
        source.updateTimeline(UNSET, true, true);
        assertTrue(window(published.get(2)).isDynamic);

        StreamPeriod period = (StreamPeriod) source.createPeriod(new PeriodKey(SingleTimeline.PERIOD_UID), new BufferAllocator(), 0L);
        assertEquals(item.localConfiguration.uri, period.uri);
        // A queue holding a DRM session, and the prepared flag, give releasePeriod something to
        // free.
        SampleBuffer queue = new SampleBuffer();
        DrmSessionHandle session = queue.drmSession = new DrmSessionHandle();
        period.sampleQueues = new SampleBuffer[] {queue};
        period.prepared = true;
        // Releasing the period must release each queue's session: the reference drops to 0 and the
        // field is cleared.
        source.releasePeriod(period);
        assertTrue(period.released);
        assertNull(queue.drmSession);
        assertEquals(0, session.referenceCount);
        source.releaseSource();
        assertEquals(0, source.drmSessionManager.referenceCount);
    }

    @Test
    public void maskingSourceShowsPlaceholderUntilTheChildReportsAndStartsAtDefaultPosition() {
        // The child's timeline is a 10 s window whose default position is overridden to 3 s.
        TimelineBase live = new TimelineWrapper(new SingleTimeline(10_000_000L, true, true, item), 1) {
            @Override
            public WindowInfo getWindow(int index, WindowInfo window, long projectionUs) {
                super.getWindow(index, window, projectionUs).defaultPositionUs = 3_000_000L;
                return window;
            }
        };
        List<Long> childStarts = new ArrayList<>();
        // This child publishes only when prepareSourceInternal runs, and it records each start
        // position it is asked for.
        BaseMediaSource child = new BaseMediaSource() {
            public MediaEntry getMediaItem() { return item; }
            public void maybeThrowSourceInfoRefreshError() {}
            public void prepareSourceInternal(TransferListener listener) { publishTimeline(live); }
            public MediaPeriodBase createPeriod(PeriodKey id, BufferAllocator allocator, long startUs) {
                childStarts.add(startUs);
                return new MediaPeriodBase() {};
            }
            public void releasePeriod(MediaPeriodBase period) {}
            public void releaseSourceInternal() {}
        };
        // Because of the true flag, preparation is lazy: nothing is published until a period is
        // created.
        MaskingMediaSource masking = new MaskingMediaSource(child, true);
        masking.prepareSource((s, t) -> published.add(t), null, new PlayerIdentity("player"));
        assertTrue(published.isEmpty());
        assertTrue(window(masking.maskingTimeline).isPlaceholder);

        // Creating the period under the placeholder uid triggers the child's timeline. The
        // requested 0 becomes the child's 3 s default, and the id takes the real period uid.
        MaskingPeriod period = masking.createPeriod(new PeriodKey(MaskingTimeline.MASKING_EXTERNAL_PERIOD_UID), new BufferAllocator(), 0L);
        assertEquals(10_000_000L, window(published.get(0)).durationUs);
        assertEquals(3_000_000L, period.clippedStartPositionUs);
        assertEquals(List.of(3_000_000L), childStarts);
        assertEquals(SingleTimeline.PERIOD_UID, period.id.periodUid);

        // Without lazy preparation the child reports at once; a later period gets the real uid.
        published.clear();
        // The progressive source publishes during prepare, so the masking source does not need to
        // defer.
        MaskingMediaSource eager = new MaskingMediaSource(progressive(), false);
        eager.prepareSource((s, t) -> published.add(t), null, new PlayerIdentity("player"));
        assertEquals(1, published.size());
        MaskingPeriod later = eager.createPeriod(new PeriodKey(MaskingTimeline.MASKING_EXTERNAL_PERIOD_UID), new BufferAllocator(), 0L);
        assertEquals(SingleTimeline.PERIOD_UID, later.id.periodUid);
        // The masking period wraps the child's own period.
        assertTrue(later.mediaPeriod instanceof StreamPeriod);
    }
}
