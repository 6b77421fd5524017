// Forwarder: uikit.Alignments is androidx.compose.ui.Alignment.Companion; hands on to it.
package uikit;

import androidx.compose.ui.Alignment;

public final class Alignments {
    private Alignments() {
    }

    public static final Alignment.Vertical row = Alignment.Companion.getCenterVertically();
}
