// Forwarder: node.ComposeUiNode is androidx.compose.ui.node.ComposeUiNode.Companion (null-checked before a node is emitted); hands on to it.
package node;

public final class ComposeUiNode {
    private ComposeUiNode() {
    }

    public static final androidx.compose.ui.node.ComposeUiNode.Companion Companion = androidx.compose.ui.node.ComposeUiNode.Companion;
}
