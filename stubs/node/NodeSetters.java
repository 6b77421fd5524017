// Forwarder: node.NodeSetters is androidx.compose.ui.node.ComposeUiNode.Companion (constructor and setters); hands on to it.
package node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

public final class NodeSetters {
    private NodeSetters() {
    }

    public static final app.compose.node.NodeConstructor<ComposeUiNode> Constructor = () -> ComposeUiNode.Companion.getConstructor().invoke();
    public static final UpdateBlock<ComposeUiNode, MeasurePolicy> SetMeasurePolicy = (node, value) -> ComposeUiNode.Companion.getSetMeasurePolicy().invoke(node, value);
    public static final UpdateBlock<ComposeUiNode, CompositionLocalMap> SetLocalMap = (node, value) -> ComposeUiNode.Companion.getSetResolvedCompositionLocals().invoke(node, value);
    public static final UpdateBlock<ComposeUiNode, Integer> SetBlock = (node, value) -> ComposeUiNode.Companion.getSetCompositeKeyHash().invoke(node, value);
    public static final UpdateBlock<ComposeUiNode, Modifier> SetModifier = (node, value) -> ComposeUiNode.Companion.getSetModifier().invoke(node, value);
}
