/*
 * A composable callback that stores a list item's title, subtitle, icon, modifier, state flags and
 * click handler. It passes them, with the Composer from its first argument, to
 * ComponentsKt.selectableItem.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabeledContent implements Function2 {
    /**
     * checked is a boxed Boolean, so unlike selected and expanded it can hold null. It is
     * forwarded unchanged.
     */
    public final String title; public final j7.f_2 onClick; public final j7.a_2 icon; public final String subtitle; public final boolean enabled; public final Modifier modifier; public final Boolean checked; public final boolean selected; public final boolean expanded;
    public LabeledContent(String title, String subtitle, j7.a_2 icon, Modifier modifier, boolean enabled, Boolean checked, boolean selected, boolean expanded, j7.f_2 onClick, int $changed) {
        this.title = title; this.subtitle = subtitle; this.icon = icon; this.modifier = modifier; this.enabled = enabled; this.checked = checked; this.selected = selected; this.expanded = expanded; this.onClick = onClick;
    }
    @Override
    public final Object invoke(Object execute, Object serviceIdKey) {
        Composer composer = (Composer) execute;
        ((Number) serviceIdKey).intValue();
        // The constructor's $changed is not stored, so a fixed 1 goes through u0.w_2.A.
        int a2 = u0.w_2.A(1);
        ComponentsKt.selectableItem(title, subtitle, icon, modifier, enabled, checked, selected, expanded, onClick, composer, a2);
        return Unit.INSTANCE;
    }
}
