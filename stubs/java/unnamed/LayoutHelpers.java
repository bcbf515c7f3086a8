package unnamed;

/** Stands in for Compose's Operations.WriteScope.setObject under the name some app files use. */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /** Sets object argument index of the op last pushed. */
    public static void putObjects(OpStack ops, int index, Object value) {
        ops.objectArgs[ops.objectArgsSize - ops.opCodes[ops.opCodesSize - 1].objCount + index] = value;
    }
}
