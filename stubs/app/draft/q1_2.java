// Forwarder: app.draft.q1_2 is androidx.compose.ui.platform.CompositionLocalsKt (r = LocalUriHandler, i = LocalFocusManager); hands on to it.
package app.draft;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class q1_2 {
    private q1_2() {
    }

    public static final ProvidableCompositionLocal r = CompositionLocalsKt.getLocalUriHandler();

    public static final ProvidableCompositionLocal i = CompositionLocalsKt.getLocalFocusManager();
}
