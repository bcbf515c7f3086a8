package unnamed;

/** Stands in for Media3's TrackGroupArray: the track groups of a period. */
public final class TrackGroupSet implements BundleValue {

    public static final String KEY_GROUPS = "0";

    public final TrackGroupInfo[] groups;
    public final int length;

    public TrackGroupSet(TrackGroupInfo... groups) {
        this.groups = groups;
        this.length = groups.length;
    }
}
