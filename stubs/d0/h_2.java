// Forwarder: d0.h_2 is androidx.compose.foundation.layout.Arrangement (staticized); hands on to it (spacedBy
// through bridge.ComposeValues, its Dp parameter being a value class).
package d0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import bridge.ComposeValues;

public final class h_2 {
    private h_2() {}

    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical b = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical c = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.HorizontalOrVertical d = Arrangement.INSTANCE.getSpaceBetween();

    /** spacedBy(space) */
    public static Arrangement.HorizontalOrVertical g(float space) {
        return ComposeValues.spacedBy(space);
    }

    /** spacedBy(space) */
    public static Arrangement.HorizontalOrVertical h(float space) {
        return ComposeValues.spacedBy(space);
    }

    /** spacedBy(space, alignment) */
    public static Arrangement.Horizontal h(float space, Alignment.Horizontal alignment) {
        return ComposeValues.spacedBy(space, alignment);
    }

    /** aligned(alignment) */
    public static Arrangement.Horizontal i(Alignment.Horizontal alignment) {
        return Arrangement.INSTANCE.aligned(alignment);
    }
}
