package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Compose's SnapshotStateList: a list kept in a snapshot state, so a change recomposes
 * the scopes that read it.
 */
public final class StateList extends AbstractList<Object> {
    private final SnapshotMutableState state = new SnapshotMutableState(new ArrayList<>());

    private List<Object> read() {
        return (List<Object>) state.getValue();
    }

    private void write(List<Object> list) {
        state.setValue(list);
    }

    @Override
    public Object get(int index) {
        return read().get(index);
    }

    @Override
    public int size() {
        return read().size();
    }

    @Override
    public void add(int index, Object element) {
        // Each change copies the whole list, whereas Compose's SnapshotStateList shares structure
        // through a persistent list.
        List<Object> list = new ArrayList<>(read());
        list.add(index, element);
        write(list);
    }

    @Override
    public Object set(int index, Object element) {
        List<Object> list = new ArrayList<>(read());
        Object old = list.set(index, element);
        write(list);
        return old;
    }

    @Override
    public Object remove(int index) {
        List<Object> list = new ArrayList<>(read());
        Object old = list.remove(index);
        write(list);
        return old;
    }
}
