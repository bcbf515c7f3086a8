package unnamed;

/** Stands in for Compose's RoundedCornerShapeKt under its R8 name. */
public final class cc2 {
    private cc2() {
    }

    /** RoundedCornerShape(radius.dp). */
    public static bc2 a(float radius) {
        return new bc2(radius);
    }
}
