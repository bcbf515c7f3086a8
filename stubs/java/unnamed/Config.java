package unnamed;

/**
 * Stands in for an unidentified library's configuration value, built from two numbers around a mode
 * (Defaults builds the shared one); nothing reads what it is built from.
 */
public final class Config {
    public Config(int first, ConfigMode mode, int second) {
    }
}
