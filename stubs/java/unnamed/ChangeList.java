package unnamed;

/** Stands in for Compose's ChangeList: the operations a composition pass records. */
public class ChangeList {
    public final OpStack operations = new OpStack();
}
