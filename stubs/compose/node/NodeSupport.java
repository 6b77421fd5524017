// Forwarder: compose.node.NodeSupport is androidx.compose.ui.node.ComposeUiNode (its Companion is only null-checked before a node is emitted).
package compose.node;

import androidx.compose.ui.node.ComposeUiNode;

public final class NodeSupport {
    private NodeSupport() {
    }

    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
}
