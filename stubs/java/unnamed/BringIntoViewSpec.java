package unnamed;

/** Stands in for Compose's BringIntoViewSpec: scroll just enough to show the rect. */
public class BringIntoViewSpec {
}
