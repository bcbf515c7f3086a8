package unnamed;

/** Stands in for an unidentified library type that DelegatingWrapper holds; no members of it are called. */
public class Delegate {
}
