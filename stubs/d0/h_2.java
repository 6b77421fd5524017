// Forwarder: d0.h_2 is androidx.compose.foundation.layout.Arrangement (staticized); hands on to it (spacedBy through
// u0.KotlinCalls, its Dp parameter being a value class).
package d0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import u0.KotlinCalls;

public final class h_2 {
    private h_2() {}

    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical b = Arrangement.INSTANCE.getTop();

    public static Arrangement.HorizontalOrVertical g(float space) {
        return KotlinCalls.spacedBy(space);
    }

    public static Arrangement.Horizontal h(float space, Alignment.Horizontal alignment) {
        return KotlinCalls.spacedBy(space, alignment);
    }
}
