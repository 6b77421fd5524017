/*
 * Three outcomes for an access check: allowed, denied or unknown.
 */
package autostart;

public enum AccessState {
    Allowed,
    Denied,
    Unknown
}
