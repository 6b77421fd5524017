/*
 * Restart callback for five small composables that share one field layout. Each constructor fixes
 * kind and stores its values in content, title and flag, whose types differ per kind. invoke casts
 * those fields back and calls the matching function with the Composer taken from the first
 * argument, always returning Unit. The casts depend on this pairing, so each field must hold the
 * type its kind expects.
 */
package app.ui;

import app.chat.AppViewModel;
import app.ui3.ComposeSections;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import j7.Clock;
import j7.SuspendFunction2;
import androidx.compose.runtime.Composer;
import u0.StateUtils;
import u6.Unit;

public final class TodoComposeContent implements SuspendFunction2 {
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

    public TodoComposeContent(AppViewModel content, boolean flag, String title, int changedBits) {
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
    public TodoComposeContent(String title, Modifier content, boolean d, int d2, int changedBits) {
        this.kind = 2;
        this.title = title;
        this.content = content;
        this.flag = d;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            default:
            case 0: {
                Composer composer = (Composer) p1;
                // Sets the low bit of the stored mask before updateChangedFlags, so changedBits 4
                // becomes 5.
                int i4 = changedBits | 1;
                RecordScreensKt.ErrorState((AppViewModel) this.content, this.flag, (String) this.title, composer, StateUtils.updateChangedFlags(i4));
                break;
            }
            case 2: {
                Composer composer3 = (Composer) p1;
                int i2 = 1 | 1;
                // drawCaption gets a changed mask built from 1 alone, with changedBits as a
                // trailing argument, unlike the other kinds, which OR changedBits with 1.
                ComposeSections.drawCaption((String) this.title, (Modifier) this.content, this.flag, composer3, StateUtils.updateChangedFlags(i2), this.changedBits);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
