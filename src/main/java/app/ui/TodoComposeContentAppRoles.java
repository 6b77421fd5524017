/*
 * The kinds of app.ui.TodoComposeContent that no file in the knot creates (1, 3 and the default 4),
 * moved here verbatim with their constructors; kinds 0 (ErrorState's restart, which RecordScreensKt
 * creates) and 2 (app.ui3.ComposeSections' restart) stay in TodoComposeContent.java. Out of the build (README).
 */
/*
 * Restart callback for five small composables that share one field layout. Each constructor fixes
 * kind and stores its values in content, title and flag, whose types differ per kind. invoke casts
 * those fields back and calls the matching function with the Composer taken from the first
 * argument, always returning Unit. The casts depend on this pairing, so each field must hold the
 * type its kind expects.
 */
package app.ui;

import app.chat.AppViewModel;
import app.ui3.ButtonComponentsKt;
import app.ui3.ComposeSections;
import app.work.ActionRowKt;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import j7.Clock;
import j7.SuspendFunction2;
import t0.SelectionState;
import androidx.compose.runtime.Composer;
import u0.StateUtils;
import u6.Unit;

public final class TodoComposeContentAppRoles implements SuspendFunction2 {
    /**
     * Holds the AppViewModel for kind 0, a ComposableLambda for kind 1, a Modifier2 for kinds 2
     * and 3, and a Direction for kind 4.
     */
    public final Object content;
    public final int kind;
    public final boolean flag;
    public final int changedBits;
    /**
     * Holds a String for kinds 0 to 2, a Clock for kind 3 and a SelectionState for kind 4.
     */
    public final Object title;

    public TodoComposeContentAppRoles(Modifier content, Clock clickable, boolean flag, int changedBits) {
        this.kind = 3;
        this.content = content;
        this.title = clickable;
        this.flag = flag;
        this.changedBits = changedBits;
    }

    public TodoComposeContentAppRoles(AppViewModel content, boolean flag, String title, int changedBits) {
        this.kind = 0;
        this.content = content;
        this.flag = flag;
        this.title = title;
        this.changedBits = changedBits;
    }

    /**
     * Kind 2 passes changedBits separately as the final argument of drawCaption instead of merging
     * it into the changed mask.
     */
    public TodoComposeContentAppRoles(String title, Modifier content, boolean d, int d2, int changedBits) {
        this.kind = 2;
        this.title = title;
        this.content = content;
        this.flag = d;
        this.changedBits = changedBits;
    }

    public TodoComposeContentAppRoles(String title, boolean flag, ComposableLambda content, int changedBits) {
        this.kind = 1;
        this.title = title;
        this.flag = flag;
        this.content = content;
        this.changedBits = changedBits;
    }

    public TodoComposeContentAppRoles(boolean flag, ResolvedTextDirection content, SelectionState title, int changedBits) {
        this.kind = 4;
        this.flag = flag;
        this.content = content;
        this.title = title;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 1: {
                Composer composer2 = (Composer) p1;
                int i3 = changedBits | 1;
                ButtonComponentsKt.IconLabelRow((String) this.title, this.flag, (ComposableLambda) this.content, composer2, StateUtils.updateChangedFlags(i3));
                break;
            }
            case 3: {
                Composer composer4 = (Composer) p1;
                int i = changedBits | 1;
                ActionRowKt.ActionRow((Modifier) this.content, (Clock) this.title, this.flag, composer4, StateUtils.updateChangedFlags(i));
                break;
            }
            default: {
                Composer composer5 = (Composer) p1;
                int i5 = changedBits | 1;
                // Kind 4 and any other kind value end here, casting content to Direction and title
                // to SelectionState.
                io.sentry.config.a_2.i(this.flag, (ResolvedTextDirection) this.content, (SelectionState) this.title, composer5, StateUtils.updateChangedFlags(i5));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
