package unnamed;

/** Stands in for Compose's SlotWriter over a GroupTable: the current group, inserts and moves. */
public final class TableWriter {
    public final GroupTable table;
    public int currentGroup;
    int inserting;

    public TableWriter(GroupTable table) {
        this.table = table;
    }

    public void beginInsert() {
        inserting++;
    }

    public void endInsert() {
        if (inserting == 0) {
            Errors.fail("Unbalanced begin/end insert");
        }
        inserting--;
    }

    public void advanceBy(int amount) {
        currentGroup += amount;
    }

    /** Moves the group at index out of from into this table at the current group; its anchors move along. */
    public void moveFrom(GroupTable from, int index) {
        if (inserting == 0) {
            Errors.fail("Moving a group requires an insert");
        }
        table.groups.add(currentGroup, from.groups.remove(index));
        for (GroupAnchor anchor : table.anchors) {
            if (anchor.location >= currentGroup) {
                anchor.location++;
            }
        }
        for (GroupAnchor anchor : from.anchors.toArray(new GroupAnchor[0])) {
            if (anchor.location == index) {
                from.anchors.remove(anchor);
                anchor.location = currentGroup;
                table.anchors.add(anchor);
            } else if (anchor.location > index) {
                anchor.location--;
            }
        }
        currentGroup++;
    }
}
