package unnamed;

/** Stands in for Compose's ChangeList: the operations a composition pass records (ep is its R8 name). */
public class ChangeList {
    public final OpStack operations = new OpStack();
}
