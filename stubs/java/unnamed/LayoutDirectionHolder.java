package unnamed;

/** Stands in for Compose's IntrinsicMeasureScope's layoutDirection under the name InputFieldUpdater uses. */
public interface LayoutDirectionHolder {
    /** android.util.LayoutDirection.LTR or RTL. */
    int getLayoutDirection();
}
