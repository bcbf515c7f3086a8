package unnamed;

/** Stands in for Media3's MediaItem: an id and, for a playable item, where to load it. */
public final class MediaEntry implements BundleValue {

    public static final String KEY_MEDIA_ID = "0";
    public static final MediaEntry EMPTY = new MediaEntry("", null);
    public static final BundleDecoder CREATOR =
            bundle -> new MediaEntry(bundle.getString(KEY_MEDIA_ID, ""), null);

    public final String mediaId;
    public final LocalConfig localConfiguration;

    public MediaEntry(String mediaId, LocalConfig localConfiguration) {
        this.mediaId = mediaId;
        this.localConfiguration = localConfiguration;
    }
}
