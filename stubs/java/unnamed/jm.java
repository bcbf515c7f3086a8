package unnamed;

/** Stands in for Compose's Composer.Empty sentinel type under its R8 name: a slot that holds nothing yet. */
public final class jm {
    jm() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
