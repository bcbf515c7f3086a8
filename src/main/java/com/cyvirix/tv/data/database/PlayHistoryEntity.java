/*
 * Immutable record of one play event: a numeric id, the track's id, name, artist and platform,
 * when it was played, its duration and the source used. Equality and hashing cover all eight
 * fields.
 */
package com.cyvirix.tv.data.database;

import kotlin.jvm.internal.Intrinsics;

public final class PlayHistoryEntity {
    /**
     * Part of equality, so two history rows for the same track at the same time are distinct if
     * their ids differ.
     */
    public final long id;
    public final String musicId;
    public final String musicName;
    public final String artist;
    public final String platform;
    public final long playedAt;
    public final long duration;
    public final String sourceId;

    /**
     * All eight arguments are stored without checks; because hashCode has no null branches, every
     * String argument must be non-null for hashCode to work.
     */
    public PlayHistoryEntity(long id, String musicId, String musicName, String artist, String platform,
                             long playedAt, long duration, String sourceId) {
        this.id = id;
        this.musicId = musicId;
        this.musicName = musicName;
        this.artist = artist;
        this.platform = platform;
        this.playedAt = playedAt;
        this.duration = duration;
        this.sourceId = sourceId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlayHistoryEntity)) return false;
        PlayHistoryEntity o = (PlayHistoryEntity) other;
        if (this.id != o.id) return false;
        if (!Intrinsics.areEqual(this.musicId, o.musicId)) return false;
        if (!Intrinsics.areEqual(this.musicName, o.musicName)) return false;
        if (!Intrinsics.areEqual(this.artist, o.artist)) return false;
        if (!Intrinsics.areEqual(this.platform, o.platform)) return false;
        if (this.playedAt != o.playedAt) return false;
        if (this.duration != o.duration) return false;
        return Intrinsics.areEqual(this.sourceId, o.sourceId);
    }

    @Override
    public int hashCode() {
        // The hash is built step by step: start from the id hash, then for each later field
        // multiply by 31 and add its hash; with an id of 2 and a musicId hash of 3, the second
        // step gives 2*31+3 = 65.
        int result = Long.valueOf(this.id).hashCode();
        result = result * 31 + this.musicId.hashCode();
        result = result * 31 + this.musicName.hashCode();
        result = result * 31 + this.artist.hashCode();
        result = result * 31 + this.platform.hashCode();
        result = result * 31 + Long.valueOf(this.playedAt).hashCode();
        result = result * 31 + Long.valueOf(this.duration).hashCode();
        result = result * 31 + this.sourceId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PlayHistoryEntity(id=" + this.id + ", musicId=" + this.musicId
                + ", musicName=" + this.musicName + ", artist=" + this.artist
                + ", platform=" + this.platform + ", playedAt=" + this.playedAt
                + ", duration=" + this.duration + ", sourceId=" + this.sourceId + ")";
    }
}
