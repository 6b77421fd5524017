/*
 * Watches the device's audio recording configurations for the one that belongs to this
 * AudioRecord, by session id. When that recording's silenced state, along with the elapsed and
 * current time, changes the session's ConstraintController, the callback publishes the new
 * silenced flag into the manager's recording state. It then launches a cleanup coroutine for the
 * session. The holder pairs the RecordingSession, in first, with its RecordingManager, in second.
 */
package app.recording;

import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioRecordingConfiguration;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Iterator;
import java.util.List;

import app.wrapper.Holder;

import runtime.Intrinsics;

import scopes.Builders;

public final class RecordingCallback extends AudioManager.AudioRecordingCallback {
    public final Holder holder;
    public final AudioRecord audioRecord;

    public RecordingCallback(Holder holder, AudioRecord audioRecord) {
        this.holder = holder;
        this.audioRecord = audioRecord;
    }

    @Override
    public final void onRecordingConfigChanged(List list) {
        Object next;
        Intrinsics.checkNotNull("configs", list);
        // The list can hold configurations of other clients; only the one whose client session id
        // matches this recorder's session is used.
        Iterator it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                if (((AudioRecordingConfiguration) next).getClientAudioSessionId() == this.audioRecord.getAudioSessionId()) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        AudioRecordingConfiguration audioRecordingConfiguration = (AudioRecordingConfiguration) next;
        // Nothing is done when this recorder has no configuration in the list.
        if (audioRecordingConfiguration == null) {
            return;
        }
        boolean clientSilenced = audioRecordingConfiguration.isClientSilenced();
        Holder holder = this.holder;
        RecordingSession recordingSession = (RecordingSession) holder.first;
        ConstraintController buffer = recordingSession.buffer;
        long durationMs = recordingSession.getWriter().currentDurationMs();
        RecordingManager recordingManager = (RecordingManager) holder.second;
        // The duration comes from the writer, so the session's writer must be set already; the
        // rest runs only when updateTimeRange returns true.
        if (buffer.updateTimeRange(durationMs, ((Number) recordingManager.nowSupplier.invoke()).longValue(), clientSilenced)) {
            MutableStateFlow state = recordingManager.recordingState;
            Object expected;
            RecordingState updated;
            // Compare-and-set loop: it reads the state and retries until the write succeeds, so a
            // concurrent change is never overwritten. Only a Recording whose id equals this
            // session's id gets a copy with the new silenced flag; any other state is written back
            // as it was.
            do {
                Object value = state.getValue();
                expected = value;
                updated = (RecordingState) value;
                if (updated instanceof Recording) {
                    Recording recording = (Recording) updated;
                    if (recording.recordingId.equals(recordingSession.id)) {
                        updated = Recording.copy(recording, clientSilenced, 15);
                    }
                }
            } while (!state.compareAndSet(expected, updated));
            // Starts the cleanup coroutine on the manager's scope, so it runs apart from this
            // callback.
            Builders.launch$default(recordingManager.scope, null, null, new SessionCleanupCoroutine(0, recordingSession, recordingManager, null), 3);
        }
    }
}
