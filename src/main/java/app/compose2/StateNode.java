/*
 * Builds node state for a modifier element: update reuses the NodeHolder it is given, or creates
 * one when it gets none, and always replaces its c with a new ObserverNode over the current
 * delegate.
 */
package app.compose2;

import node.ModifierNodeMarker;

import ui.ModifierElement;
import ui.ModifierNode;

public final class StateNode extends ModifierNode implements ModifierNodeMarker {
    public ModifierElement delegate;

    @Override
    public final Object update(Object obj) {
        NodeHolder nodeHolder;
        // Any argument that is not a NodeHolder, null included, is replaced by a new holder and is
        // not reused.
        if (obj instanceof NodeHolder) {
            nodeHolder = (NodeHolder) obj;
        } else {
            nodeHolder = null;
        }
        if (nodeHolder == null) {
            nodeHolder = new NodeHolder();
        }
        ModifierElement delegate = this.delegate;
        nodeHolder.c = new ObserverNode(delegate);
        return nodeHolder;
    }
}
