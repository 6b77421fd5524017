/*
 * Enumerates two action kinds, Note then Find, in declaration order.
 */
package app.recording.ui;

public enum ActionKind {
    Note,
    Find
}
