/*
 * Immutable record of a saved playlist, keyed by playlistId and carrying name, platform, optional
 * cover and creator, song count and time added. Equality and hashing cover all seven fields.
 */
package com.cyvirix.tv.data.database;

import kotlin.jvm.internal.Intrinsics;

public final class FavoritePlaylistEntity {
    public final String playlistId;
    public final String name;
    public final String platform;
    public final String coverUrl;
    /**
     * Plain int with no range check; hashCode uses it directly as its own hash.
     */
    public final int songCount;
    public final String creator;
    public final long addedAt;

    public FavoritePlaylistEntity(String playlistId, String name, String platform, String coverUrl, int songCount, String creator, long addedAt) {
        this.playlistId = playlistId;
        this.name = name;
        this.platform = platform;
        this.coverUrl = coverUrl;
        this.songCount = songCount;
        this.creator = creator;
        this.addedAt = addedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavoritePlaylistEntity)) {
            return false;
        }
        FavoritePlaylistEntity o = (FavoritePlaylistEntity) other;
        // Comparison stops at the first differing field; areEqual treats two null coverUrl or
        // creator values as equal.
        if (!Intrinsics.areEqual(this.playlistId, o.playlistId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, o.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.platform, o.platform)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverUrl, o.coverUrl)) {
            return false;
        }
        if (this.songCount != o.songCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creator, o.creator)) {
            return false;
        }
        return this.addedAt == o.addedAt;
    }

    @Override
    public int hashCode() {
        // playlistId, name and platform are hashed without null checks, so a null in any of them
        // throws here, unlike coverUrl and creator, which hash to 0 when null.
        int idHash = this.playlistId.hashCode();
        int nameHash = this.name.hashCode();
        int platformHash = this.platform.hashCode();
        int coverUrlHash = this.coverUrl == null ? 0 : this.coverUrl.hashCode();
        int songCount = this.songCount;
        int creatorHash = this.creator == null ? 0 : this.creator.hashCode();
        int addedAtHash = Long.valueOf(this.addedAt).hashCode();
        // songCount is added unchanged; with songCount 2 and every other part 0 the result is
        // 2*31*31 = 1922, since two more fields follow it.
        return (((((((((((idHash * 31) + nameHash) * 31) + platformHash) * 31) + coverUrlHash) * 31) + songCount) * 31) + creatorHash) * 31) + addedAtHash;
    }

    @Override
    public String toString() {
        return "FavoritePlaylistEntity(playlistId=" + this.playlistId + ", name=" + this.name + ", platform=" + this.platform
            + ", coverUrl=" + this.coverUrl + ", songCount=" + this.songCount + ", creator=" + this.creator
            + ", addedAt=" + this.addedAt + ")";
    }
}
