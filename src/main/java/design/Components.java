// Alias: design.Components is the static holder of the app's sheet, button and progress bar under the names the update prompt and
// card (NodeVisitor's updatesContent, showUpdatePrompt, showUpdateStatus) call; each hands on to app.ui3.ButtonComponentsKt's.
package design;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import app.ui3.ButtonComponentsKt;
import app.ui3.ButtonSize;
import app.ui3.Emphasis;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Components {
    private Components() {
    }

    private static j7.a_2 action(Function0 f) {
        return f == null || f instanceof j7.a_2 ? (j7.a_2) f : new j7.a_2() {
            @Override
            public Object invoke() {
                return f.invoke();
            }
        };
    }

    /** sheet is ButtonComponentsKt.BottomSheet: visible, onClose, title, compact, trailing, enabled, content. */
    public static void sheet(boolean visible, Function0 onClose, String title, boolean compact, Function2 trailing, boolean enabled,
            ComposableLambda content, Composer composer, int changed, int defaults) {
        ButtonComponentsKt.BottomSheet(visible, action(onClose), title, compact, trailing, enabled, content, composer, changed, defaults);
    }

    /** button is ButtonComponentsKt.TextButton. */
    public static void button(String text, Function0 onClick, Modifier modifier, Emphasis variant, ButtonSize size, boolean enabled,
            boolean fullWidth, boolean loading, boolean selected, boolean inverted, String contentDescription,
            MutableInteractionSource interactionSource, Composer composer, int changed, int changed1, int defaults) {
        ButtonComponentsKt.TextButton(text, action(onClick), modifier, variant, size, enabled, fullWidth, loading, selected, inverted,
                contentDescription, interactionSource, composer, changed, changed1, defaults);
    }

    /** progressBar is ButtonComponentsKt.LabeledProgress: label, modifier, progress, detail, description. */
    public static void progressBar(String label, Modifier modifier, Float progress, String detail, String description,
            Composer composer, int changed, int defaults) {
        ButtonComponentsKt.LabeledProgress(label, modifier, progress, detail, description, composer, changed, defaults);
    }
}
