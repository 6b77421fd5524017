/*
 * The draw-behind block of ComposePanels.drawPanels (kind 1): the edge fade across the top of the
 * panel strip, drawn by ComposePanels.drawEdgeFade. The build merged it into a lambda class told
 * apart by kind; drawPanels creates kind 1 only.
 */
package app.ui3;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class DrawBehindLambda implements j7.c_2 {
    public final int kind;

    public DrawBehindLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object scope) {
        ComposePanels.drawEdgeFade((DrawScope) scope);
        return u6.b0_2.a;
    }
}
