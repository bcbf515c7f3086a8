package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stands in for androidx.lifecycle.ViewModelKt. */
public final class ViewModelKt {
    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        // Made at construction on Dispatchers.Main; AndroidX makes it lazily, on
        // Dispatchers.Main.immediate.
        return viewModel.scope;
    }
}
