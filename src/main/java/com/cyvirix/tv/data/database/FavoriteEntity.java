/*
 * Immutable record of one favorited track with its numeric id, track metadata, source, time added
 * and optional picture, album and duration. It is compared and hashed field by field over all ten
 * values.
 */
package com.cyvirix.tv.data.database;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteEntity {
    public final long id;
    public final String musicId;
    public final String musicName;
    public final String artist;
    public final String platform;
    public final long addedAt;
    public final String sourceId;
    public final String picUrl;
    public final String albumName;
    /**
     * Boxed Long so a missing duration can be stored as null, which hashCode maps to 0.
     */
    public final Long duration;

    /**
     * Arguments follow the field order exactly; picUrl, albumName and duration are the only ones
     * hashCode treats as nullable.
     */
    public FavoriteEntity(long id, String musicId, String musicName, String artist, String platform, long addedAt, String sourceId, String picUrl, String albumName, Long duration) {
        this.id = id;
        this.musicId = musicId;
        this.musicName = musicName;
        this.artist = artist;
        this.platform = platform;
        this.addedAt = addedAt;
        this.sourceId = sourceId;
        this.picUrl = picUrl;
        this.albumName = albumName;
        this.duration = duration;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavoriteEntity)) {
            return false;
        }
        FavoriteEntity o = (FavoriteEntity) other;
        // id takes part in equality, so two rows for the same musicId with different ids are
        // unequal.
        if (this.id != o.id) {
            return false;
        }
        // Intrinsics.areEqual returns true when both are null and false when only one is, so
        // equals never throws on null fields.
        if (!Intrinsics.areEqual(this.musicId, o.musicId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.musicName, o.musicName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artist, o.artist)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.platform, o.platform)) {
            return false;
        }
        if (this.addedAt != o.addedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceId, o.sourceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.picUrl, o.picUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.albumName, o.albumName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, o.duration)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = Long.valueOf(this.id).hashCode();
        // These five string fields are dereferenced directly, so a null musicId, musicName,
        // artist, platform or sourceId makes hashCode throw NullPointerException.
        int musicIdHash = this.musicId.hashCode();
        int musicNameHash = this.musicName.hashCode();
        int artistHash = this.artist.hashCode();
        int platformHash = this.platform.hashCode();
        // Long hashCode folds the high 32 bits into the low ones: addedAt 5 hashes to 5, while
        // 2^32 hashes to 1.
        int addedAtHash = Long.valueOf(this.addedAt).hashCode();
        int sourceIdHash = this.sourceId.hashCode();
        int picUrlHash = this.picUrl == null ? 0 : this.picUrl.hashCode();
        int albumNameHash = this.albumName == null ? 0 : this.albumName.hashCode();
        int durationHash = this.duration == null ? 0 : this.duration.hashCode();
        // Each step multiplies the running value by 31 and adds the next field's hash, wrapping on
        // int overflow; for parts 1 and 2 one step gives 1*31+2 = 33, and reordering fields
        // changes the result.
        return (((((((((((((((((hash * 31) + musicIdHash) * 31) + musicNameHash) * 31) + artistHash) * 31) + platformHash) * 31) + addedAtHash) * 31) + sourceIdHash) * 31) + picUrlHash) * 31) + albumNameHash) * 31) + durationHash;
    }

    @Override
    public String toString() {
        return "FavoriteEntity(id=" + this.id + ", musicId=" + this.musicId + ", musicName=" + this.musicName + ", artist=" + this.artist + ", platform=" + this.platform + ", addedAt=" + this.addedAt + ", sourceId=" + this.sourceId + ", picUrl=" + this.picUrl + ", albumName=" + this.albumName + ", duration=" + this.duration + ")";
    }
}
