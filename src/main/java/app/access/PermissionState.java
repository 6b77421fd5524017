/*
 * Check outcomes; PermissionRequester sends Blocked to system settings.
 */
package app.access;

public enum PermissionState {
    Granted,
    Denied,
    Blocked,
    NotNeeded
}
