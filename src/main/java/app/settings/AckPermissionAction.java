/*
 * Moved verbatim out of app.sayit.jobs.MultiTaskAppRoles (its case 12, which no file created): the
 * settings' OEM permission rows acknowledge a permission that the phone can't report ("You said
 * it's set", PermissionItems.toRowModel's onAck) through it; ActionDispatcherAppRoles kind 4 reads
 * the same "ack:" key back. Its types are the program's: the permission item, the entry settings
 * and the row's callback.
 */
package app.settings;

import app.draft.EntrySettings;
import app.permission.OemItem;
import app.recording2.PermissionItem;
import kotlin.jvm.functions.Function0;

public final class AckPermissionAction implements j7.a_2 {
    public final Object first, second, third;

    public AckPermissionAction(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object b() {
            {
                EntrySettings prefs = (EntrySettings) second;
                PermissionItem action = (PermissionItem) first;
                Function0 onAcknowledged = (Function0) third;
                // Only an OemItem action is acknowledged; for anything else neither the preference
                // nor the callback is touched.
                if (action instanceof OemItem) {
                    // The key is "ack:" plus the due key, e.g. "ack:42" for e of "42"; case 13
                    // writes the same key. apply() updates the in-memory preferences at once and
                    // saves later, so onAcknowledged already sees the flag.
                    String dueKey = ((OemItem) action).item.value;
                    prefs.prefs.edit()
                            .putBoolean("ack:".concat(dueKey), true).apply();
                    onAcknowledged.invoke();
                    kotlin.Unit unit = u6.b0_2.a;
                    return unit;
                }
                kotlin.Unit unit = u6.b0_2.a;
                return unit;
            }
    }
}
