// Forwarder: compose.ui.Alignment is androidx.compose.ui.Alignment.Companion (static alignments); hands on to it.
package compose.ui;

public final class Alignment {
    private Alignment() {
    }

    public static final androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();
    public static final androidx.compose.ui.Alignment.Vertical top = androidx.compose.ui.Alignment.Companion.getTop();
    public static final androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
}
