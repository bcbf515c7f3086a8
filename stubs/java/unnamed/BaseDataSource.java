package unnamed;

/** Stands in for Compose's LazyLayoutIntervalContent: the intervals of a lazy list's items. */
public abstract class BaseDataSource {
    public abstract ItemMap getEntries();

    public final int itemCount() {
        return getEntries().size;
    }
}
