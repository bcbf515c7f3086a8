// Stands in for kotlin.text's StringsKt helpers and the string templates R8 outlined, under the
// names their callers use; CharSequences, StringMatching, StringUtils, TextJoin, StringFormat and
// StringHelpers are other names for this class.
package unnamed;

import kotlin.text.StringsKt;

public class StringUtil {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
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

    /** One step of a data class's hashCode: (hash + the value's hash, 0 for null) * multiplier. */
    public static int hashStep(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
