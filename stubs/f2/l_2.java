// Forwarder: f2.l_2 holds androidx.compose.ui.node.ComposeUiNode.Companion; hands on to it.
package f2;

import androidx.compose.ui.node.ComposeUiNode;

public final class l_2 {
    private l_2() {}

    public static final ComposeUiNode.Companion a = ComposeUiNode.Companion;
}
