/*
 * Watches platform recording-configuration changes for one AudioRecord and passes its silenced
 * flag on to the controller. The ScopeHelper is shared state: its source must be the
 * ActiveRecording and its target the RecordingController, because both are cast without checks. A
 * change first goes through the recording's gate together with the writer's elapsed time and the
 * controller clock. Only when updateRange returns true is the state flow rewritten and a
 * RecordingLambda handed to y_2.x.
 */
package app.recording;

import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioRecordingConfiguration;
import java.util.Iterator;
import java.util.List;
import k7.j_2;
import app.sync2.ScopeHelper;
import v7.y_2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RecordingConfigCallback extends AudioManager.AudioRecordingCallback {
    public final ScopeHelper context;
    public final AudioRecord record;

    public RecordingConfigCallback(ScopeHelper scopeHelper, AudioRecord audioRecord) {
        this.context = scopeHelper;
        this.record = audioRecord;
    }

    @Override // android.media.AudioManager.AudioRecordingCallback
    public final void onRecordingConfigChanged(List configs) {
        Object obj;
        j_2.e("configs", configs);
        // Linear search for the first configuration whose client session id equals this record's;
        // no match leaves obj null, and the call then does nothing.
        Iterator it = configs.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((AudioRecordingConfiguration) obj).getClientAudioSessionId() == this.record.getAudioSessionId()) {
                break;
            }
        }
        AudioRecordingConfiguration audioRecordingConfiguration = (AudioRecordingConfiguration) obj;
        if (audioRecordingConfiguration != null) {
            boolean isClientSilenced = audioRecordingConfiguration.isClientSilenced();
            ActiveRecording activeRecording = (ActiveRecording) this.context.source;
            // getWriter throws while the ActiveRecording has no writer assigned.
            if (activeRecording.gate.updateRange(activeRecording.getWriter().elapsedMs(), ((Number) ((RecordingController) this.context.target).clock.b()).longValue(), isClientSilenced)) {
                MutableStateFlow mutableStateFlow = ((RecordingController) this.context.target).stateFlow;
                RecordingController recordingController = (RecordingController) this.context.target;
                // Re-reads the current state on each pass and repeats until i accepts the old and
                // new values; a state that is not a Recording, or belongs to another id, is passed
                // back unchanged.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    Object obj2 = value;
                    RecordingState recordingState = (RecordingState) obj2;
                    if (recordingState instanceof Recording) {
                        Recording recording = (Recording) recordingState;
                        if (recording.recordingId.equals(activeRecording.id)) {
                            recordingState = Recording.copy(recording, isClientSilenced, 15);
                        }
                    }
                    if (mutableStateFlow.compareAndSet(value, recordingState)) {
                        y_2.x(recordingController.scope, null, null, new RecordingLambda(0, activeRecording, recordingController, null), 3);
                        return;
                    }
                }
            }
        }
    }
}
