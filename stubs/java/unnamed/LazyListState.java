package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.ranges.IntRange;

/**
 * Stands in for Compose's LazyListState; scrollPosition is its scroll position. The list's layout
 * reports its item count, item size and viewport (layout); the state then scrolls by pixels (scrollBy, as the
 * list's ScrollScope), snaps to an item (scrollTo) and answers the visible items (getLayoutInfo).
 */
public class LazyListState implements LazyScroller, FloatAnimation {
    public final LazyListScrollPosition scrollPosition = new LazyListScrollPosition(new SnapshotMutableState(new IntRange(0, 30)));
    public int itemCount;
    public int itemSize;
    public int viewportSize;
    private float position;

    public void layout(int itemCount, int itemSize, int viewportSize) {
        this.itemCount = itemCount;
        this.itemSize = itemSize;
        this.viewportSize = viewportSize;
        position = Math.min(position, maxPosition());
    }

    private float maxPosition() {
        return Math.max(0, itemCount * itemSize - viewportSize);
    }

    /** Scrolls by delta within the list's bounds and answers the part consumed. */
    @Override
    public float scrollBy(float delta) {
        float target = Math.max(0.0f, Math.min(position + delta, maxPosition()));
        float consumed = target - position;
        position = target;
        return consumed;
    }

    @Override
    public void scrollTo(int index, int scrollOffset) {
        position = Math.max(0.0f, Math.min((float) index * itemSize + scrollOffset, maxPosition()));
    }

    @Override
    public int currentIndex() {
        return itemSize == 0 ? 0 : (int) (position / itemSize);
    }

    public int firstVisibleItemScrollOffset() {
        return (int) (position - currentIndex() * itemSize);
    }

    public LazyListLayoutInfo getLayoutInfo() {
        List<LazyListItemInfo> visible = new ArrayList<>();
        for (int index = currentIndex(); index < itemCount && itemSize > 0; index++) {
            int offset = index * itemSize - (int) position;
            if (offset >= viewportSize) {
                break;
            }
            visible.add(new LazyListItemInfo(index, offset, itemSize));
        }
        return new LazyListLayoutInfo(visible);
    }
}
