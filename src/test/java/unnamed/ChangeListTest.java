/*
 * Tests that PendingOps records pending node moves, removals and seeks into a ChangeList, and that
 * executing the recorded operations replays them on a NodeApplier and TableWriter in order. The
 * applier here only appends each call to the applied list, so the expected list is the exact
 * operation stream. A second test executes a ChildInsertOp whose object slots hold an anchor and
 * the table it points into.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The composer's change list: PendingOps buffering and ChildInsertOp. */
public class ChangeListTest {
    /**
     * Shared record of applier calls, compared in full by each test.
     */
    private final List<String> applied = new ArrayList<>();
    private final NodeApplier applier = new NodeApplier() {
        public void up() {
            applied.add("up");
        }

        public void down(Object node) {
            applied.add("down " + node);
        }

        public void remove(int index, int count) {
            applied.add("remove " + index + " " + count);
        }

        public void move(int from, int to, int count) {
            applied.add("move " + from + " " + to + " " + count);
        }
    };

    @Test
    public void bufferedUpsDownsRemovesAndMovesAreWrittenInOrder() {
        ChangeList changes = new ChangeList();
        Composer composer = new Composer(new PersistentCompositionLocalMap(), null, null);
        PendingOps ops = new PendingOps(composer, changes);
        ops.moveUp();
        ops.moveUp();
        ops.pendingDownNodes.add("a");
        // Removes at the same index are merged: (3, 2) then (3, 1) are written as one remove of 3
        // at index 3, while (7, 1) starts a new one.
        ops.remove(3, 2);
        ops.remove(3, 1);
        ops.remove(7, 1);
        ops.flushMoves();
        ops.moveFrom = 1;
        ops.moveTo = 4;
        ops.moveCount = 2;
        // Moves set directly on the fields are written on the next flushMoves, after the buffered
        // ups, downs and removes.
        ops.flushMoves();
        composer.reader.currentGroup = 4;
        // Seeking takes its target from the composer's reader group, so the writer ends at group
        // 4.
        ops.seek(false);
        TableWriter writer = new TableWriter(new GroupTable());
        changes.operations.execute(applier, writer, null);
        assertEquals(Arrays.asList("up", "up", "down a", "remove 3 3", "remove 7 1", "move 1 4 2"), applied);
        assertEquals(4, writer.currentGroup);
        composer.reader.currentGroup = 2;
        // Seeking to group 2 after group 4 throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> ops.seek(false));
    }

    @Test
    public void insertedSlotsLandAtTheirAnchor() {
        GroupTable table = new GroupTable();
        table.groups.addAll(Arrays.asList("a", "b"));
        GroupTable inserted = new GroupTable();
        inserted.groups.addAll(Arrays.asList("x", "y"));
        // The anchor marks "y", index 1 of the inserted table.
        GroupAnchor anchor = inserted.anchor(1);
        TableWriter writer = new TableWriter(table);
        writer.currentGroup = 1;
        ChangeList changes = new ChangeList();
        changes.operations.push(ChildInsertOp.INSTANCE);
        // Object slot 0 holds the anchor and slot 1 the table it belongs to.
        LayoutHelpers.putObjects(changes.operations, 0, anchor);
        LayoutHelpers.putObjects(changes.operations, 1, inserted);
        changes.operations.execute(applier, writer, null);
        // The anchored group moves out of the inserted table to the writer's current group 1,
        // leaving [a, y, b] here and [x] there; the anchor now resolves to index 1 in the target.
        assertEquals(Arrays.asList("a", "y", "b"), table.groups);
        assertEquals(1, table.indexOf(anchor));
        assertEquals(Arrays.asList("x"), inserted.groups);
    }
}
