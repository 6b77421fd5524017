/*
 * What statusOf reports for a permission section: AllowState for a standard permission still to
 * allow, SettingsState for a vendor setting still to open.
 */
package app.permission;

public interface PermissionStatus {
}
