// Forwarder: layers.GraphicsLayers is androidx.compose.ui.draw.AlphaKt (alpha): IconButton fades its surface as TextButton does; hands on to it.
package layers;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;

public final class GraphicsLayers {
    private GraphicsLayers() {
    }

    public static Modifier layer(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }
}
