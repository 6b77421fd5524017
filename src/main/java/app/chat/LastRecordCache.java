/*
 * Mutable holder that RecordingPage reads and overwrites while resolving a detail record.
 */
package app.chat;

/** Scope and id of the last resolved record. */
public final class LastRecordCache {
    public u6.l_2 last;
}
