package unnamed;

/** Stands in for Compose's LinkAnnotation: a link in a text. */
public abstract class LinkAnnotation {
}
