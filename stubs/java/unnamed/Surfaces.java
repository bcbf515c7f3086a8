package unnamed;

/** Stands in for kotlinx.coroutines' systemProp$default (a system property read as an int), and a Compose icon. */
public final class Surfaces {
    private static final ImageVector CHECK = new IconBuilder("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();

    /** Compose's Icons.Filled.Check. */
    public static ImageVector checkIcon() {
        return CHECK;
    }

    /** mask 12 leaves the bounds at their defaults, 1 and Integer.MAX_VALUE. */
    public static int systemProp(String name, int defaultValue, int mask) {
        String value = System.getProperty(name);
        if (value == null) {
            return defaultValue;
        }
        int parsed = Integer.parseInt(value.trim());
        if (parsed < 1) {
            throw new IllegalStateException("System property '" + name + "' should be in range 1.."
                    + Integer.MAX_VALUE + ", but is '" + parsed + "'");
        }
        return parsed;
    }
}
