package unnamed;

/** Stands in for a material icon holder: Icons.Outlined.CheckBoxOutlineBlank. */
public final class CheckBoxOutlineBlankKt {
    /**
     * Has no paths, so it draws nothing, unlike Material's icon.
     */
    private static final ImageVector CHECK_BOX_OUTLINE_BLANK =
            new IconBuilder("Outlined.CheckBoxOutlineBlank", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();

    private CheckBoxOutlineBlankKt() {
    }

    public static ImageVector getCheckBoxOutlineBlank() {
        return CHECK_BOX_OUTLINE_BLANK;
    }
}
