package unnamed;

/** Stands in for Compose's mutableIntStateOf under the name some app files use: an rx1. */
public final class IntValueHolder extends rx1 {
    public IntValueHolder(int value) {
        super(value);
    }
}
