/*
 * When removeOnDispose is true, invoking the action removes the entry stored under key from the
 * owner's registry, holding the registry's lock during the removal. When it is false, the action
 * does nothing. Either way it returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class RemoveOnDisposeAction extends Lambda<Object> implements Supplier {

    public final boolean removeOnDispose;
    public final StateRegistryOwner owner;
    public final String key;

    public RemoveOnDisposeAction(boolean removeOnDispose, StateRegistryOwner owner, String key) {
        super(0);
        this.removeOnDispose = removeOnDispose;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        if (this.removeOnDispose) {
            final SavedEntryRegistry registry = this.owner.registry;
            // Thread-safe removal from the underlying map
            synchronized (registry.lock) {
                registry.entries.remove(this.key);
            }
        }
        return Unit.INSTANCE;
    }
}
