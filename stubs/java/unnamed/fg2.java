package unnamed;

/** Stands in for Compose's ScrollNode under its R8 name: y = its scroll state, z = whether it scrolls vertically. */
public class fg2 {
    public ScrollState y = new ScrollState();
    public boolean z;
}
