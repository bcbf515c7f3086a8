package unnamed;

/** Stands in for Media3's TrackGroup: an id and the formats of tracks that present the same content. */
public final class TrackGroupInfo implements BundleValue {

    public static final String KEY_FORMATS = "0";
    public static final String KEY_ID = "1";
    public static final BundleCodec CREATOR = new BundleCodec(14);

    public final String id;
    public final AudioFormat[] formats;
    public final int length;

    public TrackGroupInfo(String id, AudioFormat... formats) {
        this.id = id;
        this.formats = formats;
        this.length = formats.length;
    }
}
