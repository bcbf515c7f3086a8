package unnamed;

/**
 * Stands in for androidx.room.RoomOpenDelegate: the generated code that creates,
 * migrates around and validates one database schema version.
 */
public abstract class RoomMigration {
    public final String identityHash;
    public final String legacyHash;
    public final int version;

    public RoomMigration(String identityHash, String legacyHash, int version) {
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
        this.version = version;
    }

    public abstract void createTables(DatabaseConnection connection);

    public abstract void onCreate(DatabaseConnection connection);

    public abstract void onOpen(DatabaseConnection connection);

    public abstract void onPreMigrate(DatabaseConnection connection);

    public abstract void onPostMigrate(DatabaseConnection connection);

    public abstract ValidationResult validateSchema(DatabaseConnection connection);
}
