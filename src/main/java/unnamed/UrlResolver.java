package unnamed;

/**
 * The address of a song's audio at its platform, under the base URL that the system property
 * music.api.base_url names: {base}/{platform}/song/{songmid}?quality={quality}.
 */
public final class UrlResolver {
    public static final UrlResolver instance = new UrlResolver();

    /** Null when no base URL is set. */
    public static String resolveUrl(FavoriteParams song, Quality quality) {
        String base = System.getProperty("music.api.base_url");
        if (base == null || base.isEmpty()) {
            return null;
        }
        return base + "/" + song.source.id + "/song/" + song.songmid + "?quality=" + quality.id;
    }

    /** What keeps url from being played: empty for an http or https address. */
    public String normalize(String url) {
        return url.startsWith("http://") || url.startsWith("https://") ? "" : "不支持的地址: " + url;
    }
}
