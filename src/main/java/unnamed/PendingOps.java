/*
 * Buffers tree-editing commands and writes them into writer.operations only when needed, so that
 * adjacent requests merge. Ups are kept as a count and downs as a node list. A run of removals or
 * moves is kept as a start index plus moveCount. flushMoves calls flush before it writes a remove
 * or move, so buffered ups and downs always reach the list ahead of it. seek emits slot advances
 * from position to the reader's group and fails if asked to go backward.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingOps {
    public final Composer composer;
    public ChangeList writer;
    public final IntStack pending;
    public boolean enabled;
    public final ArrayList pendingDownNodes;
    public int pendingUps;
    public boolean started;
    /**
     * The slot index the emitted ops have advanced to. seek measures each distance from here and
     * then moves it forward.
     */
    public int position;
    /**
     * -1 means no removal is buffered. Otherwise it is the start index of a removal run of
     * moveCount nodes.
     */
    public int removeIndex;
    public int moveCount;
    public int moveFrom;
    public int moveTo;

    public PendingOps(Composer composer, ChangeList changeList) {
        this.composer = composer;
        this.writer = changeList;
        this.pending = new IntStack();
        this.enabled = true;
        this.pendingDownNodes = new ArrayList();
        this.removeIndex = -1;
        this.moveFrom = -1;
        this.moveTo = -1;
    }

    /**
     * A move up cancels the latest buffered down if there is one. Otherwise it counts one more up.
     */
    public final void moveUp() {
        flushMoves();
        ArrayList nodes = this.pendingDownNodes;
        if (!nodes.isEmpty()) {
            nodes.remove(nodes.size() - 1);
        } else {
            this.pendingUps++;
        }
    }

    public final void flush() {
        int ups = this.pendingUps;
        if (ups > 0) {
            OpStack ops = this.writer.operations;
            ops.push(UpsOp.INSTANCE);
            // An op's int arguments are the last intCount slots of intArgs, so this writes into
            // the first of them. For example, intArgsSize 5 and intCount 1 writes the ups into
            // slot 4.
            ops.intArgs[ops.intArgsSize - ops.opCodes[ops.opCodesSize - 1].intCount] = ups;
            this.pendingUps = 0;
        }
        ArrayList nodes = this.pendingDownNodes;
        if (!nodes.isEmpty()) {
            int size = nodes.size();
            Object[] nodeArray = new Object[size];
            for (int index = 0; index < size; index++) {
                nodeArray[index] = nodes.get(index);
            }
            if (size != 0) {
                OpStack ops2 = this.writer.operations;
                ops2.push(DownsOp.INSTANCE);
                LayoutHelpers.putObjects(ops2, 0, nodeArray);
            }
            // Cleared after copying so the same downs are not emitted twice.
            nodes.clear();
        }
    }

    public final void flushMoves() {
        int count = this.moveCount;
        if (count > 0) {
            int removeFrom = this.removeIndex;
            if (removeFrom >= 0) {
                flush();
                OpStack ops = this.writer.operations;
                ops.push(RemoveNodeOp.INSTANCE);
                // The remove op takes two ints, the start index and then the count, in that slot
                // order.
                int argIndex = ops.intArgsSize - ops.opCodes[ops.opCodesSize - 1].intCount;
                int[] args = ops.intArgs;
                args[argIndex] = removeFrom;
                args[argIndex + 1] = count;
                this.removeIndex = -1;
            } else {
                int to = this.moveTo;
                int from = this.moveFrom;
                flush();
                OpStack ops2 = this.writer.operations;
                // The move op takes from, to and count in its first three int slots, in that
                // order.
                ops2.push(MoveNodeOp.INSTANCE);
                int argIndex2 = ops2.intArgsSize - ops2.opCodes[ops2.opCodesSize - 1].intCount;
                int[] args2 = ops2.intArgs;
                args2[argIndex2 + 1] = to;
                args2[argIndex2] = from;
                args2[argIndex2 + 2] = count;
                this.moveFrom = -1;
                this.moveTo = -1;
            }
            this.moveCount = 0;
        }
    }

    public final void seek(boolean forParent) {
        int location;
        TableReader reader = this.composer.reader;
        if (forParent) {
            location = reader.parent;
        } else {
            location = reader.currentGroup;
        }
        // For example, position 4 and currentGroup 9 push one advance of 5 and set position to 9.
        // Equal values emit nothing.
        int distance = location - this.position;
        if (distance < 0) {
            Errors.fail("Tried to seek backward");
        }
        if (distance > 0) {
            OpStack ops = this.writer.operations;
            ops.push(AdvanceSlotsOp.INSTANCE);
            ops.intArgs[ops.intArgsSize - ops.opCodes[ops.opCodesSize - 1].intCount] = distance;
            this.position = location;
        }
    }

    /**
     * A count of zero or less does nothing, and a negative
     * index fails.
     */
    public final void remove(int nodeIndex, int count) {
        if (count > 0) {
            if ((nodeIndex >= 0 ? 1 : 0) == 0) {
                Errors.fail("Invalid remove index " + nodeIndex);
            }
            // A second remove at the same index extends the run. Removing 2 nodes at index 3 and
            // then 1 at index 3 gives one op that removes 3 from index 3, because the later nodes
            // shift down into the freed slots.
            if (this.removeIndex == nodeIndex) {
                this.moveCount += count;
                return;
            }
            // A different index first writes out the buffered run, then starts a new run here.
            flushMoves();
            this.removeIndex = nodeIndex;
            this.moveCount = count;
        }
    }
}
