// Forwarder: app.session.t_2 is the FontWeight statics of androidx.compose.ui.text.font.FontWeight.Companion
// (the u2.t_2 of the other files; j is Medium, as the sora_500 font is paired with it); hands on to it.
package app.session;

import androidx.compose.ui.text.font.FontWeight;

public final class t_2 {
    private t_2() {
    }

    public static final FontWeight j = FontWeight.Companion.getMedium();
}
