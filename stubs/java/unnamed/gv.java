package unnamed;

/** Stands in for Compose's ComposeUiNode companion holder under its R8 name. */
public final class gv {
    public static final gv c = new gv();

    private gv() {
    }
}
