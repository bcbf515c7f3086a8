package unnamed;

/**
 * Stands in for Compose's LazyColumn: the content fills an ItemHolder, and every item is
 * composed in order under a group keyed by its index, inside one list node.
 */
public final class LazyDslKt {
    /** The item scope every item's content gets. */
    static final LazyItemScopeImpl ITEM_SCOPE = new LazyItemScopeImpl();

    private LazyDslKt() {
    }

    public static void LazyColumn(int changed, int defaults, Modifier modifier, Object state, SpacedAligned verticalArrangement, Composer composer,
            Object contentPadding, Callback content, Object horizontalAlignment, Object flingBehavior, Object overscroll,
            boolean reverseLayout) {
        LayoutNode node = composer.startNode("lazy", modifier);
        node.measurePolicy = new ColumnMeasurePolicy(verticalArrangement, Alignments.startHorizontal);
        ItemHolder holder = new ItemHolder(content);
        ItemMap entries = holder.getEntries();
        for (int index = 0; index < entries.size; index++) {
            int interval = entries.find(index);
            composer.startReplaceGroup(index);
            entries.values.get(interval).item.invoke(ITEM_SCOPE, index - entries.ranges.get(interval).start, composer, 0);
            composer.end(false);
        }
        composer.end(true);
    }
}
