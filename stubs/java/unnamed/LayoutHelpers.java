package unnamed;

/** Stands in for Compose's Spacer (v11.d) and Operations.WriteScope.setObject under the name some app files use. */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        v11.d(composer, modifier);
    }

    /** Sets object argument index of the op last pushed. */
    public static void putObjects(OpStack ops, int index, Object value) {
        ops.objectArgs[ops.objectArgsSize - ops.opCodes[ops.opCodesSize - 1].objCount + index] = value;
    }
}
