/*
 * Callback whose behaviour depends on kind: kinds 0 and 1 both return whether items contains the
 * argument. Any other kind casts the argument to a List, removes in place every element not in
 * items, and returns whether that list changed.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionPredicate implements Callback {
    public final int kind;
    public final Collection items;

    public CollectionPredicate(int kind, Collection items) {
        this.kind = kind;
        this.items = items;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        boolean result;
        switch (this.kind) {
            case 0:
                result = this.items.contains(obj);
                break;
            case 1:
                result = this.items.contains(obj);
                break;
            default:
                result = ((List) obj).retainAll(this.items);
                break;
        }
        return Boolean.valueOf(result);
    }
}
