// Forwarder: node.ComposeUiNode is androidx.compose.ui.node.ComposeUiNode.Companion (null-checked before a node is emitted); hands on to it.
package node;

import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeUiNode {
    private ComposeUiNode() {
    }

    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
}
