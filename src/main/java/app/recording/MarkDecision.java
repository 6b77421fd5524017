/*
 * Two-way decision with the values Mark and Accept.
 */
package app.recording;

public enum MarkDecision {
    Mark,
    Accept
}
