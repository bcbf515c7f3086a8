package unnamed;

/** Stands in for kotlin.text's StringsKt (contains, isBlank) under another name; StringUtil holds them. */
public final class StringsExt extends StringUtil {
}
