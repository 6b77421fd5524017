/*
 * PermissionRequester relies on SystemDialog being ordinal 0 and SystemSettings 1.
 */
package app.access;

public enum PermissionRoute {
    SystemDialog,
    SystemSettings
}
