package unnamed;

/** Stands in for the listener a PositionController holds. */
public interface PositionListener {
}
