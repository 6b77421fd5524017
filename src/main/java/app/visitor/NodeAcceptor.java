/*
 * A Node whose accept call passes itself to the visitor's visitChildren.
 */
package app.visitor;

import app.core.NodeVisitor;
import nodes.Node;

public final class NodeAcceptor extends Node {
	@Override
	public final void accept(NodeVisitor visitor) {
		visitor.visitChildren(this);
	}
}
