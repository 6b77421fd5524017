/*
 * Keeps the eleven arguments of ComponentsKt.showTimeRangeDetail so the card can be composed again
 * with a new Composer. The h method checks only that the incoming mask is not null, sets bit 0 of
 * flags before passing it through u0.w_2.A, and passes extraFlags unchanged.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import java.util.List;

public final class SpeechCardLambda implements j7.e_2 {

    public final ComposableLambda statusContent;
    public final String title;
    public final String subtitle;
    public final List items;
    public final String label;
    public final ComposableLambda header;
    public final Modifier modifier;
    public final List options;
    /**
     * Footer content with three arguments, passed through as the ninth argument of
     * showTimeRangeDetail.
     */
    public final j7.f_2 footer;
    public final int flags;
    public final int extraFlags;
    
    public SpeechCardLambda(ComposableLambda statusContent, String title, String subtitle, List items, String label, ComposableLambda header, Modifier modifier, List options, j7.f_2 footer, int flags, int extraFlags) {
        this.statusContent = statusContent;
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.label = label;
        this.header = header;
        this.modifier = modifier;
        this.options = options;
        this.footer = footer;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }
    
    @Override
    public final Object h(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For example, flags 6 reaches u0.w_2.A as 7, and an odd value such as 7 is unchanged by
        // the OR.
        int iUpdateChangedFlags = u0.w_2.A(flags | 1);
        ComponentsKt.showTimeRangeDetail(statusContent, title, subtitle, items, label, header, modifier, options, footer, composer, iUpdateChangedFlags, extraFlags);
        return u6.b0_2.a;
    }
    
}
