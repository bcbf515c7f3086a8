package unnamed;

/** Stands in for kotlin's StringsKt under its R8 name. */
public final class et2 {
    private et2() {
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean L(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
