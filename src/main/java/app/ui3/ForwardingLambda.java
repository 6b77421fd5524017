/*
 * Restart block for ScreenComposables.Screen: the constructor keeps twenty-one of Screen's
 * arguments plus a defaults value, and h calls Screen again with them, the composer it is handed,
 * u0.w_2.A(1) as the changed flags and u0.w_2.A(defaults) as the last argument, then returns
 * u6.b0_2.a.
 */
package app.ui3;

import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;

public final class ForwardingLambda implements j7.e_2 {
    public final ScreenState screenState;
    public final TextFieldValue config;
    public final j7.c_2 onChange;
    public final String title;
    public final String subtitle;
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    public final Modifier modifier;
    public final t5.l_2 helper;
    public final j7.a_2 onClick;
    public final Modifier contentModifier;
    public final MutableInteractionSource listState;
    public final List items;
    /**
     * Typed Object although the constructor only accepts a List, so the (List) cast in h cannot
     * fail for any value stored here, null included.
     */
    public final Object selectedItems;
    public final boolean enabled;
    public final j7.f_2 itemContent;
    public final j7.a_2 onDismiss;
    public final j7.c_2 onSelect;
    public final FocusRequester shape;
    public final int count;
    /**
     * Kept for the restart call, where it reaches Screen only after passing through u0.w_2.A;
     * count, by contrast, is forwarded as it is.
     */
    public final int defaults;

    public ForwardingLambda(ScreenState screenState, TextFieldValue config, j7.c_2 onChange, String title, String subtitle, String primaryText,
            String secondaryText, String tertiaryText, Modifier modifier, t5.l_2 helper, j7.a_2 onClick, Modifier contentModifier,
            MutableInteractionSource listState, List items, List selectedItems, boolean enabled, j7.f_2 itemContent, j7.a_2 onDismiss,
            j7.c_2 onSelect, FocusRequester shape, int count, int changed, int defaults) {
        this.screenState = screenState;
        this.config = config;
        this.onChange = onChange;
        this.title = title;
        this.subtitle = subtitle;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.modifier = modifier;
        this.helper = helper;
        this.onClick = onClick;
        this.contentModifier = contentModifier;
        this.listState = listState;
        this.items = items;
        this.selectedItems = selectedItems;
        this.enabled = enabled;
        this.itemContent = itemContent;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.shape = shape;
        this.count = count;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updated = u0.w_2.A(1);
        int updatedDefaults = u0.w_2.A(defaults);
        // The order must match Screen's parameter list exactly: neighbours share types (five
        // Strings, two Modifiers, two j7.a_2 and two j7.c_2 callbacks), so a swapped pair would
        // still compile and pass values to the wrong parameters.
        ScreenComposables.Screen(screenState, config, onChange, title, subtitle, primaryText, secondaryText, tertiaryText, modifier, helper,
                onClick, contentModifier, listState, items, (List) selectedItems, enabled, itemContent, onDismiss, onSelect, shape, count,
                composer, updated, updatedDefaults);
        return u6.b0_2.a;
    }
}
