// Forwarder: node.NodeFactory is androidx.compose.ui.node.ComposeUiNode (its Companion is only null-checked before a node is emitted).
package node;

import androidx.compose.ui.node.ComposeUiNode;

public final class NodeFactory {
    private NodeFactory() {
    }

    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
}
