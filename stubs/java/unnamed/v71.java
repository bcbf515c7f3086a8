package unnamed;

/** Stands in for small inlined Compose helpers under their R8 name (key hash set, remembered FocusRequester, "prefix n suffix"). */
public final class v71 {
    private v71() {
    }

    /** Sets the compound key hash, then runs the reconcile hook. */
    public static void y(int keyHash, pv composer, m9 setKeyHash, pv composer2, x2 action) {
        p31.w(composer, keyHash, setKeyHash);
        p31.D(composer2, action);
    }

    /** remember { FocusRequester() }, after the caller's rememberedValue() found the slot empty. */
    public static yj0 o(pv composer) {
        yj0 requester = new yj0();
        composer.m0(requester);
        return requester;
    }

    /** prefix + count + suffix. */
    public static String u(String prefix, String suffix, int count) {
        return prefix + count + suffix;
    }
}
