// Forwarder: app.compose2.SpacingDefaults is androidx.compose.foundation.layout.Arrangement (spacedBy, through bridge.ComposeValues for the Dp); hands on to it.
package app.compose2;

import androidx.compose.foundation.layout.Arrangement;
import bridge.ComposeValues;

public final class SpacingDefaults {
    private SpacingDefaults() {
    }

    public static Arrangement.HorizontalOrVertical spacedBy(float space) {
        return ComposeValues.spacedBy(space);
    }
}
