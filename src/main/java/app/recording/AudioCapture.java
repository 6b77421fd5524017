/*
 * Owns at most one AudioRecord and the thread reading from it. start resolves an input route,
 * builds and starts the recorder, attaches a RecordingConfigCallback from API 29 and launches a
 * CaptureTask thread. stop raises a flag, waits for that thread, stops and releases the recorder
 * and resets the route. Both methods are synchronized, and a non-null record marks a running
 * capture.
 */
package app.recording;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.os.Build;
import app.launch.Trigger;
import app.sync2.ScopeHelper;
import tasks.CaptureTask;
import u6.a_2;
import kotlin.Result.Failure;

public final class AudioCapture {
    /**
     * Mode 0 runs recording callbacks inline on whatever thread the platform delivers them from.
     */
    public static final ThreadExecutor callbackExecutor = new ThreadExecutor(0);
    public final AudioRouteSelector settings;
    public volatile AudioRecord record;
    public volatile Trigger source;
    public volatile Thread thread;
    public volatile boolean stopRequested;
    public Object callback;

    public AudioCapture(AudioRouteSelector sessionState) {
        this.settings = sessionState;
        this.source = Trigger.Screen;
    }

    public final void releaseRecord(AudioRecord audioRecord) {
        // Unregistering only happens on API 29 and up, where recording callbacks exist; a failure
        // is passed to a_2.b, and release still runs.
        if (Build.VERSION.SDK_INT >= 29) {
            Object obj = this.callback;
            AudioManager.AudioRecordingCallback audioRecordingCallback = obj instanceof AudioManager.AudioRecordingCallback ? (AudioManager.AudioRecordingCallback) obj : null;
            if (audioRecordingCallback != null) {
                try {
                    audioRecord.unregisterAudioRecordingCallback(audioRecordingCallback);
                } catch (Throwable th) {
                    a_2.b(th);
                }
            }
        }
        this.callback = null;
        audioRecord.release();
    }

    public final synchronized boolean start(ScopeHelper scopeHelper) {
        Object obj;
        AudioDeviceInfo audioDeviceInfo;
        // A second start while a recorder is held returns false and leaves the held recorder
        // untouched.
        if (this.record != null) {
            return false;
        }
        RouteResult routeResultResolveAudioRoute = this.settings.resolveAudioRoute(this.source, new RouteInterruptTask(scopeHelper));
        // 16 kHz, mono, 16-bit PCM
        int minBufferSize = AudioRecord.getMinBufferSize(16000, 16, 2);
        if (minBufferSize <= 0) {
            this.settings.resetRoute();
            return false;
        }
        AudioRecord audioRecord;
        try {
            // Source 1 is the platform MIC source. The buffer is twice the minimum but at least
            // 64000 bytes: with a minimum of 3840 it is max(7680, 64000) = 64000, which holds 2
            // seconds at 32000 bytes per second for this format.
            audioRecord = new AudioRecord(1, 16000, 16, 2, Math.max(minBufferSize * 2, 64000));
        } catch (Exception unused) {
            this.settings.resetRoute();
            return false;
        }
        // 1 = STATE_INITIALIZED
        if (audioRecord.getState() != 1) {
            audioRecord.release();
            this.settings.resetRoute();
            return false;
        }
        // The route's input is optional; with no AudioInput or no handle, the recorder keeps its
        // default device, and a setPreferredDevice failure is only reported to a_2.b.
        AudioInput audioInput = (AudioInput) routeResultResolveAudioRoute.input;
        if (audioInput != null) {
            audioDeviceInfo = audioInput.handle;
        } else {
            audioDeviceInfo = null;
        }
        if (audioDeviceInfo == null) {
            audioDeviceInfo = null;
        }
        if (audioDeviceInfo != null) {
            try {
                audioRecord.setPreferredDevice(audioDeviceInfo);
            } catch (Throwable th) {
                a_2.b(th);
            }
        }
        // The callback gets the same ScopeHelper so it can reach the active recording and the
        // controller; a registration failure goes through a_2.b, and callback stays null when that
        // result is an n_2.
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                obj = new RecordingConfigCallback(scopeHelper, audioRecord);
                audioRecord.registerAudioRecordingCallback(callbackExecutor, (AudioManager.AudioRecordingCallback) obj);
            } catch (Throwable th2) {
                obj = a_2.b(th2);
            }
            this.callback = !(obj instanceof Failure) ? obj : null;
        }
        // A thrown exception or a recorder that is not actually recording both unregister the
        // callback, release the recorder and reset the route before false is returned.
        try {
            audioRecord.startRecording();
        } catch (Exception unused2) {
            releaseRecord(audioRecord);
            this.settings.resetRoute();
            return false;
        }
        // 3 = RECORDSTATE_RECORDING
        if (audioRecord.getRecordingState() != 3) {
            releaseRecord(audioRecord);
            this.settings.resetRoute();
            return false;
        }
        // record is set only once recording is confirmed, and stopRequested is cleared before the
        // thread starts, so a flag left from the previous run is gone when it begins.
        this.record = audioRecord;
        this.stopRequested = false;
        Thread thread = new Thread(new CaptureTask(this, audioRecord, scopeHelper, 1), "sayit-audio-record");
        thread.start();
        this.thread = thread;
        return true;
    }

    public final synchronized void stop() {
        try {
            AudioRecord audioRecord = this.record;
            if (audioRecord != null) {
                // The flag is raised first and the thread gets up to 2 seconds to finish before
                // the recorder is stopped; if it is still alive, it gets up to 10 more.
                this.stopRequested = true;
                Thread thread = this.thread;
                if (thread != null) {
                    thread.join(2000L);
                }
                try {
                    audioRecord.stop();
                } catch (Throwable th) {
                    a_2.b(th);
                }
                if (thread != null && thread.isAlive()) {
                    thread.join(10000L);
                }
                // record and thread are cleared last; if a join throws, the exception escapes
                // through sneakyThrow, both stay set, and later starts return false.
                releaseRecord(audioRecord);
                this.settings.resetRoute();
                this.record = null;
                this.thread = null;
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) throwable;
    }
}
