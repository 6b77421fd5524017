// Forwarder: p1.d_2 holds DrawScope.drawRect's static default call (androidx.compose.ui.graphics.drawscope.DrawScope) in one build's letters; hands on to p1.DrawScope.
package p1;

public final class d_2 {
    private d_2() {}

    /** drawRect(color, topLeft, size) with its default mask */
    public static void l(androidx.compose.ui.graphics.drawscope.DrawScope scope, long color, long topLeft, long size, int mask) {
        DrawScope.l(scope, color, topLeft, size, mask);
    }
}
