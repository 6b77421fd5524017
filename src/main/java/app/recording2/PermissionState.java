/*
 * Per-permission status that the guide page looks up for each row.
 */
package app.recording2;

public enum PermissionState {
    Granted,
    Missing,
    Unknown,
    Acked
}
