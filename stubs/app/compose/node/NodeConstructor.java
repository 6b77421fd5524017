// Forwarder: app.compose.node.NodeConstructor is kotlin.jvm.functions.Function0, the type of a node constructor (ComposeUiNode.Companion.getConstructor()).
package app.compose.node;

public interface NodeConstructor<T> extends kotlin.jvm.functions.Function0<T> {
}
