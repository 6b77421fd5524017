/*
 * Kind 1 of app.ui3.VoiceInputLambda, the restart of ComponentsKt.drawExpandableMenu (which no file
 * declares), and its constructor, which nothing creates; moved out verbatim. This file stays out of
 * the build (README).
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;

/**
 * Keeps one drawExpandableMenu call's arguments in generically named fields, with kind fixed at 1;
 * h casts them back and replays the call.
 */
final class VoiceInputLambdaAppRoles {
    int kind;
    Object content;
    int maxLines;
    int minLines;
    boolean enabled;
    Object hint;
    Modifier modifier;
    String title;
    Object onAction;

    /**
     * Roles differ from field names: the list goes into content, iconType into onAction and
     * hintText into hint.
     */
    VoiceInputLambdaAppRoles(String title, List list, Modifier modifier, IconType iconType, String hintText, boolean enabled, int maxLines, int minLines) {
        this.kind = 1;
        this.title = title;
        this.content = list;
        this.modifier = modifier;
        this.onAction = iconType;
        this.hint = hintText;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    /**
     * Every kind takes the default branch; obj2 must be a non-null Integer, or getClass throws.
     */
    Object h(Object obj, Object obj2) {
        switch (this.kind) {
            default: {
                List list = (List) this.content;
                IconType iconType = (IconType) this.onAction;
                String hintText = (String) this.hint;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // maxLines with bit 0 set goes in as the changed flags, and minLines fills the
                // last parameter.
                int changed = u0.w_2.A(this.maxLines | 1);
                ComponentsKt.drawExpandableMenu(this.title, list, this.modifier, iconType, hintText, this.enabled, composer, changed, this.minLines);
                break;
            }
        }
        return u6.b0_2.a;
    }
}
