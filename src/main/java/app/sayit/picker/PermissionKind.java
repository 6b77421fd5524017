/*
 * Requestable permissions; PermissionRequester maps them by ordinal, so declaration order matters.
 */
package app.sayit.picker;

public enum PermissionKind {	
	Microphone,
	Notifications,
	Calendar,
	CoarseLocation,
	ExactAlarm,
	BatteryUnrestricted,
	VolumeKeyService
}
