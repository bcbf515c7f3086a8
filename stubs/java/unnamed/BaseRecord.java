package unnamed;

/** Stands in for the (unidentified) record base class SessionRecord extends. */
public abstract class BaseRecord {
}
