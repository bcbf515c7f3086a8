package unnamed;

import android.net.Uri;

/** Stands in for Media3's MediaItem.LocalConfiguration: the item's URI and cache key. */
public final class LocalConfig {

    public final Uri uri;
    public final String cacheKey;

    public LocalConfig(Uri uri, String cacheKey) {
        this.uri = uri;
        this.cacheKey = cacheKey;
    }
}
