package f2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;

/**
 * The app's node class that R8 placed in the Compose node package under a kind. Kind 1 is the
 * node of the kit's "no indication": it draws the content and nothing over it, whatever the
 * interactions.
 */
public final class g1_2 extends Modifier.Node implements DrawModifierNode {
    public final int kind;

    public g1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void draw(ContentDrawScope scope) {
        scope.drawContent();
    }
}
