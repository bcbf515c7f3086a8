package unnamed;

/** Stands in for kotlin's Function0 under the name some files use; lm0 is one. */
public interface NullaryFunction extends Supplier {
}
