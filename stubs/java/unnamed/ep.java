package unnamed;

/** Stands in for Compose's ChangeList under its R8 name; the one ChangeList class. */
public class ep extends ChangeList {
}
