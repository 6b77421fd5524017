/*
 * Holds the speak screen's state: a state flow starting at PreparingState, a level history, and an
 * events channel exposed as eventFlow. startListening moves the state to ListeningState or
 * IdleState, or hands recording setup to RecordingCoroutine. submit and submitWithId put a
 * SpeakState in place and start a SaveEntryCoroutine, and construction also starts one.
 */
package app.permission;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import app.launch.Trigger;
import app.recording.Recording;
import audio.RecordingState;

import app.diag.ErrorReporter;

import app.notes.reorganize.Messages;

import kotlinx.coroutines.Job;

import xyz.obvinex.sayit.SayItApp;

import y7.k0_2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SpeakViewModel extends AndroidViewModel {
    public Job job;

    /**
     * Set by startListening to block repeat calls; within this class only the path without
     * permission clears it again.
     */
    public boolean starting;

    public final SayItApp app;

    public final MutableStateFlow state;

    public final kotlinx.coroutines.flow.StateFlow uiState;

    public final kotlinx.coroutines.channels.Channel events;

    public final y7.d_2 eventFlow;

    public final MutableStateFlow history;

    public final kotlinx.coroutines.flow.StateFlow historyFlow;

    public SpeakViewModel(Application application) {
        super(application);
        k7.j_2.e("app", application);
        app = (SayItApp) application;
        state = k0_2.b(PreparingState.INSTANCE);
        uiState = k0_2.e(state);
        events = k5.d0_2.b(-1, 6, null);
        eventFlow = new y7.d_2(events);
        history = k0_2.b(v6.r_2.e);
        historyFlow = k0_2.e(history);
        // SaveEntryCoroutine mode 0 is passed to v7.y_2.x here, while modes 2 and 3 follow
        // startListening and submitWithId.
        v7.y_2.x(ViewModelKt.getViewModelScope(this), null, null, new SaveEntryCoroutine(this, null, 0), 3);
    }

    public final void startListening(Trigger source) {
        if (starting) {
            return;
        }
        starting = true;
        SayItApp app = this.app;
        RecordingState value = (RecordingState) app.getRecording().state.getValue();
        boolean recording = value instanceof Recording;
        MutableStateFlow state = this.state;
        // A recording already in progress is adopted with its startedAt time instead of starting a
        // new one.
        if (recording) {
            ListeningState listening = new ListeningState(((Recording) value).startedAt);
            state.k(null, listening);
            v7.y_2.x(ViewModelKt.getViewModelScope(this), null, null, new SaveEntryCoroutine(this, null, 2), 3);
            return;
        }
        // A result of 0 for the RECORD_AUDIO check hands setup to RecordingCoroutine; any other
        // result falls through to IdleState.
        if (k5.d0_2.w(app.getRecording().host.context, "android.permission.RECORD_AUDIO") == 0) {
            v7.y_2.x(ViewModelKt.getViewModelScope(this), null, null, new RecordingCoroutine(this, source, null, 0), 3);
            return;
        }
        starting = false;
        state.k(null, IdleState.INSTANCE);
    }

    public final void submit(String text) {
        // Each submit gets a new id that is logged under "/speak" before the state changes, so the
        // log entry and the SpeakState share it.
        String id = Messages.newId();
        ErrorReporter.logger.log(id, "/speak", null, null);
        submitWithId(text, id);
    }

    public final void submitWithId(String text, String id) {
        SpeakState speakState = new SpeakState(text, id);
        MutableStateFlow state = this.state;
        state.k(null, speakState);
        v7.y_2.x(ViewModelKt.getViewModelScope(this), null, null, new SaveEntryCoroutine(this, null, 3), 3);
    }
}
