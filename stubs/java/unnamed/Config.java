package unnamed;

/**
 * Stands in for an unidentified library's configuration value, built from two numbers around a mode
 * (Defaults builds the shared one); it keeps what it is built from.
 */
public final class Config {
    public final int first;
    public final ConfigMode mode;
    public final int second;

    public Config(int first, ConfigMode mode, int second) {
        this.first = first;
        this.mode = mode;
        this.second = second;
    }
}
