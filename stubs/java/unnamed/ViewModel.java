package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stands in for androidx.lifecycle.ViewModel: it owns the scope ViewModelKt.viewModelScope gives,
 * a supervisor job on the main thread, cancelled when the model is cleared.
 */
public abstract class ViewModel {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null)
            .plus(ExecutorsKt.from(MAIN::post)));

    protected void onCleared() {
    }

    public final void clear() {
        CoroutineScopeKt.cancel(scope, null);
        onCleared();
    }
}
