package unnamed;

/** Stands in for the LazyListState members an item scroll calls: snapToItem and firstVisibleItemIndex. */
public interface LazyScroller {
    void scrollTo(int index, int scrollOffset);

    int currentIndex();
}
