/*
 * Runs the app's audio recordings, one at a time. A start (startWork, under lock) checks for room
 * in the recordings directory, opens the recording's journal entry and its first WAV segment and
 * starts the capture with the route AudioRouteSelector picks; the capture thread writes 16 kHz
 * samples through the recording's WavSegmentWriter, which rolls to a new segment at a silence and
 * hands each finished segment to SegmentRollTask for MP3 encoding through the FFmpeg wrapper.
 * finishRecording stops the capture, closes the last segment, saves the entry and encodes the last
 * segment (or, cancelled, deletes the files). state holds Idle or the running Recording.
 */
package app.recording;

import app.cache.RecordingCache;
import app.launch.Trigger;
import app.sync2.DatabaseHolder;
import app.sync2.ScopeHelper;
import ffmpeg.FFmpegExecution;
import ffmpeg.FFmpegResult;
import ffmpeg.FfprobeRunner;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.sync.MutexImpl;

public final class RecordingController {
    /** Read by SayItApp before it builds the controller, so the class is loaded with the app. */
    public static final Object MARKER = new Object();

    public final AudioCapture capture;
    /** The lengths of finished recordings. */
    public final RecordingCache durations;
    /** The journal: every recording and segment is kept in the database through it. */
    public final DatabaseHolder logger;
    public final Object recordAlso;
    public final StorageSpaceChecker storage;
    /** filesDir/sayit-recordings: one directory per recording, named by its id. */
    public final File tempDir;
    public final CoroutineScope scope;
    /** Invoked once a recording has started (SayItApp's launcher of the recording service). */
    public final Object launchRecording;
    public final j7.a_2 clock = CurrentTimeMillisFunction.CURRENT_TIME_MILLIS;
    public final CoroutineDispatcher dispatcher = Dispatchers.getIO();
    /** Idle or the running Recording; stateFlow is the same flow. */
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
    public final MutableStateFlow stateFlow = state;
    /** Serializes starts (StartWorkLambda) with one another. */
    public final MutexImpl lock = new MutexImpl(false);
    /** The running recording, or null. */
    public volatile ActiveRecording request;
    /** Finished segments whose encoding has not ended yet. */
    public final AtomicInteger pending = new AtomicInteger();
    /** The running recording and the pending encodings, for the recording service. */
    public final MutableStateFlow progress = StateFlowKt.MutableStateFlow(new RecordingProgress(null, 0));
    /** The layer that exports kept recordings to the outbox (SayItApp's RecordingManager over this controller). */
    public RecordingManager manager;

    public RecordingController(AudioCapture capture, RecordingCache durations, DatabaseHolder alreadySaved, Object recordAlso,
            StorageSpaceChecker storageSpaceChecker, File tempDir, CoroutineScope backgroundScope, Object launchRecording) {
        this.capture = capture;
        this.durations = durations;
        this.logger = alreadySaved;
        this.recordAlso = recordAlso;
        this.storage = storageSpaceChecker;
        this.tempDir = tempDir;
        this.scope = backgroundScope;
        this.launchRecording = launchRecording;
    }

    /** Starts a recording from source; suspends until the start is decided and returns its status. */
    public Object start(String origin, boolean keepAlive, boolean fromScreen, Trigger source, Continuation continuation) {
        return BuildersKt.withContext(dispatcher, new StartWorkLambda(this, origin, keepAlive, fromScreen, source), continuation);
    }

