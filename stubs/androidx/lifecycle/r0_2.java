// Forwarder: androidx.lifecycle.r0_2 is androidx.lifecycle.ViewModelKt (g = ViewModel.viewModelScope); hands on to it.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class r0_2 {
    private r0_2() {
    }

    /** ViewModel.viewModelScope. */
    public static CoroutineScope g(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
