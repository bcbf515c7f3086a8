package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.NoSuchElementException;

/**
 * type picks which decoder fromBundle runs. invoke is the identity.
 */
public final class BundleCodec implements BundleDecoder, ScalarFunction {

    public final int type;


    public BundleCodec(int i) {
        this.type = i;
    }

    /**
     * The static helpers below only throw, letting a caller raise an exception in one call.
     */
    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwNoSuchElement(String s) {
        throw new NoSuchElementException(s);
    }

    public static void throwIllegalStateWithInt(String s, int i) {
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
        s.append(i);
        throw new IndexOutOfBoundsException(s.toString());
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }


    public void release(Object extractorNestor) {
        ((ReleasableHolder) extractorNestor).resource.release();
    }

    @Override
    public double invoke(double d) {
        return d;
    }

    @Override
    public BundleValue fromBundle(Bundle arg4) {
        int relocated;
        BundleValue result = null;
        switch (this.type) {
            case 0:
                // A missing type key reads as -1, which falls to the unknown-type branch.
                relocated = arg4.getInt(RatingBase.KEY_RATING_TYPE, -1);
                switch (relocated) {
                    case 0:
                        result = (RatingBase) HeartRatingValue.CREATOR.fromBundle(arg4);
                        return result;
                    case 1:
                        return (RatingBase) PercentRatingValue.CREATOR.fromBundle(arg4);
                    case 2:
                        return (RatingBase) StarRatingValue.CREATOR.fromBundle(arg4);
                    case 3:
                        return (RatingBase) ThumbRatingValue.CREATOR.fromBundle(arg4);
                    default:
                        // invalidArgument throws IllegalArgumentException, so nothing is returned.
                        ErrorReporter.invalidArgument(StringConcat.withInt("Unknown RatingType: ", relocated));
                        return result;
                }

            case 9:
                // Type 9 decodes only star ratings. Stars default to 5, and a rating of -1 marks
                // an unrated value.
                Checks.checkArgument(arg4.getInt(RatingBase.KEY_RATING_TYPE, -1) == 2);
                int maxStars = arg4.getInt(StarRatingValue.KEY_MAX_STARS, 5);
                float rating = arg4.getFloat(StarRatingValue.KEY_STAR_RATING, -1.0f);
                if (rating == -1.0f) {
                    return new StarRatingValue(maxStars);
                } else {
                    return new StarRatingValue(rating, maxStars);
                }

            case 10:
                // Type 3 only. An unrated thumb ignores the thumbs-up flag, and thumbs-up defaults
                // to false.
                Checks.checkArgument(arg4.getInt(RatingBase.KEY_RATING_TYPE, -1) == 3);
                if (arg4.getBoolean(ThumbRatingValue.KEY_RATED, false)) {
                    return new ThumbRatingValue(arg4.getBoolean(ThumbRatingValue.KEY_THUMBS_UP, false));
                } else {
                    return new ThumbRatingValue();
                }

            case 12:
                int ratedStatus = arg4.getInt(PeriodInfo.KEY_WINDOW_INDEX, 0);
                // Times missing from the bundle default to the unset sentinel. The offset defaults
                // to 0.
                long contentPosition = arg4.getLong(PeriodInfo.KEY_DURATION, -9223372036854775807L);
                long contentDuration = arg4.getLong(PeriodInfo.KEY_POSITION_IN_WINDOW, 0L);
                boolean keepContentOnPlayerReset = arg4.getBoolean(PeriodInfo.KEY_IS_PLACEHOLDER, false);
                Bundle trackSelectionParametersBundle = arg4.getBundle(PeriodInfo.KEY_AD_STATE);
                AdState trackSelectionParameters;
                if (trackSelectionParametersBundle != null) {
                    trackSelectionParameters = (AdState) AdState.CREATOR.fromBundle(trackSelectionParametersBundle);
                } else {
                    // A missing ad state decodes as NONE.
                    trackSelectionParameters = AdState.NONE;
                }
                PeriodInfo extra = new PeriodInfo();
                // The two leading arguments are always null because the bundle does not carry
                // them.
                extra.set(null, null, ratedStatus, contentPosition, contentDuration, trackSelectionParameters, keepContentOnPlayerReset);
                return extra;

            case 13:
                Bundle mediaItemBundle = arg4.getBundle(WindowInfo.KEY_MEDIA_ITEM);
                MediaEntry mediaItem;
                if (mediaItemBundle != null) {
                    mediaItem = (MediaEntry) MediaEntry.CREATOR.fromBundle(mediaItemBundle);
                } else {
                    // A missing media item decodes as EMPTY.
                    mediaItem = MediaEntry.EMPTY;
                }
                long mediaMetadata = arg4.getLong(WindowInfo.KEY_PRESENTATION_START_MS, -9223372036854775807L);
                long duration = arg4.getLong(WindowInfo.KEY_WINDOW_START_MS, -9223372036854775807L);
                long currentPosition = arg4.getLong(WindowInfo.KEY_ELAPSED_OFFSET_MS, -9223372036854775807L);
                boolean isPlaying = arg4.getBoolean(WindowInfo.KEY_IS_SEEKABLE, false);
                boolean isLoading = arg4.getBoolean(WindowInfo.KEY_IS_DYNAMIC, false);
                Bundle playbackParametersBundle = arg4.getBundle(WindowInfo.KEY_LIVE_CONFIG);
                LiveConfig playbackParameters = null;
                // The live config stays null when its bundle is absent.
                if (playbackParametersBundle != null) {
                    playbackParameters = (LiveConfig) LiveConfig.CREATOR.fromBundle(playbackParametersBundle);
                    result = playbackParameters;
                }
                boolean isLastSeekComplete = arg4.getBoolean(WindowInfo.KEY_IS_PLACEHOLDER, false);
                long startTime = arg4.getLong(WindowInfo.KEY_DEFAULT_POSITION_US, 0L);
                long endTime = arg4.getLong(WindowInfo.KEY_DURATION_US, -9223372036854775807L);
                int activeInputCount = arg4.getInt(WindowInfo.KEY_FIRST_PERIOD_INDEX, 0);
                int maxInputCount = arg4.getInt(WindowInfo.KEY_LAST_PERIOD_INDEX, 0);
                long outputAudioFrames = arg4.getLong(WindowInfo.KEY_POSITION_IN_FIRST_PERIOD_US, 0L);
                WindowInfo info = new WindowInfo();
                // The uid is always SINGLE_UID, and the third argument is always null.
                info.set(
                        WindowInfo.SINGLE_UID,
                        mediaItem,
                        null,
                        mediaMetadata,
                        duration,
                        currentPosition,
                        isPlaying,
                        isLoading,
                        playbackParameters,
                        startTime,
                        endTime,
                        activeInputCount,
                        maxInputCount,
                        outputAudioFrames);
                // The placeholder flag is assigned outside set().
                info.isPlaceholder = isLastSeekComplete;
                return info;

            case 14:
                ImmutableListBase trackGroups;
                ArrayList trackGroupArrayList = arg4.getParcelableArrayList(TrackGroupInfo.KEY_FORMATS);
                // A missing format list decodes as an empty group.
                if (trackGroupArrayList == null) {
                    trackGroups = RegularSeq.EMPTY;
                } else {
                    trackGroups = BundleLists.fromBundleList(AudioFormat.CREATOR, trackGroupArrayList);
                }
                // The id defaults to "".
                String adaptiveSupport = arg4.getString(TrackGroupInfo.KEY_ID, "");
                return new TrackGroupInfo(adaptiveSupport, (AudioFormat[]) trackGroups.toArray(new AudioFormat[0]));

            case 15:
                ArrayList trackSelectionArrayList = arg4.getParcelableArrayList(TrackGroupSet.KEY_GROUPS);
                // A missing group list decodes as an empty set.
                if (trackSelectionArrayList == null) {
                    return new TrackGroupSet();
                } else {
                    TrackGroupInfo[] trackSelections = (TrackGroupInfo[]) BundleLists.fromBundleList(TrackGroupInfo.CREATOR, trackSelectionArrayList).toArray(new TrackGroupInfo[0]);
                    return new TrackGroupSet(trackSelections);
                }

            // Every type not handled above decodes a track group status.
            default:
                BundleCodec trackGroupCodec = TrackGroupInfo.CREATOR;
                Bundle trackGroupBundle = arg4.getBundle(TrackGroupStatus.KEY_GROUP);
                // The group bundle is required. An absent one throws here.
                trackGroupBundle.getClass();
                TrackGroupInfo trackGroup = (TrackGroupInfo) trackGroupCodec.fromBundle(trackGroupBundle);
                int[] defaultTrackIndices = arg4.getIntArray(TrackGroupStatus.KEY_SUPPORT);
                // Missing arrays default to all zeros or all false, sized to the group. For
                // example, a group of 3 gives {0, 0, 0}.
                int[] defaultTrackIndicesOrDefault = defaultTrackIndices == null ? new int[trackGroup.length] : defaultTrackIndices;
                boolean[] trackSupport = arg4.getBooleanArray(TrackGroupStatus.KEY_SELECTED);
                boolean[] trackSupportOrDefault = trackSupport == null ? new boolean[trackGroup.length] : trackSupport;
                boolean adaptiveSupported = arg4.getBoolean(TrackGroupStatus.KEY_ADAPTIVE, false);
                return new TrackGroupStatus(trackGroup, adaptiveSupported, defaultTrackIndicesOrDefault, trackSupportOrDefault);

        }
    }
}
