/*
 * Request routes; PermissionRequester relies on SystemDialog having ordinal 0.
 */
package app.sayit.picker;

public enum RequestRoute {
	SystemDialog,
	SystemSettings}
