package unnamed;

/** Stands in for Compose's Anchor: a group's place in its slot table, kept current as groups move. */
public final class GroupAnchor {
    public int location;

    public GroupAnchor(int location) {
        this.location = location;
    }
}
