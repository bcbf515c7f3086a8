package unnamed;

/** Stands in for the unidentified library's mode of a Config; only DEFAULT is named. */
public enum ConfigMode {
    DEFAULT
}
