// Forwarder: androidx.lifecycle.q0_2 is androidx.lifecycle.ViewModelKt (g = ViewModel.viewModelScope); hands on to it.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class q0_2 {
    private q0_2() {
    }

    /** ViewModel.viewModelScope. */
    public static CoroutineScope g(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
