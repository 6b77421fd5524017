// Alias: app.ui3.Lists is the app's built list rows (app.ui3.ListItemKt ListItem and ListItemBackground) under the name the sheets call; hands on to them.
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Lists {
    private Lists() {
    }

    public static void ListItem(String title, Modifier modifier, String subtitle, Function2 leading, String value, Tone valueTone, Function3 trailing,
            boolean showChevron, boolean selected, boolean danger, boolean enabled, Function2 titleContent, j7.a_2 onClick, Composer composer,
            int changed, int changed1, int defaults) {
        ListItemKt.ListItem(title, modifier, subtitle, leading, value, valueTone, trailing, showChevron, selected, danger, enabled, titleContent,
                onClick, composer, changed, changed1, defaults);
    }

    public static void ListItemBackground(Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        ListItemKt.ListItemBackground(modifier, content, composer, changed);
    }
}
