/*
 * Two-argument callback that casts its first argument to the composer and forwards the captured
 * expanded flag, toggle callback and content to showExpandablePanel.
 */
package app.ui3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

import u6.Unit;

public final class SurfaceLambda implements j7.e_2 {
    public final boolean expanded;
    public final j7.a_2 onToggle;
    public final ComposableLambda content;
    public final int flags;
    public final int kind;

    public SurfaceLambda(final boolean expanded, final j7.a_2 onToggle, final ComposableLambda content, final int flags, final int kind) {
        this.kind = kind;
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object h(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        // Kind 0 and every other kind make the same call, with bit 1 always ORed into the stored
        // flags before u0.x_2.B.
        switch (this.kind) {
            case 0 -> ButtonComponentsKt.showExpandablePanel(this.expanded, this.onToggle, this.content, composer, u0.x_2.B(1 | this.flags));
            default -> ButtonComponentsKt.showExpandablePanel(this.expanded, this.onToggle, this.content, composer, u0.x_2.B(1 | this.flags));
        }
        return Unit.INSTANCE;
    }
}
