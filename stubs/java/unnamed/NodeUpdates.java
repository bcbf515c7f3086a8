package unnamed;

/** Stands in for Compose's Updater under the name some app files use: p31, whose members it has. */
public final class NodeUpdates extends p31 {
    private NodeUpdates() {
    }
}
