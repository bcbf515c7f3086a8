package unnamed;

/** Stands in for Compose's MutableState under the name some app files use; an alias of MutableState. */
public interface ValueFlow extends fp1 {
}
