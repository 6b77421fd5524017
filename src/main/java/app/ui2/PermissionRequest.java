/*
 * Click handler that asks the requester for one permission, chosen by mode: 0 for notifications, 1
 * for exact alarms, anything else for the microphone.
 */
package app.ui2;

import app.access.PermissionRequester;
import app.sayit.picker.PermissionKind;

import kotlin.Unit;

import functions.Clock;

public final class PermissionRequest implements Clock {
    public final int mode;
    public final PermissionRequester permissions;

    @Override
    public final Object invoke() {
        // Any mode other than 0 or 1, negatives included, falls through to the microphone request.
        switch (mode) {
            case 0:
                permissions.requestPermission(PermissionKind.Notifications);
                return Unit.INSTANCE;
            case 1:
                permissions.requestPermission(PermissionKind.ExactAlarm);
                return Unit.INSTANCE;
            default:
                permissions.requestPermission(PermissionKind.Microphone);
                return Unit.INSTANCE;
        }
    }

    public PermissionRequest(PermissionRequester permissions, int i) {
        this.mode = i;
        this.permissions = permissions;
    }
}
