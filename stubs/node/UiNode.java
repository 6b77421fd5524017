// Forwarder: node.UiNode is androidx.compose.ui.node.ComposeUiNode.Companion (null-checked before a node is emitted); hands on to it.
package node;

import androidx.compose.ui.node.ComposeUiNode;

public final class UiNode {
    private UiNode() {
    }

    public static final ComposeUiNode.Companion shared = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
}
