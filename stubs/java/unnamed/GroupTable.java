package unnamed;

import java.util.ArrayList;

/** Stands in for Compose's SlotTable: its groups in order and the anchors that point into it. */
public final class GroupTable {
    public final ArrayList<Object> groups = new ArrayList<>();
    public final ArrayList<GroupAnchor> anchors = new ArrayList<>();

    public GroupAnchor anchor(int index) {
        GroupAnchor anchor = new GroupAnchor(index);
        anchors.add(anchor);
        return anchor;
    }

    /** anchorIndex: the group index the anchor points at. */
    public int indexOf(GroupAnchor anchor) {
        if (!anchors.contains(anchor)) {
            Errors.fail("Anchor not in this table");
        }
        return anchor.location;
    }
}
