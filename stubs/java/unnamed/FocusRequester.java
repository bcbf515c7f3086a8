package unnamed;

/** Stands in for Compose's FocusRequester: requestFocus moves focus to the view it is attached to. */
public final class FocusRequester {
    /** The view of the node whose modifier holds this requester. */
    public android.view.View view;

    public boolean requestFocus() {
        if (view == null) {
            return false;
        }
        // A TV screen moves focus with keys: the request holds in touch mode as well.
        view.setFocusableInTouchMode(true);
        return view.requestFocus();
    }
}
