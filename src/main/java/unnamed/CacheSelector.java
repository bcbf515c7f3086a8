package unnamed;

import java.io.File;

/**
 * Picks the cache folders a clear empties, under the app's cache folder: code 14 the audio cache, 10 the lyrics
 * cache, 13 the cover images (remote_images, where the image loader keeps them), 11 all of the cache folder.
 */
public final class CacheSelector {
    public static final String AUDIO = "audio_cache";
    public static final String LYRICS = "lyrics_cache";
    public static final String COVERS = "remote_images";

    public final int code;

    public CacheSelector(int code) {
        this.code = code;
    }

    public File[] folders(File cacheRoot) {
        switch (code) {
            case 14:
                return new File[] {new File(cacheRoot, AUDIO)};
            case 10:
                return new File[] {new File(cacheRoot, LYRICS)};
            case 13:
                return new File[] {new File(cacheRoot, COVERS)};
            default:
                return new File[] {cacheRoot};
        }
    }
}
