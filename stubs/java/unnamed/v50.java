package unnamed;

/** Stands in for kotlin's Lazy under its R8 name. */
public interface v50 extends kotlin.Lazy<Object> {
}
