/*
 * Tests that BundleCodec, chosen by an integer type, rebuilds ratings, timeline windows, periods
 * and track group types from Bundles, filling in defaults for absent keys. Each test writes the
 * keys by hand and reads them back through fromBundle or a type's CREATOR, so the key constants
 * and type numbers used here fix the Bundle format. FlagSet equality is also checked against the
 * set bits of its SparseBooleanArray.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.util.SparseBooleanArray;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundleCodecTest {
    /**
     * Builds a rating Bundle: a negative value stores the key as boolean true, otherwise the value
     * is stored under the key as a float; every rating is marked rated.
     */
    static Bundle rating(int type, String key, float value) {
        Bundle bundle = new Bundle();
        bundle.putInt(RatingBase.KEY_RATING_TYPE, type);
        bundle.putBoolean(HeartRatingValue.KEY_RATED, true);
        if (value < 0) bundle.putBoolean(key, true); else bundle.putFloat(key, value);
        return bundle;
    }

    @Test
    public void ratingsComeBackByType() {
        // Codec type 0 reads ratings, choosing the class by the stored rating type, 0 to 3.
        BundleCodec ratings = new BundleCodec(0);
        assertTrue(((HeartRatingValue) ratings.fromBundle(rating(0, HeartRatingValue.KEY_IS_HEART, -1f))).isHeart);
        assertEquals(42f, ((PercentRatingValue) ratings.fromBundle(rating(1, PercentRatingValue.KEY_PERCENT, 42f))).percent, 0f);
        StarRatingValue stars = (StarRatingValue) ratings.fromBundle(rating(2, StarRatingValue.KEY_STAR_RATING, 3.5f));
        assertEquals(3.5f, stars.starRating, 0f);
        // No maximum was written, so the star rating's maxStars comes back as 5.
        assertEquals(5, stars.maxStars);
        assertTrue(((ThumbRatingValue) ratings.fromBundle(rating(3, ThumbRatingValue.KEY_THUMBS_UP, -1f))).isThumbsUp);
        // An unknown rating type such as 7 throws IllegalArgumentException, and so does the thumb
        // creator given a Bundle of type 2.
        assertThrows(IllegalArgumentException.class, () -> ratings.fromBundle(rating(7, "", 0f)));
        assertThrows(IllegalArgumentException.class, () -> ThumbRatingValue.CREATOR.fromBundle(rating(2, "", 0f)));
    }

    @Test
    public void windowsAndPeriodsComeBackWithDefaults() {
        Bundle bundle = new Bundle();
        bundle.putLong(WindowInfo.KEY_DURATION_US, 9_000L);
        bundle.putLong(WindowInfo.KEY_DEFAULT_POSITION_US, 1_000L);
        bundle.putBoolean(WindowInfo.KEY_IS_SEEKABLE, true);
        bundle.putBoolean(WindowInfo.KEY_IS_PLACEHOLDER, true);
        bundle.putInt(WindowInfo.KEY_LAST_PERIOD_INDEX, 2);
        // Codec type 13 reads a window; with no media item written, mediaItem is the shared
        // MediaEntry.EMPTY and isDynamic defaults to false.
        WindowInfo window = (WindowInfo) new BundleCodec(13).fromBundle(bundle);
        assertSame(MediaEntry.EMPTY, window.mediaItem);
        assertEquals(9_000L, window.durationUs);
        assertEquals(1_000L, window.defaultPositionUs);
        assertTrue(window.isSeekable && window.isPlaceholder && !window.isDynamic);

        Bundle periodBundle = new Bundle();
        periodBundle.putInt(PeriodInfo.KEY_WINDOW_INDEX, 1);
        periodBundle.putLong(PeriodInfo.KEY_POSITION_IN_WINDOW, 500L);
        // Codec type 12 reads a period; an unwritten duration becomes -9223372036854775807 and the
        // ad state is AdState.NONE.
        PeriodInfo period = (PeriodInfo) new BundleCodec(12).fromBundle(periodBundle);
        assertEquals(1, period.windowIndex);
        assertEquals(500L, period.positionInWindowUs);
        assertEquals(-9223372036854775807L, period.durationUs);
        assertSame(AdState.NONE, period.adState);
    }

    @Test
    public void trackGroupsAndCommandsComeBack() {
        Bundle format = new Bundle();
        format.putString(AudioFormat.KEY_MIME_TYPE, "audio/flac");
        format.putInt(AudioFormat.KEY_SAMPLE_RATE, 96_000);
        ArrayList<Bundle> formats = new ArrayList<>();
        formats.add(format);
        // The empty second Bundle still counts as a format, so the group's length is 2.
        formats.add(new Bundle());
        Bundle group = new Bundle();
        group.putParcelableArrayList(TrackGroupInfo.KEY_FORMATS, formats);
        group.putString(TrackGroupInfo.KEY_ID, "audio");
        TrackGroupInfo info = (TrackGroupInfo) TrackGroupInfo.CREATOR.fromBundle(group);
        assertEquals("audio", info.id);
        assertEquals(2, info.length);
        assertEquals(96_000, info.formats[0].sampleRate);

        ArrayList<Bundle> groups = new ArrayList<>();
        groups.add(group);
        Bundle set = new Bundle();
        set.putParcelableArrayList(TrackGroupSet.KEY_GROUPS, groups);
        // Codec type 15 reads a set of groups from the KEY_GROUPS list.
        assertEquals("audio", ((TrackGroupSet) new BundleCodec(15).fromBundle(set)).groups[0].id);

        Bundle status = new Bundle();
        status.putBundle(TrackGroupStatus.KEY_GROUP, group);
        status.putBooleanArray(TrackGroupStatus.KEY_SELECTED, new boolean[] {false, true});
        // Codec type 16 reads a group's status: support values absent from the Bundle default to
        // zero for both of the group's tracks, while selection flags come from KEY_SELECTED.
        TrackGroupStatus tracks = (TrackGroupStatus) new BundleCodec(16).fromBundle(status);
        assertArrayEquals(new int[2], tracks.trackSupport);
        assertTrue(tracks.trackSelected[1]);

        SparseBooleanArray a = new SparseBooleanArray();
        SparseBooleanArray b = new SparseBooleanArray();
        a.put(1, true);
        b.put(1, true);
        // Equal sets of true keys compare equal; adding key 2 to one side makes them differ.
        assertEquals(new FlagSet(new FlagBits(a)), new FlagSet(new FlagBits(b)));
        b.put(2, true);
        assertNotEquals(new FlagSet(new FlagBits(a)), new FlagSet(new FlagBits(b)));
    }
}
