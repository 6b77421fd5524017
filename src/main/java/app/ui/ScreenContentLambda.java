/*
 * Composable callback that renders the permission sheet from captured entry settings and a
 * completion callback, taking the Composer as its first argument; the second argument is ignored
 * and Unit is returned.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.functions.PairCallback;
import app.lang.UnitValue;
import app.recording2.PermissionItems;

public final class ScreenContentLambda implements PairCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Here kind is taken from the second integer, not the first.
     */
    public ScreenContentLambda(int i10, int i11, Object obj, Object obj2) {
        this.kind = i11;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj7 = this.second;
        Object obj8 = this.first;
        switch (this.kind) {
            // Every kind falls into this branch, not only 4, so kind never changes what is drawn.
            default:
            case 4: {
                app.draft.EntrySettings settings = (app.draft.EntrySettings) obj8;
                j7.a_2 onDone = (j7.a_2) obj7;
                Composer composer = (Composer) obj;
                PermissionItems.PermissionSheet(settings, onDone, composer, u0.x_2.B(49));
                return UnitValue.INSTANCE;
            }
        }
    }

    public ScreenContentLambda(int i10, Object obj, Object obj2) {
        this.kind = i10;
        this.first = obj;
        this.second = obj2;
    }
}
