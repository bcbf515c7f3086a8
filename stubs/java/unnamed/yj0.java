package unnamed;

/** Stands in for Compose's FocusRequester under its R8 name: requestFocus moves focus to the view it is attached to. */
public final class yj0 {
    /** The view of the node whose modifier holds this requester. */
    public android.view.View view;

    public boolean requestFocus() {
        return view != null && view.requestFocus();
    }
}
