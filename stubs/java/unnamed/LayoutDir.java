package unnamed;

/** Stands in for Compose's LayoutDirection under the name some app files use. */
public enum LayoutDir {
    Ltr,
    Rtl
}
