/*
 * Rebuilds media objects from Android Bundles. fromBundle switches on the type fixed at
 * construction, reads each keyed value with a default for when the key is missing, and hands
 * nested Bundles or Bundle lists to other CREATOR decoders. Type 0 reads the rating type key and
 * passes the same bundle on to one of four rating decoders. The static helpers each build a
 * message and throw. release frees the resource inside a ReleasableHolder.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.NoSuchElementException;

/**
 * type picks which decoder fromBundle runs. invoke is the identity.
 */
public final class BundleCodec implements BundleDecoder, ScalarFunction {

    /**
     * Fixed at construction. Values 0, 9, 10, 12, 13, 14 and 15 have their own decoders in
     * fromBundle, and every other value falls to the default, track-group-status decoder.
     */
    public final int type;


    public BundleCodec(int type) {
        this.type = type;
    }

    /**
     * Every static helper from here down throws unconditionally and never returns normally; the
     * void return lets callers use them as plain statements.
     */
    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwNoSuchElement(String s) {
        throw new NoSuchElementException(s);
    }

    public static void throwIllegalStateWithInt(String s, int i) {
        // The message is s followed by i, so ("bad index ", 3) gives "bad index 3".
        throw new IllegalStateException(new StringBuilder(s).append(i).toString());
    }

    public static void throwIllegalStateWithObject(String s, Object o) {
        throw new IllegalStateException(new StringBuilder(s).append(o).toString());
    }

    public static void throwIllegalArgumentWithObjects(String s, Object o, Object p) {
        throw new IllegalArgumentException(new StringBuilder(s).append(o).append(p).toString());
    }

    public static void throwRuntime(String s, Object o, Throwable t) {
        throw new RuntimeException(new StringBuilder(s).append(o).toString(), t);
    }

    public static void throwIndexOutOfBounds(StringBuilder s, int i) {
        // The index is appended to the caller's own builder, so that builder has already changed
        // by the time the exception is thrown.
        s.append(i);
        throw new IndexOutOfBoundsException(s.toString());
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }


    /**
     * holder must be a ReleasableHolder, otherwise the cast throws ClassCastException before
     * anything is released.
     */
    public void release(Object holder) {
        ((ReleasableHolder) holder).resource.release();
    }

    @Override
    public double invoke(double d) {
        return d;
    }

