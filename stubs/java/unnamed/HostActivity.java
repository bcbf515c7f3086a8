package unnamed;

import android.app.Activity;

/**
 * Stands in for androidx.activity.ComponentActivity: an Activity that owns a lifecycle, sends the
 * back press through its back-press dispatcher and has the input method leak cleaner observe it.
 */
public class HostActivity extends Activity implements LifecycleOwner {
    private final ObservableLifecycle lifecycle = new ObservableLifecycle(this);
    private final ListOwner onBackPressedDispatcher = new ListOwner(super::onBackPressed);

    public HostActivity() {
        lifecycle.addObserver(new InputMethodCleaner(this));
    }

    @Override
    public ObservableLifecycle getLifecycle() {
        return lifecycle;
    }

    public ListOwner getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }
}
