/*
 * Written from its callers (RecordViewModel): the record screen's stage. Idle when nothing is
 * recorded, Holding while the talk control is held, Free for a recording that runs after the
 * control was let go and is finished by awaitTranscript.
 */
package app.recorder

enum class RecordingPhase { Idle, Holding, Free }
