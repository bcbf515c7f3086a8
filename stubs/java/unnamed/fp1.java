package unnamed;

/** Stands in for Compose's MutableState under its R8 name; an alias of MutableState. */
public interface fp1 extends MutableState {
}
