package unnamed;

/** Stands in for Compose's MeasureScope under the name InputFieldUpdater uses: it has a layout direction. */
public interface LayoutScope extends LayoutDirectionHolder {
}
