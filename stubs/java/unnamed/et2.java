// Stands in for kotlin.text.StringsKt (the JVM part) under its short name and short method names.
package unnamed;

public final class et2 {
    public static boolean L(String text, String prefix, boolean ignoreCase) {
        return StringUtil.startsWith(text, prefix, ignoreCase);
    }
}