    /** The part of a start that runs under lock: Started, or why no recording started. */
    public static RecordingStatus startWork(RecordingController controller, String origin, boolean keepAlive, boolean fromScreen, Trigger source) {
        if (controller.request != null) {
            return StartRefusal.AlreadyRecording;
        }
        SegmentRoller roller = (SegmentRoller) new SegmentRollerSupplier().invoke();
        controller.tempDir.mkdirs();
        // The directory must hold at least one full segment (two bytes a sample).
        if (controller.storage.getFreeSpace(controller.tempDir) < roller.maxSamples * 2) {
            return StartRefusal.NotEnoughStorage;
        }
        String id = UUID.randomUUID().toString();
        long startedAt = ((Number) controller.clock.b()).longValue();
        ActiveRecording recording = new ActiveRecording(id, origin, startedAt, new File(controller.tempDir, id));
        WavSegmentWriter writer = new WavSegmentWriter(id, recording.file, controller.logger, roller, new SegmentRollTask(controller, recording));
        recording.writer = writer;
        RecordingEntry recordingEntry = new RecordingEntry(id, "recording", origin, startedAt, 0L, null, null, 0x1F0);
        String segmentPath = new File(writer.directory, String.format(Locale.ROOT, "a%02d.%s", Arrays.copyOf(new Object[]{0, "wav"}, 2))).getPath();
        SegmentEntry segmentEntry = new SegmentEntry(0, 0L, writer.prefix, segmentPath);
        writer.directory.mkdirs();
        RecordingJournal.save(controller.logger, recordingEntry);
        RecordingJournal.persist(controller.logger, segmentEntry);
        writer.activeSegment = new WavSegment(new File(segmentPath), writer.sampleRate);
        writer.lastSegment = segmentEntry;
        controller.capture.source = source;
        controller.request = recording;
        if (!controller.capture.start(new ScopeHelper(recording, controller))) {
            controller.request = null;
            try {
                writer.activeSegment.close();
            } catch (Exception e) {
            }
            writer.activeSegment = null;
            discard(recording);
            return StartRefusal.Failed;
        }
        controller.state.setValue(new Recording(startedAt, id, origin, keepAlive, false));
        controller.updateProgress();
        if (controller.launchRecording instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) controller.launchRecording).invoke();
        }
        return new StartedEvent(id, keepAlive);
    }

    /**
     * Accepts the running recording (or the one with id): it is stopped and kept. Kept, it is exported
     * as the speak screen's accept exports it (RecordingManager.launchStop: queued to the outbox).
     */
    public static void accept(RecordingController controller, String id, boolean cancelled, SaveResult result) {
        if (!cancelled) {
            controller.manager.launchStop();
            return;
        }
        BuildersKt.launch(controller.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, cont) -> finishRecording(controller, id, cancelled, true, result, cont));
    }

    /** Encodes the segments that recordings finished before this process left as WAV only. */
    public void drain() {
        File[] dirs = tempDir.listFiles(File::isDirectory);
        if (dirs == null) {
            return;
        }
        ActiveRecording running = request;
        for (File dir : dirs) {
            if (running != null && running.file.equals(dir)) {
                continue;
            }
            File[] wavs = dir.listFiles((d, name) -> name.endsWith(".wav"));
            if (wavs == null) {
                continue;
            }
            Arrays.sort(wavs);
            for (int i = 0; i < wavs.length; i++) {
                if (!mp3For(wavs[i].getPath()).exists()) {
                    encodeSegment(new SegmentEntry(i, 0L, dir.getName(), wavs[i].getPath()));
                }
            }
        }
    }

    /**
     * Ends the running recording (when key is null or its id): the capture stops, the last segment
     * is closed and the entry saved under the recording's lock; a kept recording then has its last
     * segment encoded after the ones before it, a cancelled one loses its files. Returns the
     * recording's entry, or null when no such recording runs.
     */
    public static Object finishRecording(RecordingController owner, String key, boolean cancelled, boolean saving, SaveResult result, Continuation completion) {
        RecordingFinishContinuation cont;
        if (completion instanceof RecordingFinishContinuation && (((RecordingFinishContinuation) completion).labelBits & Integer.MIN_VALUE) != 0) {
            cont = (RecordingFinishContinuation) completion;
            cont.labelBits -= Integer.MIN_VALUE;
        } else {
            cont = new RecordingFinishContinuation(owner, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (cont.labelBits) {
            case 0: {
                ResultKt.throwOnFailure(cont.value);
                ActiveRecording recording = owner.request;
                if (recording == null || (key != null && !key.equals(recording.id))) {
                    return null;
                }
                owner.request = null;
                cont.key = recording.id;
                cont.cancelled = cancelled;
                cont.saving = saving;
                cont.recording = recording;
                // The capture thread is stopped (and joined) before the writer is touched.
                owner.capture.stop();
                cont.labelBits = 1;
                if (recording.lock.lock(null, cont) == suspended) {
                    return suspended;
                }
            }
            // fall through
            case 1: {
                ResultKt.throwOnFailure(cont.value);
                ActiveRecording recording = cont.recording;
                RecordingEntry entry;
                SegmentEntry last;
                try {
                    WavSegmentWriter writer = recording.getWriter();
                    long elapsedMs = writer.elapsedMs();
                    last = writer.lastSegment;
                    WavSegment segment = writer.activeSegment;
                    writer.activeSegment = null;
                    if (segment != null) {
                        writer.activeSegmentSamples = segment.dataBytes;
                        segment.close();
                    }
                    recording.state = cont.cancelled ? "cancelled" : "finished";
                    entry = toEntry(recording, elapsedMs);
                    if (last != null) {
                        last = SegmentEntry.copy$default(last, null, elapsedMs - last.startOffsetMs, 47);
                        RecordingJournal.persist(owner.logger, last);
                    }
                    RecordingJournal.save(owner.logger, entry);
                } catch (java.io.IOException e) {
                    owner.state.setValue(IdleState.INSTANCE);
                    owner.updateProgress();
                    throw new IllegalStateException(e);
                } finally {
                    recording.lock.unlock(null);
                }
                owner.state.setValue(IdleState.INSTANCE);
                // The last segment is encoded behind the segments still queued; it is queued before
                // the idle progress is published, so RecordingService sees its encoding pending.
                if (!cont.cancelled && last != null) {
                    new SegmentRollTask(owner, recording).j(last);
                }
                owner.updateProgress();
                if (cont.cancelled) {
                    discard(recording);
                    return entry;
                }
                owner.durations.put(recording.id, entry.durationMs);
                cont.index = last != null ? last.index : -1;
                Job job = recording.job;
                cont.labelBits = 2;
                cont.value = entry;
                if (job != null && job.join(cont) == suspended) {
                    return suspended;
                }
                return entry;
            }
            case 2: {
                RecordingEntry entry = toEntry(cont.recording, cont.recording.getWriter().elapsedMs());
                ResultKt.throwOnFailure(cont.value);
                return entry;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Publishes the running recording and the count of pending encodings. */
    public void updateProgress() {
        Object current = state.getValue();
        progress.setValue(new RecordingProgress(current instanceof Recording ? (Recording) current : null, pending.get()));
    }

    /** The journal entry of recording as it stands after elapsedMs. */
    public static RecordingEntry toEntry(ActiveRecording recording, long elapsedMs) {
        ArrayList silences;
        synchronized (recording.gate) {
            silences = new ArrayList(recording.gate.elements);
        }
        return new RecordingEntry(recording.id, recording.state, recording.origin, recording.startedAt, elapsedMs,
                recording.interruptedAt, silences, null, new RecordingNotes());
    }

    /**
     * Encodes a finished WAV segment to a 16 kHz mono MP3 beside it through the FFmpeg wrapper and
     * journals the segment as sealed with its MP3 path; a failed encoding leaves it unsealed.
     */
    public void encodeSegment(SegmentEntry segment) {
        File mp3 = mp3For(segment.wavPath);
        FfprobeRunner runner = new FfprobeRunner(mp3.getParentFile());
        FFmpegResult result = (FFmpegResult) new FFmpegExecution(runner, null, null, Arrays.asList(
                "-y", "-i", segment.wavPath, "-ac", "1", "-ar", "16000", "-b:a", "32k", mp3.getPath()), segment.index).b();
        if (result.returnCode == 0) {
            RecordingJournal.persist(logger, SegmentEntry.copy$default(segment, mp3.getPath(), segment.durationMs, 64));
        }
    }

    static File mp3For(String wavPath) {
        return new File(wavPath.substring(0, wavPath.length() - ".wav".length()) + ".mp3");
    }

    private static void discard(ActiveRecording recording) {
        File[] files = recording.file.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
        recording.file.delete();
    }
}
