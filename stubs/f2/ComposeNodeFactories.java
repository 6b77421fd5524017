// Forwarder: f2.ComposeNodeFactories is androidx.compose.ui.node.ComposeUiNode.Companion (null-checked before a node is emitted); hands on to it.
package f2;

import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeNodeFactories {
    private ComposeNodeFactories() {
    }

    public static final ComposeUiNode.Companion instance = ComposeUiNode.Companion;
}
