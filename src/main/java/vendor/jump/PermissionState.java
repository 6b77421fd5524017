/*
 * Outcome of a permission check, with Unknown beside allowed and denied.
 */
package vendor.jump;

/** The effective state of a permission check. */
public enum PermissionState {
    Allowed,
    Denied,
    Unknown,
}
