/*
 * The app's action group that the build-B permission guide (PermissionGuidePage) names tasks.Callbacks,
 * written from its caller: kind 8 is a row's "it's set" for a vendor page the phone can't report. It
 * keeps the acknowledgement under "ack:" plus the page's key in the entry settings, the key the guide's
 * status lookup reads back (as AckPermissionAction does for the settings' rows), then bumps the
 * guide's counter so the rows are looked up again. A standard permission is not acknowledged.
 */
package tasks;

import androidx.compose.runtime.MutableIntState;

import app.draft.EntrySettings;
import app.permission.OemItem;

import kotlin.Unit;

public final class Callbacks implements j7.a_2 {
    private final Object item;
    private final EntrySettings store;
    private final MutableIntState counter;
    private final int kind;

    public Callbacks(Object item, EntrySettings store, MutableIntState counter, int kind) {
        this.item = item;
        this.store = store;
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (kind != 8) {
            throw new IllegalArgumentException("Callbacks has no kind " + kind);
        }
        if (item instanceof OemItem) {
            store.prefs.edit().putBoolean("ack:".concat(((OemItem) item).item.value), true).apply();
            counter.setIntValue(counter.getIntValue() + 1);
        }
        return Unit.INSTANCE;
    }
}
