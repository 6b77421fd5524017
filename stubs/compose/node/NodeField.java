// Forwarder: compose.node.NodeField is kotlin.jvm.functions.Function2, the type of a node setter (ComposeUiNode.Companion's setters).
package compose.node;

public interface NodeField<T, V> extends kotlin.jvm.functions.Function2<T, V, kotlin.Unit> {
}
