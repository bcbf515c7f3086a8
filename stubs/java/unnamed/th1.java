// Stands in for kotlinx.coroutines' MutableStateFlow(value) builder (the one MutableStateFlow class) and BuildersKt's
// launch, which is Coroutines.launch, under one short name; and the app's option dialog and InfoRow composable.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class th1 {
    public static MutableStateFlow MutableStateFlow(Object value) {
        return new unnamed.MutableStateFlow<>(value);
    }

    /** The app's settings option dialog (AppDialogs.optionDialog), under the name its restart lambda calls. */
    public static void optionDialog(int current, unnamed.Callback onSelect, Supplier onDismiss, Modifier modifier, Composer composer,
            int changed) {
        AppDialogs.optionDialog(current, onSelect, onDismiss, modifier, composer, changed);
    }

    /** launch(context, block); bit 1 of defaults omits context. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return Coroutines.launch(scope, context, block, defaults);
    }

    /** The app's InfoRow composable: a label and its value side by side in a row. */
    public static void InfoRow(String label, String value, Composer composer, int changed) {
        composer.startNode("row", SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F)).measurePolicy = RowKt.rowMeasurePolicy(new SpacedAligned(12.0F, new ku(0)), Alignments.top, composer, 0);
        TextKt.Text(label, null, AppSettings.colors().secondaryText, TextUnits.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        TextKt.Text(value, null, AppSettings.colors().text, TextUnits.sp(14), FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        composer.end(true);
    }
}
