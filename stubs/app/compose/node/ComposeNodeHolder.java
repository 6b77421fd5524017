// Forwarder: app.compose.node.ComposeNodeHolder is androidx.compose.ui.node.ComposeUiNode.Companion (constructor and setters); hands on to it.
package app.compose.node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeNodeHolder {
    private ComposeNodeHolder() {
    }

    public static final NodeConstructor<ComposeUiNode> constructor = () -> ComposeUiNode.Companion.getConstructor().invoke();
    public static final NodeSetter<ComposeUiNode, MeasurePolicy> setMeasurePolicy = (node, value) -> ComposeUiNode.Companion.getSetMeasurePolicy().invoke(node, value);
    public static final NodeSetter<ComposeUiNode, CompositionLocalMap> setLocalMap = (node, value) -> ComposeUiNode.Companion.getSetResolvedCompositionLocals().invoke(node, value);
    public static final NodeSetter<ComposeUiNode, Integer> setCompositeKeyHash = (node, value) -> ComposeUiNode.Companion.getSetCompositeKeyHash().invoke(node, value);
    public static final NodeSetter<ComposeUiNode, Modifier> setModifier = (node, value) -> ComposeUiNode.Companion.getSetModifier().invoke(node, value);
}
