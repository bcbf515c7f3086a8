package unnamed;

/** Stands in for Compose's ImageVector under the name some app files use (ImageVector is one). */
public interface VectorIcon {
}
