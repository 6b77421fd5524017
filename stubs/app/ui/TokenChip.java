// Forwarder: app.ui.TokenChip is androidx.compose.foundation.layout.FlowLayoutKt (FlowRow, the d0.b_2.b of the
// other files) under the name the tokens panel (TokenPanelContent) calls; hands on to it.
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class TokenChip {
    private TokenChip() {
    }

    public static void row(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical, Alignment.Vertical alignment,
            int maxItems, int maxLines, Function3 content, Composer composer, int changed, int defaults) {
        d0.b_2.b(modifier, horizontal, vertical, alignment, maxItems, maxLines, content, composer, changed, defaults);
    }
}
