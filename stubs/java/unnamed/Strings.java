package unnamed;

/** Stands in for kotlin.text's String helpers called under this name; the one class is StringUtil. */
public final class Strings extends StringUtil {
    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
