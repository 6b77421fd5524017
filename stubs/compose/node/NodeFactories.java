// Forwarder: compose.node.NodeFactories is androidx.compose.ui.node.ComposeUiNode.Companion (constructor and setters); hands on to it.
package compose.node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

public final class NodeFactories {
    private NodeFactories() {
    }

    public static final app.compose.node.NodeConstructor<ComposeUiNode> constructor = () -> ComposeUiNode.Companion.getConstructor().invoke();
    public static final NodeField<ComposeUiNode, MeasurePolicy> setMeasurePolicy = (node, value) -> ComposeUiNode.Companion.getSetMeasurePolicy().invoke(node, value);
    public static final NodeField<ComposeUiNode, CompositionLocalMap> setLocalMap = (node, value) -> ComposeUiNode.Companion.getSetResolvedCompositionLocals().invoke(node, value);
    public static final NodeField<ComposeUiNode, Integer> setKeyHash = (node, value) -> ComposeUiNode.Companion.getSetCompositeKeyHash().invoke(node, value);
    public static final NodeField<ComposeUiNode, Modifier> setModifier = (node, value) -> ComposeUiNode.Companion.getSetModifier().invoke(node, value);
}
