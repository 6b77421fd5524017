package app.recording2;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.r0_2;

import app.recording.Recording;
import app.permission.IdleState;
import app.permission.PreparingState;
import app.permission.RecordingState;
import app.permission.SavingState;
import app.launch.Trigger;

import tasks.SuspendBlocks;

import kotlinx.coroutines.Job;

import xyz.obvinex.sayit.SayItApp;

import kotlinx.coroutines.flow.StateFlow;
import y7.k0_2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * state store for recording
 */
public final class GuideViewModel extends AndroidViewModel {
    public final SayItApp app;
    public final MutableStateFlow mutableState;
    public final StateFlow state;

    public final kotlinx.coroutines.channels.Channel events;
    public final y7.d_2 eventFlow;
    public boolean permissionRequested;
    public Job pendingJob;

    public GuideViewModel(Application application) {
        super(application);
        k7.j_2.e("app", application);
        this.app = (SayItApp) application;
        MutableStateFlow flow = k0_2.b(PreparingState.INSTANCE);
        this.mutableState = flow;
        this.state = k0_2.e(flow);
        this.events = t5.f_2.d(-1, 6, null);
        this.eventFlow = new y7.d_2(events);
    }

    /**
     * permissionRequested blocks repeat calls. It stays true on the busy and granted paths and is
     * cleared only on denial, so only a denied request can be retried.
     */
    public final void requestRecordPermission(Trigger spec) {
        if (this.permissionRequested) {
            return;
        }
        this.permissionRequested = true;
        SayItApp sayItApp = this.app;
        Object recorderState = sayItApp.getRecording().state.getValue();
        boolean busy = recorderState instanceof Recording;
        MutableStateFlow flow = this.mutableState;
        // A busy recorder is not interrupted. The guide publishes GuideRecorderBusy with the
        // running session and starts GuideWork variant 1 instead.
        if (busy) {
            RecordingState busyState = new RecordingState(((Recording) recorderState).startedAt);
            flow.getClass();
            flow.setValue(busyState);
            this.pendingJob = v7.y_2.x(r0_2.g(this), null, null, new GuideWork(this, null, 1), 3);
            return;
        }
        // 0 equals PackageManager.PERMISSION_GRANTED. Any other result publishes GuideMicDenied.
        if (a.a_2.y((Context) sayItApp, "android.permission.RECORD_AUDIO") == 0) {
            v7.y_2.x(r0_2.g(this), null, null, new SuspendBlocks(this, spec, null, 23), 3);
        } else {
            this.permissionRequested = false;
            flow.getClass();
            flow.setValue(IdleState.INSTANCE);
        }
    }

    /**
     * The submitted state is published before GuideWork variant 2 starts, so observers see it
     * first.
     */
    public final void submitText(String summary) {
        NoticeState submitted = new NoticeState(summary);
        MutableStateFlow flow = this.mutableState;
        flow.getClass();
        flow.setValue(submitted);
        v7.y_2.x(r0_2.g(this), null, null, new GuideWork(this, null, 2), 3);
    }

    /**
     * The card's accept (SpeakActivity's content): the running recording is stopped and kept, in the
     * background through the app's recording manager, and the guide shows it being saved, then tells
     * the screen it is done (GuideWork kind 2, as after a typed note).
     */
    public final void accept() {
        this.app.recordingManager().launchStop();
        this.mutableState.setValue(SavingState.INSTANCE);
        v7.y_2.x(r0_2.g(this), null, null, new GuideWork(this, null, 2), 3);
    }

    /**
     * The card's cancel: the running recording is dropped and its files deleted, and the screen closes
     * at once (GuideWork kind 3). The follower of the recording (pendingJob, GuideWork kind 1) stops
     * first: it takes an end it sees for a save made elsewhere.
     */
    public final void cancel() {
        if (this.pendingJob != null) {
            this.pendingJob.cancel(null);
        }
        this.app.recordingManager().launchCleanup();
        v7.y_2.x(r0_2.g(this), null, null, new GuideWork(this, null, 3), 3);
    }
}
