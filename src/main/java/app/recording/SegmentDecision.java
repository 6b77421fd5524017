/*
 * What the export does with one segment: KeepSegment, EncodeSegment or DropSegment.
 */
package app.recording;

public interface SegmentDecision {
}
