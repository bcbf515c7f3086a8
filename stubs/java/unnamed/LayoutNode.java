package unnamed;

import java.util.ArrayList;

/**
 * Stands in for Compose's LayoutNode: one node of the composed tree. kind says what it shows (row, column,
 * box, text, icon, spacer, progress, switch, lazy list, dialog); the renderer turns it into a plain Android view.
 */
public final class LayoutNode {
    public String kind = "box";
    public Object measurePolicy;
    public Modifier modifier = ModifierCompanion.INSTANCE;
    public PersistentCompositionLocalMap locals;
    public int compositeKeyHash;
    public String text;
    public long color;
    public long fontSize;
    public FontWeight fontWeight;
    public int maxLines;
    public ImageVector icon;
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
