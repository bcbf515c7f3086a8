/*
 * Draws a batch-delete dialog title as 18sp semibold text in the theme's text colour.
 */
package unnamed;

import java.util.List;

/** The batch-delete dialog's title (kind 0), with the number of files to delete. */
public final class BatchDeleteTitle implements BiFunction {
    public final int kind;
    public final List files;

    public BatchDeleteTitle(int kind, List files) {
        this.kind = kind;
        this.files = files;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The count is files.size() read at each composition, so a list of 3 files shows 3.
        TextKt.Text("\u786e\u5b9a\u5220\u9664\u9009\u4e2d\u7684 " + files.size() + " \u9996\u6b4c\u66f2\uff1f", null, AppSettings.colors().text,
                TextUnits.sp(18), FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
