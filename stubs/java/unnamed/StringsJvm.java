package unnamed;

/** Stands in for kotlin.text's StringsKt__StringsJVMKt (startsWith) under another name; StringUtil holds it. */
public final class StringsJvm extends StringUtil {
}
