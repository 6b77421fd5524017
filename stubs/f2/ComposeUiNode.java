// Forwarder: f2.ComposeUiNode is the androidx.compose.ui.node.ComposeUiNode.Companion node constructor and setters (androidx.compose.ui.node.ComposeUiNode); hands on to it.
package f2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeUiNode {
    private ComposeUiNode() {
    }

    public static final Function0<androidx.compose.ui.node.ComposeUiNode> Constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
    public static final Function2<androidx.compose.ui.node.ComposeUiNode, MeasurePolicy, Unit> SetMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<androidx.compose.ui.node.ComposeUiNode, CompositionLocalMap, Unit> SetCompositionLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<androidx.compose.ui.node.ComposeUiNode, Integer, Unit> SetCompositionHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<androidx.compose.ui.node.ComposeUiNode, Modifier, Unit> SetModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
}
