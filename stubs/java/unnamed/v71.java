// Stands in for the string helpers R8 outlined from kotlin data classes' hashCode and toString, and for small
// inlined Compose helpers under the same short name (key hash set, remembered FocusRequester, "prefix n suffix").
package unnamed;

public final class v71 {
    public static int hashStep(String value, int hash, int multiplier) {
        return StringUtil.hashStep(value, hash, multiplier);
    }

    public static StringBuilder newBuilder(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static void appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    /** Sets the compound key hash, then runs the reconcile hook. */
    public static void setKeyHashAndApply(int keyHash, Composer composer, m9 setKeyHash, Composer composer2, x2 action) {
        Updater.setKeyHash(composer, keyHash, setKeyHash);
        Updater.apply(composer2, action);
    }

    /** remember { FocusRequester() }, after the caller's rememberedValue() found the slot empty. */
    public static FocusRequester rememberNewFocusRequester(Composer composer) {
        FocusRequester requester = new FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }

    /** prefix + count + suffix. */
    public static String countText(String prefix, String suffix, int count) {
        return prefix + count + suffix;
    }
}
