// Forwarder: ui.ShapeDefaults is androidx.compose.ui.Alignment.Companion (its caller hands it to a flow row as the items' vertical alignment); hands on to it.
package ui;

import androidx.compose.ui.Alignment;

public final class ShapeDefaults {
    private ShapeDefaults() {
    }

    public static final Alignment.Vertical shape = Alignment.Companion.getCenterVertically();
}
