package unnamed;

/** Stands in for kotlin's Function0 under another R8 name (the node constructor); an alias of Supplier. */
public interface iw extends Supplier {
}
