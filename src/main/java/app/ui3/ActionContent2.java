/*
 * A composable callback that draws one of two buttons. invoke takes the Composer from its first
 * argument and only unboxes the second. It then hands the stored label, click handler, modifier
 * and enabled flag to the button composable that kind selects.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionContent2 implements Function2 {
    public final boolean enabled; public final String label; public final int kind; public final Modifier modifier; public final j7.a_2 onClick;
    public ActionContent2(String label, j7.a_2 onClick, Modifier modifier, boolean enabled, int $changed, int kind) {
        this.kind = kind; this.label = label; this.onClick = onClick; this.modifier = modifier; this.enabled = enabled;
    }
    @Override
    public final Object invoke(Object execute, Object serviceIdKey) {
        // kind 0 selects TextButton, and every other value, negatives included, selects
        // showDangerButton. The constructor's $changed is never stored, so each branch passes a
        // fixed constant through u0.w_2.A.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) execute;
                ((Number) serviceIdKey).intValue();
                int a2 = u0.w_2.A(24577);
                ComponentsKt.TextButton(label, onClick, modifier, enabled, composer, a2);
                break;
            }
            default: {
                Composer composer = (Composer) execute;
                ((Number) serviceIdKey).intValue();
                int a3 = u0.w_2.A(1);
                ComponentsKt.showDangerButton(label, onClick, modifier, enabled, composer, a3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
