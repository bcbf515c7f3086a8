/*
 * Holds one song's metadata in final fields, with equals and hashCode over all eight fields, so
 * equal songs always hash alike. toString also prints a fixed source=kw that no field backs.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class KuwoSong {
    public final String album;
    public final String albumId;
    public final String artist;
    public final String picUrl;
    public final long duration;
    public final String name;
    public final String songId;
    public final List types;

    /**
     * Duration is the first argument, ahead of the string fields.
     */
    public KuwoSong(long duration, String songId, String name, String artist, String album, String albumId, String picUrl, List types) {
        this.songId = songId;
        this.name = name;
        this.artist = artist;
        this.album = album;
        this.albumId = albumId;
        this.duration = duration;
        this.picUrl = picUrl;
        this.types = types;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof KuwoSong) {
                KuwoSong kuwoSong = (KuwoSong) o;
                // This song's songId, name, artist, album and types are dereferenced directly, so
                // they must be non-null; albumId and picUrl are compared null-safely.
                if (this.songId.equals(kuwoSong.songId) && this.name.equals(kuwoSong.name) && this.artist.equals(kuwoSong.artist) && this.album.equals(kuwoSong.album) && Intrinsics.areEqual(this.albumId, kuwoSong.albumId) && this.duration == kuwoSong.duration && Intrinsics.areEqual(this.picUrl, kuwoSong.picUrl) && this.types.equals(kuwoSong.types)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds songId, name, artist, album and albumId in that order through StringUtil.hashStep
        // with multiplier 31. It then mixes in duration's high and low halves, picUrl (0 when
        // null), a fixed 3436 term that is the same for every song, and types. A field added to
        // equals needs a matching step here.
        int n = StringUtil.hashStep(this.albumId, StringUtil.hashStep(this.album, StringUtil.hashStep(this.artist, StringUtil.hashStep(this.name, this.songId.hashCode() * 31, 31), 31), 31), 31);
        long j = this.duration;
        int i = (n + ((int) (j ^ (j >>> 32)))) * 31;
        String str = this.picUrl;
        return this.types.hashCode() + ((((i + (str == null ? 0 : str.hashCode())) * 31) + 3436) * 31);
    }

    @Override
    public final String toString() {
        return "KuwoSong(songId=" + this.songId + ", name=" + this.name + ", artist=" + this.artist + ", album=" + this.album + ", albumId=" + this.albumId + ", duration=" + this.duration + ", picUrl=" + this.picUrl + ", source=kw, types=" + this.types + ")";
    }
}
