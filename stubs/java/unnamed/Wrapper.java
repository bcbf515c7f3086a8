package unnamed;

/** Stands in for an unidentified library type that DelegatingWrapper implements; no members of it are called. */
public interface Wrapper {
}
