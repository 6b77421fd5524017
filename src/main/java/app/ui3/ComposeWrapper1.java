/*
 * Stores the arguments of one composable call so that it can be replayed with a Composer. Three
 * constructors fix $kind at 3, 2 or 1, and the five-argument one takes it from the caller. The int
 * slot painter carries the caller's flag word, which every branch ORs with 1 before handing it to
 * u0.w_2.A.
 */
package app.ui3;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import app.notes.ui.NoteScreens;
import androidx.compose.ui.Modifier;
import j7.Function2;
import u6.Unit;

/**
 * Restart lambda for four composables. $kind picks the call, and each case casts message and icon
 * back to the types its constructor stored.
 */
public final class ComposeWrapper1 implements Function2 {
    // Selects which composable this restart lambda calls again.
    public final int $kind;
    public final Object icon;
    public final Object message;
    public final boolean text;
    public final int painter;

    /**
     * Kind 3 reaches the default branch: message holds a Modifier and icon a j7.a_2, and both are
     * passed to io.sentry.config.a_2.c.
     */
    public ComposeWrapper1(Modifier message, j7.a_2 icon, boolean z, int i) {
        this.$kind = 3;
        this.message = message;
        this.icon = icon;
        this.text = z;
        this.painter = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0:
                Modifier message = (Modifier) this.message;
                ComposableLambda icon = (ComposableLambda) this.icon;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // painter is ORed with 1 before it reaches u0.w_2.A, so a stored 6 becomes 7 and a
                // stored 7 stays 7.
                int updateChangedFlags = u0.w_2.A(this.painter | 1);
                ComponentsKt.animateVisibility(updateChangedFlags, icon, message, composer, this.text);
                return Unit.INSTANCE;
            case 1:
                // Label takes the boolean between the String and the Modifier, while
                // animateVisibility in case 0 takes the flags first and the boolean last.
                String message2 = (String) this.icon;
                Modifier message3 = (Modifier) this.message;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = u0.w_2.A(this.painter | 1);
                ComponentsKt.Label(message2, this.text, message3, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                String message4 = (String) this.message;
                ComposableLambda icon2 = (ComposableLambda) this.icon;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags3 = u0.w_2.A(this.painter | 1);
                NoteScreens.showSection(message4, this.text, icon2, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            default:
                Modifier message5 = (Modifier) this.message;
                j7.a_2 icon3 = (j7.a_2) this.icon;
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags4 = u0.w_2.A(this.painter | 1);
                io.sentry.config.a_2.c(message5, icon3, this.text, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 2: message holds the String and icon the ComposableLambda, as case 2 casts them, and z
     * goes to text.
     */
    public ComposeWrapper1(String str, boolean z, ComposableLambda painter, int i) {
        this.$kind = 2;
        this.message = str;
        this.text = z;
        this.icon = painter;
        this.painter = i;
    }

    /**
     * Kind 1 reverses kind 2's layout: the String goes into icon and the Modifier into message, so
     * case 1 casts them in that order.
     */
    public ComposeWrapper1(String str, boolean z, Modifier modifier, int i) {
        this.$kind = 1;
        this.icon = str;
        this.text = z;
        this.message = modifier;
        this.painter = i;
    }

    /**
     * The caller chooses $kind. Any value other than 0 to 2 reaches the last case.
     */
    public ComposeWrapper1(boolean z, Object obj, Object obj2, int i, int i2) {
        // The caller's i2 must match the slot types the chosen case casts to; for example, case 0
        // expects a Modifier in obj and a ComposableLambda in obj2.
        this.$kind = i2;
        this.text = z;
        this.message = obj;
        this.icon = obj2;
        this.painter = i;
    }
}
