package unnamed;

/** Stands in for an unidentified library interface that ConfigMarker extends; no members of it are called. */
public interface ConfigBase {
}
