/*
 * Lists the permission states Granted, Missing, Unknown and Acked, without fields.
 */
package app.permission;

public enum PermissionStatus {
    Granted,
    Missing,
    Unknown,
    Acked
}
