/*
 * Immutable record of one installed source: its id, name and optional descriptive metadata, script
 * text, enabled flag and creation, update and enable timestamps. equals and hashCode cover all
 * eleven fields, so two copies that differ only in updatedAt or script text are unequal.
 */
package com.cyvirix.tv.data.database;

import kotlin.jvm.internal.Intrinsics;

public final class MusicSourceEntity {
    public final String id;
    public final String name;
    public final String description;
    public final String version;
    public final String author;
    public final String homepage;
    /**
     * hashCode dereferences this without a null check, so a null script makes hashCode throw;
     * equals compares the full text.
     */
    public final String scriptContent;
    public final boolean isEnabled;
    public final long createdAt;
    public final long updatedAt;
    /**
     * Boxed Long so it can be null, which equals treats as equal to another null and hashCode maps
     * to 0.
     */
    public final Long enabledAt;

    public MusicSourceEntity(String id, String name, String description, String version, String author, String homepage, String scriptContent, boolean isEnabled, long createdAt, long updatedAt, Long enabledAt) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.version = version;
        this.author = author;
        this.homepage = homepage;
        this.scriptContent = scriptContent;
        this.isEnabled = isEnabled;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.enabledAt = enabledAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MusicSourceEntity)) {
            return false;
        }
        MusicSourceEntity o = (MusicSourceEntity) other;
        if (!Intrinsics.areEqual(this.id, o.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, o.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, o.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, o.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, o.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.homepage, o.homepage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scriptContent, o.scriptContent)) {
            return false;
        }
        // isEnabled and enabledAt are compared independently; nothing here keeps the two
        // consistent with each other.
        if (this.isEnabled != o.isEnabled) {
            return false;
        }
        if (this.createdAt != o.createdAt) {
            return false;
        }
        if (this.updatedAt != o.updatedAt) {
            return false;
        }
        return Intrinsics.areEqual(this.enabledAt, o.enabledAt);
    }

    @Override
    public int hashCode() {
        int idHash = this.id.hashCode();
        int nameHash = this.name.hashCode();
        // description, version, author and homepage hash to 0 when null, while id, name and
        // scriptContent must be non-null for this method to work.
        int descHash = this.description == null ? 0 : this.description.hashCode();
        int versionHash = this.version == null ? 0 : this.version.hashCode();
        int authorHash = this.author == null ? 0 : this.author.hashCode();
        int homepageHash = this.homepage == null ? 0 : this.homepage.hashCode();
        int contentHash = this.scriptContent.hashCode();
        // 1231 for true and 1237 for false are the values Boolean.hashCode returns, so this
        // matches hashing the boxed flag.
        int enabledHash = this.isEnabled ? 1231 : 1237;
        // createdAt 1 hashes to 1 and updatedAt -1 hashes to 0, because Long hashing XORs the high
        // half onto the low half: -1 is all ones, and ones XOR ones is zero.
        int createdHash = Long.valueOf(this.createdAt).hashCode();
        int updatedHash = Long.valueOf(this.updatedAt).hashCode();
        int enabledAtHash = this.enabledAt != null ? this.enabledAt.hashCode() : 0;
        // Each field's hash enters after the running total is multiplied by 31, in declaration
        // order, with int overflow wrapping.
        return (((((((((((((((((((idHash * 31) + nameHash) * 31) + descHash) * 31) + versionHash) * 31) + authorHash) * 31) + homepageHash) * 31) + contentHash) * 31) + enabledHash) * 31) + createdHash) * 31) + updatedHash) * 31) + enabledAtHash;
    }

    @Override
    public String toString() {
        return "MusicSourceEntity(id=" + this.id + ", name=" + this.name + ", description=" + this.description
            + ", version=" + this.version + ", author=" + this.author + ", homepage=" + this.homepage
            + ", scriptContent=" + this.scriptContent + ", isEnabled=" + this.isEnabled
            + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", enabledAt=" + this.enabledAt + ")";
    }
}
