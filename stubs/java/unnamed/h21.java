package unnamed;

/** Stands in for Compose's TextUnitKt under its R8 name: q(n) = n.sp, kept here as the plain sp number. */
public final class h21 {
    private h21() {
    }

    public static long q(int sp) {
        return sp;
    }
}
