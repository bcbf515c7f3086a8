package unnamed;

/** Stands in for Media3's PlayerId: which player a source is prepared for. */
public final class PlayerIdentity {

    public final String name;

    public PlayerIdentity(String name) {
        this.name = name;
    }
}
