package unnamed;

import java.util.ArrayList;

/**
 * Buffers node ups, downs and one batch of removals or moves. They are written to the change list
 * only when flushed.
 */
public final class PendingOps {
    public final UiComposer composer;
    public ChangeList writer;
    public final IntStack pending;
    public boolean enabled;
    public final ArrayList pendingNodes;
    public int pendingCount;
    public boolean started;
    public int position;
    public int removeIndex;
    public int removeCount;
    public int moveFrom;
    public int moveTo;

    public PendingOps(UiComposer composer, ChangeList changeList) {
        this.composer = composer;
        this.writer = changeList;
        this.pending = new IntStack();
        this.enabled = true;
        this.pendingNodes = new ArrayList();
        // -1 marks that no removal or move is pending.
        this.removeIndex = -1;
        this.moveFrom = -1;
        this.moveTo = -1;
    }

    /**
     * A skip cancels the latest buffered down if there is one. Otherwise it counts one more up.
     */
    public final void skip() {
        flushMoves();
        ArrayList nodes = this.pendingNodes;
        if (!nodes.isEmpty()) {
            nodes.remove(nodes.size() - 1);
        } else {
            this.pendingCount++;
        }
    }

    /**
     * Writes buffered ups before downs and leaves both buffers empty.
     */
    public final void flush() {
        int i = this.pendingCount;
        if (i > 0) {
            OpStack ops = this.writer.operations;
            ops.push(UpsOp.INSTANCE);
            // intArgsSize minus the pushed op's intCount is the index of that op's first int
            // argument.
            ops.intArgs[ops.intArgsSize - ops.opCodes[ops.opCodesSize - 1].intCount] = i;
            this.pendingCount = 0;
        }
        ArrayList nodes = this.pendingNodes;
        if (!nodes.isEmpty()) {
            ChangeList changes = this.writer;
            int size = nodes.size();
            Object[] nodeArray = new Object[size];
            for (int i2 = 0; i2 < size; i2++) {
                nodeArray[i2] = nodes.get(i2);
            }
            if (size != 0) {
                OpStack ops2 = changes.operations;
                ops2.push(DownsOp.INSTANCE);
                LayoutHelpers.putObjects(ops2, 0, nodeArray);
            }
            nodes.clear();
        }
    }

    /**
     * Writes the pending batch: a removal when removeIndex is set, otherwise a move. flush runs
     * first, so buffered ups and downs come before it in the change list.
     */
    public final void flushMoves() {
        int i = this.removeCount;
        if (i > 0) {
            int i2 = this.removeIndex;
            if (i2 >= 0) {
                flush();
                OpStack ops = this.writer.operations;
                ops.push(RemoveNodeOp.INSTANCE);
                int i3 = ops.intArgsSize - ops.opCodes[ops.opCodesSize - 1].intCount;
                int[] args = ops.intArgs;
                args[i3] = i2;
                args[i3 + 1] = i;
                this.removeIndex = -1;
            } else {
                int i4 = this.moveTo;
                int i5 = this.moveFrom;
                flush();
                OpStack ops2 = this.writer.operations;
                ops2.push(MoveNodeOp.INSTANCE);
                int i6 = ops2.intArgsSize - ops2.opCodes[ops2.opCodesSize - 1].intCount;
                int[] args2 = ops2.intArgs;
                // The move's arguments are from, to and count, in that slot order.
                args2[i6 + 1] = i4;
                args2[i6] = i5;
                args2[i6 + 2] = i;
                this.moveFrom = -1;
                this.moveTo = -1;
            }
            this.removeCount = 0;
        }
    }

    /**
     * With true, the target is the reader's parent group; otherwise it is the current group.
     */
    public final void seek(boolean z) {
        int i;
        TableReader reader = this.composer.reader;
        if (z) {
            i = reader.parent;
        } else {
            i = reader.currentGroup;
        }
        // The change list only advances. For example, position 5 and target 9 emit an advance of 4
        // and set position to 9. A target below position fails.
        int i2 = i - this.position;
        if (i2 < 0) {
            Errors.fail("Tried to seek backward");
        }
        if (i2 > 0) {
            OpStack ops = this.writer.operations;
            ops.push(AdvanceSlotsOp.INSTANCE);
            ops.intArgs[ops.intArgsSize - ops.opCodes[ops.opCodesSize - 1].intCount] = i2;
            this.position = i;
        }
    }

    /**
     * i is the start index and i2 the count. A count of zero or less does nothing, and a negative
     * index fails.
     */
    public final void remove(int i, int i2) {
        if (i2 > 0) {
            if ((i >= 0 ? 1 : 0) == 0) {
                Errors.fail("Invalid remove index " + i);
            }
            // Removals at the same index merge. remove(3, 2) then remove(3, 1) become one removal
            // of 3 at index 3. Any other index flushes the earlier batch first.
            if (this.removeIndex == i) {
                this.removeCount += i2;
                return;
            }
            flushMoves();
            this.removeIndex = i;
            this.removeCount = i2;
        }
    }
}
