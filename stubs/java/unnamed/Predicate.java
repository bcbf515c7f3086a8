package unnamed;

/** Stands in for Guava's Predicate: a yes-or-no test of a value. */
public interface Predicate {

    boolean apply(Object input);
}
