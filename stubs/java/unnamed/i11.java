package unnamed;

/** Stands in for a material icon holder under its R8 name: Icons.Outlined.CheckBoxOutlineBlank. */
public final class i11 {
    private static final bu0 CHECK_BOX_OUTLINE_BLANK =
            new au0("Outlined.CheckBoxOutlineBlank", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();

    private i11() {
    }

    public static bu0 p() {
        return CHECK_BOX_OUTLINE_BLANK;
    }
}
