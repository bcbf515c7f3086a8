package unnamed;

import java.util.ArrayList;

/**
 * Stands in for Compose's LayoutNode: one node of the composed tree. kind says what it shows (row, column,
 * box, text, icon, spacer, progress, switch, lazy list, dialog); the renderer turns it into a plain Android view.
 */
public final class LayoutNode {
    public String kind = "box";
    public Object measurePolicy;
    public fm1 modifier = cm1.a;
    public hz1 locals;
    public int compositeKeyHash;
    public String text;
    public long color;
    public long fontSize;
    public hl0 fontWeight;
    public int maxLines;
    public bu0 icon;
    /** A switch's state. */
    public boolean checked;
    public final ArrayList<LayoutNode> children = new ArrayList<>();
    /** The view that shows this node, kept while the node lives. */
    public Object view;

    @Override
    public String toString() {
        return kind + (text != null ? " \"" + text + "\"" : "") + (icon != null ? " " + icon.name : "");
    }
}
