package unnamed;

/** Stands in for Compose's SaverScope: whether a value can be saved as it is. */
public interface ParseState {
    boolean canBeSaved(Object value);
}
