// Alias: app.ui3.Components is the static holder of the app's controls under the name the settings'
// glossary row (PartsContent tag 1) calls; button is app.ui3.ComponentsKt.button (a text action); hands on to it.
package app.ui3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class Components {
    private Components() {
    }

    public static void button(String text, Function0 onClick, Modifier modifier, boolean enabled, boolean danger,
            boolean bold, MutableInteractionSource interactionSource, Composer composer, int changed, int defaults) {
        ComponentsKt.button(text, onClick, modifier, enabled, danger, bold, interactionSource, composer, changed, defaults);
    }

    /** pressHighlight is ComponentsKt.pressHighlight (the task row's pressed look). */
    public static Modifier pressHighlight(Modifier modifier, MutableInteractionSource interaction, float radius) {
        return ComponentsKt.pressHighlight(modifier, interaction, radius);
    }

    /** tapTarget is ComponentsKt.clickableWithSource (a row's click with its interaction source). */
    public static Modifier tapTarget(Modifier modifier, MutableInteractionSource interaction, boolean enabled, String label,
            j7.a_2 onClick, int defaultMask) {
        return ComponentsKt.clickableWithSource(modifier, interaction, enabled, label, onClick, defaultMask);
    }

    /** confirmDialog is ComponentsKt.showDialog (a confirm dialog with a title, a body and its actions as content). */
    public static void confirmDialog(boolean visible, j7.a_2 onDismiss, String title, String body, boolean danger,
            androidx.compose.runtime.internal.ComposableLambda content, Modifier modifier, Composer composer, int changed, int defaults) {
        j7.e_2 actions = new j7.e_2() {
            @Override
            public Object invoke(Object c, Object flags) {
                return content.invoke((Composer) c, (Integer) flags);
            }
        };
        ComponentsKt.showDialog(visible, onDismiss, title, body, danger, actions, composer, changed);
    }

    /**
     * ConfirmDialog, under the name the help-improve dialog (CommonHelpers) calls, is QzKitParts.ConfirmDialog with its
     * actions and a form (a column's content) under the body.
     */
    public static void ConfirmDialog(boolean visible, j7.a_2 onDismiss, String title, String body, boolean danger,
            androidx.compose.runtime.internal.ComposableLambda actions, androidx.compose.runtime.internal.ComposableLambda content,
            Composer composer, int changed, int defaults) {
        QzKitParts.ConfirmDialog(visible, onDismiss, title, body, danger, (kotlin.jvm.functions.Function2) actions,
                (kotlin.jvm.functions.Function3) content, composer, 0);
    }

    /** checkRow is KitScaffold.CheckRow (a task's row: its check box, its content, the clear action on a long press). */
    public static void checkRow(String text, boolean done, String toggleLabel, j7.a_2 onToggle, Modifier modifier, boolean flagged,
            boolean isEvent, j7.a_2 clearAction, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        KitScaffold.CheckRow(text, done, toggleLabel, onToggle, modifier, flagged, isEvent, clearAction, content, composer, 0);
    }
}
