package unnamed;

/** Stands in for kotlin's Function2 under its R8 name; an alias of BiFunction. */
public interface bn0 extends BiFunction {
}
