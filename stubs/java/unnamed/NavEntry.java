package unnamed;

/** Stands in for navigation's NavBackStackEntry: one destination on the back stack, by id. */
public final class NavEntry {
    public final String id;

    public NavEntry(String id) {
        this.id = id;
    }
}
