/*
 * Written from its callers (RecordingExport, RecordViewModel): the ClipEvent of a recording too
 * short to keep, which the export deletes instead of sending.
 */
package app.recording

object TooShort : ClipEvent {
    override fun toString(): String = "TooShort"
}
