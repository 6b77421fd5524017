/*
 * Lists why a DropEvent was issued: Missing, Empty or Duplicate.
 */
package app.recording;

public enum DropReason {
   Missing,
   Empty,
   Duplicate;
}
