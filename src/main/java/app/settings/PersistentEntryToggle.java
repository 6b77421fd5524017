/*
 * The always-on notification row's switch (SayItComposeLambda kind 0), written from its caller, which
 * names it as the library-package lambda group a0.k_2 (kind 12): the switch's value is stored under
 * "persist" in the entry settings (what EntrySettings.isEntryEnabled reads, and the entry notification
 * follows), turning it on asks for the notification permission the entry needs, and the section is told
 * that the setting changed.
 */
package app.settings;

import app.access.PermissionRequester;
import app.draft.EntrySettings;
import app.sayit.picker.PermissionKind;

import kotlin.Unit;

public final class PersistentEntryToggle implements j7.c_2<Boolean, Unit> {
    private final EntrySettings settings;
    private final PermissionRequester requester;
    private final j7.a_2 onChanged;

    public PersistentEntryToggle(EntrySettings settings, PermissionRequester requester, j7.a_2 onChanged) {
        this.settings = settings;
        this.requester = requester;
        this.onChanged = onChanged;
    }

    @Override
    public Unit j(Boolean checked) {
        settings.prefs.edit().putBoolean("persist", checked).apply();
        if (checked) {
            requester.requestPermission(PermissionKind.Notifications);
        }
        onChanged.b();
        return Unit.INSTANCE;
    }
}
