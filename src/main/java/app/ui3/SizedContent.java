/*
 * A composable callback that passes its stored NavTopItem and alpha to
 * MarkdownRendererKt.renderTable with the Composer from its first argument.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import app.nav.NavTopItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedContent implements Function2 {
    public final NavTopItem painter; public final int size; public final float alpha;
    public SizedContent(NavTopItem painter, float alpha, int size) {
        this.painter = painter;
        this.alpha = alpha;
        this.size = size;
    }

    @Override
    public final Object invoke(Object execute, Object serviceIdKey) {
        Composer composer = (Composer) execute;
        ((Number) serviceIdKey).intValue();
        // The size field is used as the flags argument, not as a dimension: size 4 is passed as 5
        // through u0.w_2.A.
        int valueOf = u0.w_2.A(this.size | 1);
        MarkdownRendererKt.renderTable(this.painter, this.alpha, composer, valueOf);
        return Unit.INSTANCE;
    }
}
