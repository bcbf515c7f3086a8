package unnamed;

import android.view.View;

/** Stands in for the unidentified library holder of a view that TaskRunner's kind 2 takes out of its parent. */
public class ViewHolder {
    public final View view;

    public ViewHolder(View view) {
        this.view = view;
    }
}
