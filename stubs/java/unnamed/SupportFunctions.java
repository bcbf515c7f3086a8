package unnamed;

/** Stands in for Compose helpers under the name their callers use: an outlined append. */
public final class SupportFunctions {
    private SupportFunctions() {
    }

    /** sb + value + end. */
    public static String appendFloatAndChar(StringBuilder sb, float value, char end) {
        return sb.append(value).append(end).toString();
    }
}
