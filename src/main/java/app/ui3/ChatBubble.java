/*
 * Holds every argument of one ComponentsKt.timeItem call, so that the call can be replayed later
 * with a new Composer.
 */
package app.ui3;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ChatBubble implements j7.e_2 {
    public final String text;
    public final j7.a_2 onClick;
    public final Modifier modifier;
    public final String contentDescription;
    public final AnnotatedString tone;
    public final boolean selected;
    public final j7.e_2 leadingContent;
    public final j7.e_2 trailingContent;
    public final j7.f_2 onChange;
    public final IconType icon;
    /**
     * changedFlags and changedDefaults are the change masks of the original call; index is passed
     * through last.
     */
    public final int changedFlags;
    public final int changedDefaults;
    public final int index;

    /**
     * Stores the arguments in timeItem's parameter order and does not check any of them.
     */
    public ChatBubble(String text, j7.a_2 onClick, Modifier modifier, String contentDescription, AnnotatedString tone, boolean selected, j7.e_2 leadingContent, j7.e_2 trailingContent, j7.f_2 onChange, IconType icon, int changedFlags, int changedDefaults, int index) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.tone = tone;
        this.selected = selected;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.onChange = onChange;
        this.icon = icon;
        this.changedFlags = changedFlags;
        this.changedDefaults = changedDefaults;
        this.index = index;
    }

    /**
     * Casts the first argument to Composer, ignores the second, and calls timeItem with the stored
     * values. changedFlags has bit 1 OR-ed in before it is passed through u0.w_2.A, while
     * changedDefaults is passed as is.
     */
    @Override
    public Object h(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = u0.w_2.A(this.changedFlags | 1);
        int defaults = u0.w_2.A(this.changedDefaults);
        ComponentsKt.timeItem(text, onClick, modifier, contentDescription, tone, selected, leadingContent, trailingContent, onChange, icon, composer, flags, defaults, index);
        return u6.b0_2.a;
    }
}
