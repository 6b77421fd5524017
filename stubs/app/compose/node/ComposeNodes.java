// Forwarder: app.compose.node.ComposeNodes is androidx.compose.ui.node.ComposeUiNode.Companion (only null-checked before a node is emitted).
package app.compose.node;

import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeNodes {
    private ComposeNodes() {
    }

    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;
}
