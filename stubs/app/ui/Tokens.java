// Forwarder: app.ui.Tokens is androidx.compose.foundation.layout.Arrangement (its default Start and spacedBy, the
// d0.h_2.a and d0.h_2.g of the other files) under the name the tokens panel (TokenPanelContent) reads; hands on to it.
package app.ui;

import androidx.compose.foundation.layout.Arrangement;

public final class Tokens {
    private Tokens() {
    }

    public static final Arrangement.Horizontal style = Arrangement.INSTANCE.getStart();

    public static Arrangement.HorizontalOrVertical spacing(float space) {
        return d0.h_2.g(space);
    }
}
