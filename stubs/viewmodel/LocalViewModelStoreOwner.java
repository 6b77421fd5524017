// Forwarder: viewmodel.LocalViewModelStoreOwner is androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner (its current owner read with an explicit composer); hands on to it.
package viewmodel;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;

public final class LocalViewModelStoreOwner {
    private LocalViewModelStoreOwner() {
    }

    public static ViewModelStoreOwner current(Composer composer) {
        return androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }
}
