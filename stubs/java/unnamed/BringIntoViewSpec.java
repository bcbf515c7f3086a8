package unnamed;

/** Stands in for Compose's BringIntoViewSpec under its R8 name: scroll just enough to show the rect. */
public class BringIntoViewSpec {
}
