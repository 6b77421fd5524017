// Forwarder: g1.Alignments is androidx.compose.ui.Alignment.Companion; hands on to it.
package g1;

import androidx.compose.ui.Alignment;

public final class Alignments {
    private Alignments() {
    }

    public static final Alignment.Horizontal end = Alignment.Companion.getEnd();
    public static final Alignment.Vertical center = Alignment.Companion.getCenterVertically();
    public static final Alignment start = Alignment.Companion.getTopStart();
    public static final Alignment.Horizontal top = Alignment.Companion.getStart();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment DEFAULT = Alignment.Companion.getTopStart();
}
