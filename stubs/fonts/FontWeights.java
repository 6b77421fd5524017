// Forwarder: fonts.FontWeights is androidx.compose.ui.text.font.FontWeight.Companion; hands on to it.
package fonts;

import androidx.compose.ui.text.font.FontWeight;

public final class FontWeights {
    private FontWeights() {
    }

    public static final FontWeight medium = FontWeight.Companion.getMedium();
    public static final FontWeight Bold = FontWeight.Companion.getBold();

    public static final FontWeight Regular = FontWeight.Companion.getNormal();
}
