// Forwarder: d0.b_2 holds statics of androidx.compose.foundation.layout (FlowLayoutKt, BoxWithConstraintsKt,
// SpacerKt, WindowInsetsPaddingKt); hands on to them.
package d0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Each method calls the Compose layout function of the same purpose. Unlike that function, b
 * ignores its defaults argument and always passes 0 as the mask, filling in defaults itself: null
 * arrangements or alignment take Start, Top and Top, and a zero row or line limit becomes
 * Integer.MAX_VALUE. BoxWithConstraints is always called with propagateMinConstraints false, and d
 * always passes 0 as the changed flags.
 */
public final class b_2 {
    private b_2() {}

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content); null = default */
    public static void b(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical, Alignment.Vertical alignment,
            int maxItems, int maxLines, Function3 content,
            Composer composer, int changed, int defaults) {
        FlowLayoutKt.FlowRow(modifier == null ? Modifier.Companion : modifier, horizontal == null ? Arrangement.INSTANCE.getStart() : horizontal,
                vertical == null ? Arrangement.INSTANCE.getTop() : vertical, alignment == null ? Alignment.Companion.getTop() : alignment,
                maxItems == 0 ? Integer.MAX_VALUE : maxItems, maxLines == 0 ? Integer.MAX_VALUE : maxLines, content, composer, changed, 0);
    }

    /** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints = false, content); null = TopStart */
    public static void a(Modifier modifier, Alignment alignment, Function3 content,
            Composer composer, int changed) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment == null ? Alignment.Companion.getTopStart() : alignment, false, content, composer, changed, 0);
    }

    /** Spacer(modifier) */
    public static void d(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** statusBarsPadding() */
    public static Modifier l(Modifier modifier) {
        return WindowInsetsPadding_androidKt.statusBarsPadding(modifier);
    }

    /** navigationBarsPadding() */
    public static Modifier m(Modifier modifier) {
        return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }

    /** imePadding() */
    public static Modifier k(Modifier modifier) {
        return WindowInsetsPadding_androidKt.imePadding(modifier);
    }
}
