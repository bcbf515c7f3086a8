package unnamed;

/** Stands in for Compose's TextLinkStyles: a link's styles. */
public final class LinkStyles {
}
