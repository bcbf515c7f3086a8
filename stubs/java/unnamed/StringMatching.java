// Stands in for kotlin.text helpers under another name; the one class is StringUtil.
package unnamed;

public final class StringMatching extends StringUtil {
}
