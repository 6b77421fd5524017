// Forwarder: f2.k_2 is androidx.compose.ui.node.ComposeUiNode.Companion (staticized); hands on to it.
package f2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class k_2 {
    private k_2() {}

    /** getConstructor() */
    public static final Function0<ComposeUiNode> b = ComposeUiNode.Companion.getConstructor();
    /** getSetMeasurePolicy() */
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> f = ComposeUiNode.Companion.getSetMeasurePolicy();
    /** getSetResolvedCompositionLocals() */
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> e = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** getSetCompositeKeyHash() */
    public static final Function2<ComposeUiNode, Integer, Unit> g = ComposeUiNode.Companion.getSetCompositeKeyHash();
    /** getSetModifier() */
    public static final Function2<ComposeUiNode, Modifier, Unit> d = ComposeUiNode.Companion.getSetModifier();

    // The same companion read through getters (another naming of the Layout sequence).
    public static Function0<ComposeUiNode> a() { return ComposeUiNode.Companion.getConstructor(); }
    public static Function2<ComposeUiNode, Integer, Unit> b() { return ComposeUiNode.Companion.getSetCompositeKeyHash(); }
    public static Function2<ComposeUiNode, MeasurePolicy, Unit> c() { return ComposeUiNode.Companion.getSetMeasurePolicy(); }
    public static Function2<ComposeUiNode, Modifier, Unit> d() { return ComposeUiNode.Companion.getSetModifier(); }
    public static Function2<ComposeUiNode, CompositionLocalMap, Unit> e() { return ComposeUiNode.Companion.getSetResolvedCompositionLocals(); }
}
