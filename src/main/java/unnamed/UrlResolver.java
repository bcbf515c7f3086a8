package unnamed;

/**
 * The address of a song's audio at its platform, under the base URL of the platform's client (its
 * baseUrl): {base}/{platform}/song/{songmid}?quality={quality}.
 */
public final class UrlResolver {
    public static final UrlResolver instance = new UrlResolver();

    /** Null when no base URL is set. */
    public static String resolveUrl(MusicPlatformApi<?> api, FavoriteParams song, Quality quality) {
        String base = api.baseUrl();
        if (base == null || base.isEmpty()) {
            return null;
        }
        return api.url(base, "song/" + song.songmid, "quality", quality.id).toString();
    }

    /** The address to play: url itself for an http or https address, else empty. */
    public String normalize(String url) {
        return url.startsWith("http://") || url.startsWith("https://") ? url : "";
    }
}
