/*
 * The local-calendar switch of the reminders section (ComposeContentLambda kind 3 builds it as
 * CalendarToggle kind 3), written from its caller: the switch's value is stored under
 * "calendar-mirror" in the entry settings (what the section and the summary notices read back);
 * switching it on without calendar access asks for it, and the section is told that the setting
 * changed.
 */
package app.sayit.jobs;

import android.content.Context;

import app.access.PermissionHelper;
import app.access.PermissionRequester;
import app.access.PermissionState;
import app.draft.EntrySettings;
import app.sayit.picker.PermissionKind;

import kotlin.Unit;

public final class CalendarToggle implements j7.c_2<Boolean, Unit> {
    private final EntrySettings settings;
    private final Context context;
    private final PermissionRequester requester;
    private final j7.a_2 onDone;
    private final int kind;

    public CalendarToggle(EntrySettings settings, Context context, PermissionRequester requester, j7.a_2 onDone, int kind) {
        this.settings = settings;
        this.context = context;
        this.requester = requester;
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public Unit j(Boolean checked) {
        if (kind != 3) {
            throw new IllegalArgumentException("CalendarToggle has no kind " + kind);
        }
        settings.prefs.edit().putBoolean("calendar-mirror", checked).apply();
        if (checked && PermissionHelper.statusOf(requester.permissions, PermissionKind.Calendar) != PermissionState.Granted) {
            requester.requestPermission(PermissionKind.Calendar);
        }
        onDone.b();
        return Unit.INSTANCE;
    }
}
