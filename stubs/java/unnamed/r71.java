package unnamed;

/** Stands in for Compose's LazyListItemProviderImpl under its R8 name. */
public class r71 {
    public final z71 state;
    public final ItemHolder content;
    public final b61 scope;
    public final zl0 keyIndexMap;

    public r71(z71 state, ItemHolder content, b61 scope, zl0 keyIndexMap) {
        this.state = state;
        this.content = content;
        this.scope = scope;
        this.keyIndexMap = keyIndexMap;
    }

    public int itemCount() {
        return content.itemCount();
    }
}
