// Forwarder: app.compose.node.NodeSetter is kotlin.jvm.functions.Function2, the type of a node setter (ComposeUiNode.Companion's setters).
package app.compose.node;

public interface NodeSetter<T, V> extends kotlin.jvm.functions.Function2<T, V, kotlin.Unit> {
}
