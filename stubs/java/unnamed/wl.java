package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Stands in for kotlin.collections' listOf under its short name (G, F), and for Compose helpers under the same
 * short name: border, materializeModifier, arrangements, icons, the cache dialogs' icons.
 */
public final class wl {
    /** Arrangement.Start. */
    public static final ec c = new ec(0.0F, new ku(0));
    /** Arrangement.Top. */
    public static final ec d = new ec(0.0F, new ku(0));
    /** Arrangement.Center. */
    public static final ec e = new ec(0.0F, new ku(2));
    private static final bu0 CHECK_BOX = new au0("Filled.CheckBox", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();
    private static final bu0 DELETE = new au0("Filled.Delete", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();
    private static final bu0 WARNING = new au0("Filled.Warning", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();
    /** The batch-delete dialog's icon. */
    public static final BiFunction i = (composer, changed) -> icon(DELETE, composer);
    /** The clear-all dialog's icon. */
    public static final BiFunction l = (composer, changed) -> icon(WARNING, composer);

    private wl() {
    }

    private static Object icon(bu0 icon, Object composer) {
        nt0.a(icon, null, cn2.h(cm1.a, 32.0F), z00.f(4293212469L), (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }

    /** border(width, color, shape). */
    public static fm1 k(fm1 modifier, float width, long color, bc2 shape) {
        return modifier.b(new ModifierElement("border", width, color, shape));
    }

    /** CornerRadius.shrink: both radii less value, not below zero; x in the high float bits. */
    public static long U(long radius, float value) {
        float x = Math.max(0.0F, Float.intBitsToFloat((int) (radius >> 32)) - value);
        float y = Math.max(0.0F, Float.intBitsToFloat((int) radius) - value);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** materializeModifier: the modifier with each composed element replaced by what its factory makes. */
    public static fm1 I(Composer composer, fm1 modifier) {
        java.util.ArrayList<ModifierElement> elements = new java.util.ArrayList<>();
        modifier.elements(elements);
        fm1 materialized = cm1.a;
        for (ModifierElement element : elements) {
            if (!(element instanceof ComposedElement)) {
                materialized = materialized.b(element);
            } else {
                materialized = (fm1) ((ComposedElement) element).factory.invoke(materialized, composer, 0);
            }
        }
        return materialized;
    }

    /** listOf(elements). */
    public static List G(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf(element). */
    public static List F(Object element) {
        return Collections.singletonList(element);
    }

    /** throwIndexOverflow. */
    public static void X() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** Icons.Filled.CheckBox. */
    public static bu0 x() {
        return CHECK_BOX;
    }

    /** Icons.Filled.Delete. */
    public static bu0 y() {
        return DELETE;
    }
}
