// Forwarder: app.compose.ui.Alignments is androidx.compose.ui.Alignment.Companion (static alignments); hands on to it.
package app.compose.ui;

import androidx.compose.ui.Alignment;

public final class Alignments {
    private Alignments() {
    }

    public static final Alignment TopStart = Alignment.Companion.getTopStart();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
}
