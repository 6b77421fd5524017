/*
 * Carries a snapshot of permission statuses plus two on/off flags for the reminder settings. All
 * fields are final, so a changed status needs a new instance.
 */
package app.settings;

import app.sayit.picker.PermissionStatus;

public final class ReminderState {
    public final PermissionStatus notificationPermission;
    public final PermissionStatus exactAlarmPermission;
    public final PermissionStatus microphonePermission;
    public final PermissionStatus backgroundLocationPermission;
    /**
     * Plain booleans kept next to the statuses; the constructor copies them as given, without
     * checking them against exactAlarmPermission or notificationPermission.
     */
    public final boolean notificationsEnabled;
    public final boolean exactAlarmAllowed;

    // The fourth status argument is accepted but not stored.
    public ReminderState(PermissionStatus notificationPermission, PermissionStatus exactAlarmPermission, PermissionStatus microphonePermission, PermissionStatus ignoredPermission, PermissionStatus backgroundLocationPermission, boolean notificationsEnabled, boolean exactAlarmAllowed) {
        this.notificationPermission = notificationPermission;
        this.exactAlarmPermission = exactAlarmPermission;
        this.microphonePermission = microphonePermission;
        this.backgroundLocationPermission = backgroundLocationPermission;
        this.notificationsEnabled = notificationsEnabled;
        this.exactAlarmAllowed = exactAlarmAllowed;
    }
}
