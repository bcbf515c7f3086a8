package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stands in for androidx.lifecycle.ViewModel: it owns the scope ViewModelKt.viewModelScope gives,
 * a supervisor job on the main thread (kotlinx-coroutines-android's Dispatchers.Main, whose delays
 * run on the main looper's clock), cancelled when the model is cleared.
 */
public abstract class ViewModel {
    final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null)
            .plus(kotlinx.coroutines.Dispatchers.getMain()));

    protected void onCleared() {
    }

    public final void clear() {
        CoroutineScopeKt.cancel(scope, null);
        onCleared();
    }
}
