// Forwarder: uinode.LayoutNodeSupport is androidx.compose.ui.node.ComposeUiNode.Companion (null-checked before a node is emitted); hands on to it.
package uinode;

import androidx.compose.ui.node.ComposeUiNode;

public final class LayoutNodeSupport {
    private LayoutNodeSupport() {
    }

    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
}
