/*
 * Cases 9 and 28 of sayit.text.UiLambda, the edge fade drawn over a panel's content through
 * app.ui3.ComposePanels.drawEdgeFade; ComposePanels is not yet in the build and no file creates
 * these cases. UiLambda.java keeps the rest; this file stays out of the build (README).
 */
package sayit.text;

import app.ui3.ComposePanels;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import j7.c_2;

import u6.b0_2;

public final class UiLambdaAppRoles implements c_2 {
    public final int index;

    public UiLambdaAppRoles(int i) {
        this.index = i;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.index) {
            case 9:
                ContentDrawScope fadeScope = (ContentDrawScope) obj;
                k7.j_2.e("$this$drawWithContent", fadeScope);
                // Content is drawn before the edge fade so the fade paints over it. Swapping these
                // calls would hide the fade.
                fadeScope.drawContent();
                ComposePanels.drawEdgeFade(fadeScope);
                return b0_2.a;
            case 28:
                ContentDrawScope fadeScope2 = (ContentDrawScope) obj;
                k7.j_2.e("$this$drawWithContent", fadeScope2);
                fadeScope2.drawContent();
                ComposePanels.drawEdgeFade(fadeScope2);
                return b0_2.a;
            default:
                return b0_2.a;
        }
    }
}
