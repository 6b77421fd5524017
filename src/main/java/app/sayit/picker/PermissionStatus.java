/*
 * Possible permission states; PermissionRequester sends Blocked ones to system settings.
 */
package app.sayit.picker;

public enum PermissionStatus {
	Granted,
	Denied,
	Blocked,
	NotNeeded
}
