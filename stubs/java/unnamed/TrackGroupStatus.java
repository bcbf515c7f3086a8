package unnamed;

/**
 * Stands in for Media3's Tracks.Group: a track group with, per track, its support level and whether
 * it is selected, and whether the group may switch adaptively.
 */
public final class TrackGroupStatus implements BundleValue {

    public static final String KEY_GROUP = "0";
    public static final String KEY_SUPPORT = "1";
    public static final String KEY_SELECTED = "3";
    public static final String KEY_ADAPTIVE = "4";

    public final TrackGroupInfo group;
    public final boolean adaptiveSupported;
    public final int[] trackSupport;
    public final boolean[] trackSelected;

    public TrackGroupStatus(TrackGroupInfo group, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) {
        this.group = group;
        this.adaptiveSupported = adaptiveSupported;
        this.trackSupport = trackSupport;
        this.trackSelected = trackSelected;
    }
}
