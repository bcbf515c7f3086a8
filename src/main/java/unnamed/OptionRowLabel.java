package unnamed;

/** An option row's content (kind 0): its label, in the primary colour and semi-bold when it is the current one. */
public final class OptionRowLabel implements BiFunction {
    public final boolean selected;
    public final String label;
    public final int kind;

    public OptionRowLabel(boolean selected, String label, int kind) {
        this.selected = selected;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TextKt.Text(label, kk1.padding(ModifierCompanion.INSTANCE, 16.0F, 12.0F, 0), selected ? AppSettings.colors().primary : AppSettings.colors().text, TextUnits.sp(16),
                selected ? FontWeight.SemiBold : null, null, 0L, null, 0L, 0, false, 1, 0, null, (Composer) composer, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
