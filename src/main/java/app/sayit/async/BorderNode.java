/*
 * Delegating modifier node that holds a color, a shape and a stroke width set from Dimens2.size1
 * at construction. It also owns a k1.b_2 cache node whose build callback is a DispatchLambda bound
 * to this node, and its empty K adds no semantics.
 */
package app.sayit.async;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.SemanticsModifierNode;

import app.ui3.Dimens2;
import app.ui3.DispatchLambda;

public final class BorderNode extends DelegatingNode implements SemanticsModifierNode {
    public BorderCache borderCache;
    public float strokeWidth;
    public n1.j0_2 color;
    public Shape shape;
    public final k1.b_2 drawCache;

    public BorderNode(final n1.j0_2 $color, final Shape $shape) {
        super();
        this.strokeWidth = Dimens2.size1;
        this.color = $color;
        this.shape = $shape;
        final DispatchLambda onBuildDrawCache = new DispatchLambda(21, this);
        final k1.b_2 cacheNode = new k1.b_2(new k1.c_2(), onBuildDrawCache);
        // J0 attaches the cache node as a delegate of this node, and drawCache keeps a reference
        // to that same instance.
        this.J0(cacheNode);
        this.drawCache = cacheNode;
    }

    @Override
    public final void K(final SemanticsPropertyReceiver j_2) {
    }

    @Override
    public final boolean i() {
        return false;
    }

    @Override
    public final boolean y0() {
        return false;
    }
}
