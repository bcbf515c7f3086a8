// Stands in for kotlin.text.StringsKt under its short name and short method names.
package unnamed;

public final class xs2 {
    public static boolean V(CharSequence text) {
        return StringUtil.isBlank(text);
    }

    public static CharSequence j0(String text) {
        return StringUtil.trim(text);
    }

    public static boolean O(String text, String other, boolean ignoreCase) {
        return StringUtil.contains(text, other, ignoreCase);
    }
}