    @Override
    public BundleValue fromBundle(Bundle bundle) {
        int ratingType;
        switch (this.type) {
            case 0:
                // A missing key yields -1, which matches no case and so ends in the
                // unknown-rating-type error below.
                ratingType = bundle.getInt(RatingBase.KEY_RATING_TYPE, -1);
                switch (ratingType) {
                    case 0:
                        return (RatingBase) HeartRatingValue.CREATOR.fromBundle(bundle);
                    case 1:
                        return (RatingBase) PercentRatingValue.CREATOR.fromBundle(bundle);
                    case 2:
                        return (RatingBase) StarRatingValue.CREATOR.fromBundle(bundle);
                    case 3:
                        return (RatingBase) ThumbRatingValue.CREATOR.fromBundle(bundle);
                    default:
                        // invalidArgument throws IllegalArgumentException, so nothing is returned.
                        ErrorReporter.invalidArgument(StringConcat.withInt("Unknown RatingType: ", ratingType));
                        return null;
                }

            case 9:
                // Requires the stored rating type to be 2 before any star fields are read.
                Checks.checkArgument(bundle.getInt(RatingBase.KEY_RATING_TYPE, -1) == 2);
                // maxStars falls back to 5 when the key is absent.
                int maxStars = bundle.getInt(StarRatingValue.KEY_MAX_STARS, 5);
                float rating = bundle.getFloat(StarRatingValue.KEY_STAR_RATING, -1.0f);
                // -1 is both the default and the marker for no rating, so an absent rating key
                // picks the one-argument, unrated constructor.
                if (rating == -1.0f) {
                    return new StarRatingValue(maxStars);
                } else {
                    return new StarRatingValue(rating, maxStars);
                }

            case 10:
                Checks.checkArgument(bundle.getInt(RatingBase.KEY_RATING_TYPE, -1) == 3);
                // thumbsUp is read only when the rated flag is true; otherwise the no-argument,
                // unrated constructor is used.
                if (bundle.getBoolean(ThumbRatingValue.KEY_RATED, false)) {
                    return new ThumbRatingValue(bundle.getBoolean(ThumbRatingValue.KEY_THUMBS_UP, false));
                } else {
                    return new ThumbRatingValue();
                }

            case 12:
                int windowIndex = bundle.getInt(PeriodInfo.KEY_WINDOW_INDEX, 0);
                // When the key is absent, the duration defaults to -9223372036854775807; the
                // window decoder below uses the same default for its times.
                long durationUs = bundle.getLong(PeriodInfo.KEY_DURATION, -9223372036854775807L);
                long positionInWindowUs = bundle.getLong(PeriodInfo.KEY_POSITION_IN_WINDOW, 0L);
                boolean isPlaceholder = bundle.getBoolean(PeriodInfo.KEY_IS_PLACEHOLDER, false);
                Bundle adStateBundle = bundle.getBundle(PeriodInfo.KEY_AD_STATE);
                AdState adState;
                // A missing nested ad-state bundle gives AdState.NONE rather than null.
                if (adStateBundle != null) {
                    adState = (AdState) AdState.CREATOR.fromBundle(adStateBundle);
                } else {
                    adState = AdState.NONE;
                }
                PeriodInfo period = new PeriodInfo();
                // The first two arguments are passed as null because this bundle carries no value
                // for them.
                period.set(null, null, windowIndex, durationUs, positionInWindowUs, adState, isPlaceholder);
                return period;

            case 13:
                Bundle mediaItemBundle = bundle.getBundle(WindowInfo.KEY_MEDIA_ITEM);
                MediaEntry mediaItem;
                // A missing media item bundle gives MediaEntry.EMPTY, so the window never holds a
                // null item.
                if (mediaItemBundle != null) {
                    mediaItem = (MediaEntry) MediaEntry.CREATOR.fromBundle(mediaItemBundle);
                } else {
                    mediaItem = MediaEntry.EMPTY;
                }
                long presentationStartTimeMs = bundle.getLong(WindowInfo.KEY_PRESENTATION_START_MS, -9223372036854775807L);
                long windowStartTimeMs = bundle.getLong(WindowInfo.KEY_WINDOW_START_MS, -9223372036854775807L);
                long elapsedRealtimeEpochOffsetMs = bundle.getLong(WindowInfo.KEY_ELAPSED_OFFSET_MS, -9223372036854775807L);
                boolean isSeekable = bundle.getBoolean(WindowInfo.KEY_IS_SEEKABLE, false);
                boolean isDynamic = bundle.getBoolean(WindowInfo.KEY_IS_DYNAMIC, false);
                Bundle liveConfigurationBundle = bundle.getBundle(WindowInfo.KEY_LIVE_CONFIG);
                // Unlike the media item, the live configuration stays null when its bundle is
                // absent.
                LiveConfig liveConfiguration = null;
                if (liveConfigurationBundle != null) {
                    liveConfiguration = (LiveConfig) LiveConfig.CREATOR.fromBundle(liveConfigurationBundle);
                }
                boolean isWindowPlaceholder = bundle.getBoolean(WindowInfo.KEY_IS_PLACEHOLDER, false);
                long defaultPositionUs = bundle.getLong(WindowInfo.KEY_DEFAULT_POSITION_US, 0L);
                long windowDurationUs = bundle.getLong(WindowInfo.KEY_DURATION_US, -9223372036854775807L);
                int firstPeriodIndex = bundle.getInt(WindowInfo.KEY_FIRST_PERIOD_INDEX, 0);
                int lastPeriodIndex = bundle.getInt(WindowInfo.KEY_LAST_PERIOD_INDEX, 0);
                long positionInFirstPeriodUs = bundle.getLong(WindowInfo.KEY_POSITION_IN_FIRST_PERIOD_US, 0L);
                WindowInfo window = new WindowInfo();
                // Every decoded window gets the shared WindowInfo.SINGLE_UID, and its third
                // argument is null.
                window.set(
                        WindowInfo.SINGLE_UID,
                        mediaItem,
                        null,
                        presentationStartTimeMs,
                        windowStartTimeMs,
                        elapsedRealtimeEpochOffsetMs,
                        isSeekable,
                        isDynamic,
                        liveConfiguration,
                        defaultPositionUs,
                        windowDurationUs,
                        firstPeriodIndex,
                        lastPeriodIndex,
                        positionInFirstPeriodUs);
                // The call to set above takes no placeholder argument, so the flag is assigned on
                // its own afterwards.
                window.isPlaceholder = isWindowPlaceholder;
                return window;

            case 14:
                ImmutableListBase formats;
                ArrayList formatBundles = bundle.getParcelableArrayList(TrackGroupInfo.KEY_FORMATS);
                // A missing format list becomes RegularSeq.EMPTY, which yields a zero-length
                // AudioFormat array.
                if (formatBundles == null) {
                    formats = RegularSeq.EMPTY;
                } else {
                    formats = BundleLists.fromBundleList(AudioFormat.CREATOR, formatBundles);
                }
                // The id defaults to the empty string when absent.
                String id = bundle.getString(TrackGroupInfo.KEY_ID, "");
                return new TrackGroupInfo(id, (AudioFormat[]) formats.toArray(new AudioFormat[0]));

            case 15:
                ArrayList groupBundles = bundle.getParcelableArrayList(TrackGroupSet.KEY_GROUPS);
                if (groupBundles == null) {
                    // A missing group list gives a TrackGroupSet built with no groups.
                    return new TrackGroupSet();
                } else {
                    TrackGroupInfo[] groups = (TrackGroupInfo[]) BundleLists.fromBundleList(TrackGroupInfo.CREATOR, groupBundles).toArray(new TrackGroupInfo[0]);
                    return new TrackGroupSet(groups);
                }

            // Reached for every type not listed above.
            default:
                Bundle trackGroupBundle = bundle.getBundle(TrackGroupStatus.KEY_GROUP);
                // getClass() on a missing group bundle throws NullPointerException, so the group
                // is mandatory here.
                trackGroupBundle.getClass();
                TrackGroupInfo trackGroup = (TrackGroupInfo) TrackGroupInfo.CREATOR.fromBundle(trackGroupBundle);
                int[] defaultTrackIndices = bundle.getIntArray(TrackGroupStatus.KEY_SUPPORT);
                // A missing support array is replaced by a zero-filled one sized to the group; a
                // group of length 3 gives {0, 0, 0}.
                int[] defaultTrackIndicesOrDefault = defaultTrackIndices == null ? new int[trackGroup.length] : defaultTrackIndices;
                boolean[] trackSelected = bundle.getBooleanArray(TrackGroupStatus.KEY_SELECTED);
                // A missing selection array likewise becomes an all-false array of
                // trackGroup.length.
                boolean[] trackSelectedOrDefault = trackSelected == null ? new boolean[trackGroup.length] : trackSelected;
                boolean adaptiveSupported = bundle.getBoolean(TrackGroupStatus.KEY_ADAPTIVE, false);
                return new TrackGroupStatus(trackGroup, adaptiveSupported, defaultTrackIndicesOrDefault, trackSelectedOrDefault);

        }
    }
}
