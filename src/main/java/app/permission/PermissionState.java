/*
 * Lists the permission states Granted, Missing, Unknown and Acked, without fields.
 */
package app.permission;

public enum PermissionState {
    Granted,
    Missing,
    Unknown,
    Acked
}
