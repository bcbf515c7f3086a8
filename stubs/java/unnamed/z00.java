package unnamed;

/** Stands in for Compose material3's AlertDialog, CircularProgressIndicator, Color(argb) and vertical scrolling under their R8 name. */
public final class z00 {
    private z00() {
    }

    /** Color(argb). */
    public static long Color(long argb) {
        return argb & 0xFFFFFFFFL;
    }

    /**
     * AlertDialog: a dialog node over the screen with its icon, title and text, then the dismiss and confirm
     * buttons in a row; Back asks onDismissRequest.
     */
    public static void AlertDialog(Supplier onDismissRequest, BiFunction confirmButton, Modifier modifier, BiFunction dismissButton, BiFunction icon, BiFunction title,
            BiFunction text, long containerColor, long iconColor, long titleColor, long textColor, Object properties,
            Composer composer, int changed, int changed1) {
        kk1.BackHandler(true, onDismissRequest, composer, 0, 0);
        LayoutNode dialog = composer.startNode("dialog", modifier);
        dialog.measurePolicy = new ColumnMeasurePolicy(new SpacedAligned(12.0F, new ku(0)), Alignments.startHorizontal);
        dialog.color = containerColor;
        BiFunction[] parts = {icon, title, text};
        for (int i = 0; i < parts.length; i++) {
            composer.startReplaceGroup(i);
            if (parts[i] != null) {
                parts[i].invoke(composer, 0);
            }
            composer.end(false);
        }
        composer.startNode("row", null).measurePolicy = new RowMeasurePolicy(new SpacedAligned(10.0F, new ku(0)), Alignments.centerVertical);
        composer.startReplaceGroup(3);
        if (dismissButton != null) {
            dismissButton.invoke(composer, 0);
        }
        composer.end(false);
        confirmButton.invoke(composer, 0);
        composer.end(true);
        composer.end(true);
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, ...). */
    public static void CircularProgressIndicator(Modifier modifier, long color, float strokeWidth, float gap, Composer composer, int changed) {
        composer.startNode("progress", modifier).color = color;
        composer.end(true);
    }

    /** rememberScrollState(): the state remembered in the current group. */
    public static Object rememberScrollState(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerCompanion.EMPTY) {
            state = new Object();
            composer.updateRememberedValue(state);
        }
        return state;
    }

    /** verticalScroll(state). */
    public static Modifier verticalScroll(Modifier modifier, Object state) {
        return modifier.then(new ModifierElement("verticalScroll", state));
    }
}
