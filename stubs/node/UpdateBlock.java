// Forwarder: node.UpdateBlock is kotlin.jvm.functions.Function2, the type of a node setter (ComposeUiNode.Companion's setters).
package node;

public interface UpdateBlock<T, V> extends kotlin.jvm.functions.Function2<T, V, kotlin.Unit> {
}
