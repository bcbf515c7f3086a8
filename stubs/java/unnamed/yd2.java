package unnamed;

/** Stands in for the unidentified entry type ResourceFinder finds by id; no members of it are called. */
public class yd2 {
}
