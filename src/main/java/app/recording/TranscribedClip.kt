/*
 * Written from its caller (RecordViewModel.awaitTranscript): the ClipEvent of a finished recording
 * together with the item of its transcript. No part of the app makes one yet (the API server
 * transcribes what the export sends), so awaitTranscript's check finds none.
 */
package app.recording

import app.model.RecordItem

class TranscribedClip(val item: RecordItem) : ClipEvent
