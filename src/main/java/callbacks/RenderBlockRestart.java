/*
 * Restarts MarkdownRendererKt.renderBlock with the node, depth, boxScope and isFirst it captured
 * (kind 1 of app.ui2.ComposableWrapper, moved here verbatim).
 */
package callbacks;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

import app.ui3.MarkdownRendererKt;

public final class RenderBlockRestart implements j7.e_2 {
    public final Object owner;
    public final int flags;
    public final Object extra;
    public final boolean enabled;
    public final int changed;

    public RenderBlockRestart(org.commonmark.node.Node owner, int flags, ComposableLambda extra, boolean enabled, int changed) {
        this.owner = owner;
        this.flags = flags;
        this.extra = extra;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object h(Object o, Object o1) {
                org.commonmark.node.Node owner = (org.commonmark.node.Node) this.owner;
                ComposableLambda extra = (ComposableLambda) this.extra;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // Kind 1 reverses the roles: changed gets the 1 bit and goes through B, while
                // flags is passed as the plain int second argument of renderBlock.
                int changed1 = u0.x_2.B(changed | 1);
                MarkdownRendererKt.renderBlock(owner, flags, extra, enabled, composer, changed1);
        return u6.b0_2.a;
    }
}
