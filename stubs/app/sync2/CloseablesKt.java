// Forwarder: app.sync2.CloseablesKt holds statics R8 merged from several classes; the one here is androidx.compose.foundation.CanvasKt
// (Canvas(modifier, onDraw): ShimmerList hands it the waveform's draw block); hands on to it.
package app.sync2;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class CloseablesKt {
    private CloseablesKt() {
    }

    public static void Column(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }
}
