// Forwarder: app.compose2.QzItemContainer is androidx.compose.foundation.layout.FlowRow (FlowLayoutKt); hands on to it.
package app.compose2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class QzItemContainer {
    private QzItemContainer() {
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content); null or 0 = the default */
    public static void render(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical, Alignment.Vertical alignment,
            int maxItems, int maxLines, Function3 content, Composer composer, int changed, int defaults) {
        // Ignores the defaults mask and passes 0; null or 0 arguments get their defaults here,
        // where Compose would pick them from the mask's bits.
        FlowLayoutKt.FlowRow(modifier == null ? Modifier.Companion : modifier, horizontal == null ? Arrangement.INSTANCE.getStart() : horizontal,
                vertical == null ? Arrangement.INSTANCE.getTop() : vertical, alignment == null ? Alignment.Companion.getTop() : alignment,
                maxItems == 0 ? Integer.MAX_VALUE : maxItems, maxLines == 0 ? Integer.MAX_VALUE : maxLines, content, composer, changed, 0);
    }
}
