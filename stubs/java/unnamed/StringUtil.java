// Stands in for the string templates R8 outlined and kotlin.text's null-safe isEmpty and replace.
package unnamed;

public class StringUtil {
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** "first" + separator + "second", as the template "$first$separator$second". */
    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }

    /** prefix + number + suffix, as the template "$prefix$number$suffix". */
    public static String surround(String prefix, String suffix, int number) {
        return prefix + number + suffix;
    }

    /** The template "$first$second"; a null part reads "null". */
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    /** One step of a data class's hashCode: (hash + the value's hash, 0 for null) * multiplier. */
    public static int hashStep(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
