package unnamed;

/**
 * Stands in for Compose helpers that share one short name: border, materializeModifier, arrangements, icons, the
 * cache dialogs' icons.
 */
public final class wl {
    /** Arrangement.Start. */
    public static final SpacedAligned Start = new SpacedAligned(0.0F, new ku(0));
    /** Arrangement.Top. */
    public static final SpacedAligned Top = new SpacedAligned(0.0F, new ku(0));
    /** Arrangement.Center. */
    public static final SpacedAligned Center = new SpacedAligned(0.0F, new ku(2));
    private static final ImageVector CHECK_BOX = new IconBuilder("Filled.CheckBox", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();
    private static final ImageVector DELETE = new IconBuilder("Filled.Delete", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();
    private static final ImageVector WARNING = new IconBuilder("Filled.Warning", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();
    /** The batch-delete dialog's icon. */
    public static final BiFunction batchDeleteIcon = (composer, changed) -> icon(DELETE, composer);
    /** The clear-all dialog's icon. */
    public static final BiFunction clearAllIcon = (composer, changed) -> icon(WARNING, composer);

    private wl() {
    }

    private static Object icon(ImageVector icon, Object composer) {
        IconKt.Icon(icon, null, SizeKt.size(ModifierCompanion.INSTANCE, 32.0F), z00.Color(4293212469L), (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }

    /** border(width, color, shape). */
    public static Modifier border(Modifier modifier, float width, long color, RoundedCornerShape shape) {
        return modifier.then(new ModifierElement("border", width, color, shape));
    }

    /** CornerRadius.shrink: both radii less value, not below zero; x in the high float bits. */
    public static long shrink(long radius, float value) {
        float x = Math.max(0.0F, Float.intBitsToFloat((int) (radius >> 32)) - value);
        float y = Math.max(0.0F, Float.intBitsToFloat((int) radius) - value);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** materializeModifier: the modifier with each composed element replaced by what its factory makes. */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        java.util.ArrayList<ModifierElement> elements = new java.util.ArrayList<>();
        modifier.elements(elements);
        Modifier materialized = ModifierCompanion.INSTANCE;
        for (ModifierElement element : elements) {
            if (!(element instanceof ComposedElement)) {
                materialized = materialized.then(element);
            } else {
                materialized = (Modifier) ((ComposedElement) element).factory.invoke(materialized, composer, 0);
            }
        }
        return materialized;
    }

    /** Icons.Filled.CheckBox. */
    public static ImageVector getCheckBox() {
        return CHECK_BOX;
    }

    /** Icons.Filled.Delete. */
    public static ImageVector getDelete() {
        return DELETE;
    }
}
