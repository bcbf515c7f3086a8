package unnamed;

/** A request to open a saved playlist: its platform, its id and its name. */
public final class PlaylistRequest {
    public final FavoriteType type;
    public final String id;
    public final String name;

    public PlaylistRequest(FavoriteType type, String id, String name) {
        this.type = type;
        this.id = id;
        this.name = name;
    }
}
