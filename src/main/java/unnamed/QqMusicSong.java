/*
 * Immutable song record with value equality. equals compares all nine fields, and hashCode mixes
 * them with multiplier 31 plus a fixed term. toString prints the fields with a constant source of
 * tx that has no field of its own.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class QqMusicSong {
    public final String songMid;
    public final String name;
    public final String artist;
    public final String album;
    public final String albumMid;
    public final String mediaMid;
    public final String picUrl;
    /**
     * Compared with == in equals, so equal songs need identical durations.
     */
    public final long duration;
    /**
     * A raw ArrayList compared with ArrayList.equals, so equal songs need the same elements in the
     * same order.
     */
    public final ArrayList types;

    public QqMusicSong(String songMid, String name, String artist, String album, String albumMid, String mediaMid,
            String picUrl, long duration, ArrayList types) {
        this.songMid = songMid;
        this.name = name;
        this.artist = artist;
        this.album = album;
        this.albumMid = albumMid;
        this.mediaMid = mediaMid;
        this.picUrl = picUrl;
        this.duration = duration;
        this.types = types;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof QqMusicSong) {
                QqMusicSong other = (QqMusicSong) o;
                // picUrl and types are compared with equals directly, so both must be non-null;
                // the other strings go through Intrinsics.areEqual.
                if (Intrinsics.areEqual(songMid, other.songMid) && Intrinsics.areEqual(name, other.name) && Intrinsics.areEqual(artist, other.artist)
                        && Intrinsics.areEqual(album, other.album) && Intrinsics.areEqual(albumMid, other.albumMid)
                        && Intrinsics.areEqual(mediaMid, other.mediaMid) && picUrl.equals(other.picUrl)
                        && duration == other.duration && types.equals(other.types)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // songMid and types are dereferenced directly, so hashing requires both to be non-null
        // even though equals accepts a null songMid.
        int result = songMid.hashCode() * 31;
        // Each string field is mixed into the running result through v71.hashStep with 31, in
        // constructor order.
        result = v71.hashStep(name, result, 31);
        result = v71.hashStep(artist, result, 31);
        result = v71.hashStep(album, result, 31);
        result = v71.hashStep(albumMid, result, 31);
        result = v71.hashStep(mediaMid, result, 31);
        result = v71.hashStep(picUrl, result, 31);
        // The long is folded by XOR-ing its halves, the same way Long.hashCode does it.
        // 3716 is the hash of the fixed source "tx"
        return this.types.hashCode() + ((result + (int) (this.duration ^ this.duration >>> 32)) * 31 + 3716) * 31;
    }

    @Override
    public final String toString() {
        // The printed prefix is QQMusicSong, spelled differently from the class name.
        StringBuilder builder = v71.newBuilder("QQMusicSong(songMid=", songMid, ", name=", name, ", artist=");
        v71.appendFour(builder, artist, ", album=", album, ", albumMid=");
        v71.appendFour(builder, albumMid, ", mediaMid=", mediaMid, ", picUrl=");
        return builder.append(picUrl).append(", duration=").append(duration).append(", source=tx, types=")
                .append(types).append(")").toString();
    }
}
