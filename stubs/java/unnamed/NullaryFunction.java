package unnamed;

/** Stands in for kotlin's Function0 under another name its callers use; an alias of Supplier. */
public interface NullaryFunction extends Supplier {
}
