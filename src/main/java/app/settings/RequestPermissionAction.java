/*
 * Asks the permission requester for one kind of permission when invoked, chosen by the variant set
 * at construction.
 */
package app.settings;

import app.sayit.picker.PermissionKind;
import app.access.PermissionRequester;
import lambdas.Callback;
import results.NoValue;

public final class RequestPermissionAction implements Callback {
    public final int variant;
    public final PermissionRequester permissionRequester;

    public RequestPermissionAction(PermissionRequester permissionRequester, int i) {
        this.variant = i;
        this.permissionRequester = permissionRequester;
    }

    @Override
    public final Object invoke() {
        // Variant 0 asks for notifications and 1 for exact alarms; every other value, including
        // negatives, asks for the microphone, so variant 2 requests Microphone.
        switch (this.variant) {
            case 0:
                this.permissionRequester.requestPermission(PermissionKind.Notifications);
                break;
            case 1:
                this.permissionRequester.requestPermission(PermissionKind.ExactAlarm);
                break;
            default:
                this.permissionRequester.requestPermission(PermissionKind.Microphone);
                break;
        }
        return NoValue.INSTANCE;
    }
}
