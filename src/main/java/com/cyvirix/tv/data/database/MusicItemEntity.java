/*
 * Immutable record of one track as stored locally: identity, name, artist, optional album,
 * duration, platform and source, optional stream, picture and lyric links, and creation time.
 * equals and hashCode cover all eleven fields in declaration order.
 */
package com.cyvirix.tv.data.database;

import kotlin.jvm.internal.Intrinsics;

public final class MusicItemEntity {
    public final String id;
    public final String name;
    public final String artist;
    public final String album;
    /**
     * Primitive long, so unlike the duration in FavoriteEntity it cannot be absent and always
     * counts in equality.
     */
    public final long duration;
    public final String platform;
    public final String sourceId;
    public final String url;
    public final String picUrl;
    public final String lyricUrl;
    public final long createdAt;

    /**
     * Arguments are stored as given with no validation; album, url, picUrl and lyricUrl are the
     * fields hashCode allows to be null.
     */
    public MusicItemEntity(String id, String name, String artist, String album, long duration, String platform, String sourceId, String url, String picUrl, String lyricUrl, long createdAt) {
        this.id = id;
        this.name = name;
        this.artist = artist;
        this.album = album;
        this.duration = duration;
        this.platform = platform;
        this.sourceId = sourceId;
        this.url = url;
        this.picUrl = picUrl;
        this.lyricUrl = lyricUrl;
        this.createdAt = createdAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MusicItemEntity)) {
            return false;
        }
        MusicItemEntity o = (MusicItemEntity) other;
        // Two items with the same id but a different url or createdAt are unequal, since every
        // field is compared and not just id.
        if (!Intrinsics.areEqual(this.id, o.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, o.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artist, o.artist)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.album, o.album)) {
            return false;
        }
        if (this.duration != o.duration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.platform, o.platform)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceId, o.sourceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, o.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.picUrl, o.picUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lyricUrl, o.lyricUrl)) {
            return false;
        }
        return this.createdAt == o.createdAt;
    }

    @Override
    public int hashCode() {
        // id, name, artist, platform and sourceId are dereferenced directly, so a null in any of
        // them makes hashCode throw NullPointerException.
        int idHash = this.id.hashCode();
        int nameHash = this.name.hashCode();
        int artistHash = this.artist.hashCode();
        int albumHash = this.album == null ? 0 : this.album.hashCode();
        // duration hashes as (int)(duration ^ (duration >>> 32)); a duration of 180000 hashes to
        // 180000 because its high bits are zero.
        int durationHash = Long.valueOf(this.duration).hashCode();
        int platformHash = this.platform.hashCode();
        int sourceIdHash = this.sourceId.hashCode();
        int urlHash = this.url == null ? 0 : this.url.hashCode();
        int picUrlHash = this.picUrl == null ? 0 : this.picUrl.hashCode();
        // The null test is written the other way round, but the effect is the same: a null
        // lyricUrl hashes to 0.
        int lyricUrlHash = this.lyricUrl != null ? this.lyricUrl.hashCode() : 0;
        int createdAtHash = Long.valueOf(this.createdAt).hashCode();
        // The running value is multiplied by 31 before each next field's hash is added, with int
        // overflow wrapping silently; changing the field order changes every hash.
        return (((((((((((((((((((idHash * 31) + nameHash) * 31) + artistHash) * 31) + albumHash) * 31) + durationHash) * 31) + platformHash) * 31) + sourceIdHash) * 31) + urlHash) * 31) + picUrlHash) * 31) + lyricUrlHash) * 31) + createdAtHash;
    }

    @Override
    public String toString() {
        return "MusicItemEntity(id=" + this.id + ", name=" + this.name + ", artist=" + this.artist + ", album=" + this.album
            + ", duration=" + this.duration + ", platform=" + this.platform + ", sourceId=" + this.sourceId
            + ", url=" + this.url + ", picUrl=" + this.picUrl + ", lyricUrl=" + this.lyricUrl + ", createdAt=" + this.createdAt + ")";
    }
}
