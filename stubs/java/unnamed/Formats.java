package unnamed;

/** Stands in for outlined data-class helpers under the name their callers use. */
public final class Formats {
    private Formats() {
    }

    /** (hash + value's hash) * multiplier. */
    public static int combine(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** sb + value + end. */
    public static String close(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }
}
