/*
 * A composable callback that passes its stored modifier, text, content, alpha and click handler to
 * ComponentsKt.ContentRow with the Composer from its first argument.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {
    public final Function2 content; public final float alpha; public final String text; public final Modifier modifier; public final j7.f_2 onClick;
    public TextContent(Modifier modifier, String text, Function2 content, float enabled, j7.f_2 onClick, int $changed) {
        // The float constructor parameter named enabled is stored as alpha.
        this.modifier = modifier; this.text = text; this.content = content; this.alpha = enabled; this.onClick = onClick;
    }
    @Override
    public final Object invoke(Object execute, Object serviceIdKey) {
        Composer composer = (Composer) execute;
        ((Number) serviceIdKey).intValue();
        int a2 = u0.w_2.A(1);
        ComponentsKt.ContentRow(modifier, text, content, alpha, onClick, composer, a2);
        return Unit.INSTANCE;
    }
}
