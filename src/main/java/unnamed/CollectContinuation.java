/*
 * Holds the locals and label of a suspended SearchProviders.collect call so that the call can
 * continue after it is resumed.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public FavoriteParams source;
    public List items;
    public Iterator iterator;
    public FavoriteType current;
    public Object result;
    public int label;
    public final SearchProviders owner;

    public CollectContinuation(SearchProviders owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering collect. Collect receives null arguments,
        // so it must rely on the fields saved here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, null, this);
    }
}
