/*
 * Immutable value holder for one cached key/value pair with an expiry time, with value-based
 * equality, hashing and a readable string form over all three fields.
 */
package com.cyvirix.tv.data.database;

import kotlin.jvm.internal.Intrinsics;

public final class CacheItemEntity {
    public final String key;
    public final String value;
    public final long expireAt;

    /**
     * The constructor takes expireAt first, ahead of key and value and unlike the field order, so
     * positional calls must pass the long first.
     */
    public CacheItemEntity(long expireAt, String key, String value) {
        this.key = key;
        this.value = value;
        this.expireAt = expireAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheItemEntity)) {
            return false;
        }
        CacheItemEntity o = (CacheItemEntity) other;
        if (!Intrinsics.areEqual(this.key, o.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, o.value)) {
            return false;
        }
        return this.expireAt == o.expireAt;
    }

    @Override
    public int hashCode() {
        // key and value are hashed without null checks, so a null in either makes hashCode throw,
        // while equals still handles nulls through Intrinsics.areEqual.
        int hash = this.key.hashCode();
        int valueHash = this.value.hashCode();
        int expireAtHash = Long.valueOf(this.expireAt).hashCode();
        return (((hash * 31) + valueHash) * 31) + expireAtHash;
    }

    @Override
    public String toString() {
        return "CacheItemEntity(key=" + this.key + ", value=" + this.value + ", expireAt=" + this.expireAt + ")";
    }
}
