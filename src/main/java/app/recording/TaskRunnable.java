/*
 * One Runnable type that serves several unrelated jobs, chosen by $id. Its three Object fields
 * hold that job's arguments and are cast inside each case. Case 0 is the microphone capture loop,
 * 1 starts loading emoji font metadata, 2 and 3 complete a future from a callback, 4 finishes a
 * scheduled item, 5 forwards a finished-work notice, 6 starts a floating action mode, and the
 * default cancels unfinished work by unique name.
 */
package app.recording;

import actions.ActionCallback;
import actions.ActionCallbackWrapper;
import actions.ActionHost;
import actions.Releasable;

import android.database.Cursor;
import android.media.AudioRecord;
import android.os.PowerManager;
import android.view.ActionMode;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import dbutil.DbUtils;

import emoji.EmojiConfig;
import emoji.FontMetadataLoader;
import emoji.LoaderCallbackWrapper;
import emoji.MetadataLoader;
import emoji.ProviderPair;

import flows.MutableFloatState;

import functions.Callback;

import futures.Completer;
import futures.FutureHolder;

import io.sentry.config.EmojiLoadCallback;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import app.wrapper.Holder;

import providers.ProviderLookup;

import kotlin.Lazy;
import results.ResultUtils;

import room.SqlDatabase;
import room.SqlQuery;

import runtime.Intrinsics;
import runtime.Lambda;

import system.Environment;

import work.Logger;
import work.WorkExtras;

import workimpl.Listener;
import workimpl.ScheduledItem;
import workimpl.Scheduler;
import workimpl.WorkIds;
import workimpl.WorkRuntime;
import workimpl.WorkToken;

import app.sayit.helper.PageStore;
import app.sayit.helper.TaskHelper;
import app.sayit.helper.WorkId;

import workutils.WorkCanceller;

public final class TaskRunnable implements Runnable {
    public final int $id;
    public final Object $audioCapture;
    public final Object $record;
    public final Object pair;

    /**
     * The type and meaning of the three arguments depend entirely on id; a mismatch fails with
     * ClassCastException in run.
     */
    public TaskRunnable(Object first, Object second, Object third, int id) {
        this.$id = id;
        this.$audioCapture = first;
        this.$record = second;
        this.pair = third;
    }

    @Override
    public final void run() {
        switch (this.$id) {
            case 0: {
                SaveResult noSpace = SaveResult.NoSpace;
                SaveResult error = SaveResult.Error;
                AudioCaptureSession audioCaptureSession = (AudioCaptureSession) this.$audioCapture;
                AudioRecord audioRecord = (AudioRecord) this.$record;
                Holder holder = (Holder) this.pair;
                // Each read takes up to 1600 16-bit samples into one buffer that is reused.
                short[] samples = new short[1600];
                while (!audioCaptureSession.stopRequested) {
                    int read = audioRecord.read(samples, 0, 1600);
                    // A negative count is an AudioRecord error code. It finalizes with Error
                    // unless a stop was requested in the meantime, and in every case it leaves the
                    // loop.
                    if (read < 0) {
                        if (!audioCaptureSession.stopRequested) {
                            RecordingManager.startFinalize((RecordingManager) holder.second, (RecordingSession) holder.first, error);
                        }
                        break;
                    }
                    // Empty reads, and reads after the session is marked stopped, skip writing and
                    // level updates; the loop keeps reading until a stop is requested.
                    if (read > 0 && !((RecordingSession) holder.first).stopped) {
                        // RMS level of this block in dBFS, floored at -160.
                        double level;
                        if (read <= 0) {
                            level = -160.0;
                        } else {
                            double sumSquares = 0.0;
                            for (int i = 0; i < read; i++) {
                                // Scales each sample to about -1..1. Worked example: a block where
                                // every sample is 16384 gives rms 0.5 and a level of
                                // 20*log10(0.5), about -6.02 dBFS.
                                double sample = samples[i] / 32768.0;
                                sumSquares += sample * sample;
                            }
                            double rms = Math.sqrt(sumSquares / read);
                            // An all-zero block has rms 0, whose logarithm would be negative
                            // infinity, so the floor is used directly.
                            if (rms <= 0.0) {
                                level = -160.0;
                            } else {
                                level = Math.max(-160.0, Math.log10(rms) * 20);
                            }
                        }
                        try {
                            // The wake lock and free-space checks run only when writeSamples
                            // returns true.
                            if (((RecordingSession) holder.first).getWriter().writeSamples(samples, read, level)) {
                                Environment env = ((RecordingManager) holder.second).env;
                                env.getClass();
                                // Keep the device awake; a failure here is ignored.
                                try {
                                    // The lock is taken with a 600000 ms timeout, which is ten
                                    // minutes, so it lapses unless it is acquired again.
                                    Object value = ((Lazy) env.wakeLock).getValue();
                                    Intrinsics.checkNotNullValue("getValue(...)", value);
                                    ((PowerManager.WakeLock) value).acquire(600000L);
                                } catch (Throwable th) {
                                    ResultUtils.createFailure(th);
                                }
                                RecordingManager recordingManager = (RecordingManager) holder.second;
                                // The threshold is 8 bytes per recorded millisecond plus 32 MiB.
                                // Worked example: after 60000 ms it needs 480000 + 33554432 =
                                // 34034432 free bytes, or the session finalizes as NoSpace.
                                if (recordingManager.env.getAvailableBytes(recordingManager.outputDir) < ((RecordingSession) holder.first).getWriter().currentDurationMs() * 4L * 2 + 33554432L) {
                                    RecordingManager.startFinalize((RecordingManager) holder.second, (RecordingSession) holder.first, noSpace);
                                }
                            }
                        } catch (Exception e) {
                            ((RecordingSession) holder.first).stopped = true;
                            RecordingManager recordingManager = (RecordingManager) holder.second;
                            RecordingManager.startFinalize(recordingManager, (RecordingSession) holder.first,
                                    recordingManager.env.getAvailableBytes(recordingManager.outputDir) >= ((RecordingSession) holder.first).getWriter().currentDurationMs() * 4L * 2 + 33554432L ? error : noSpace);
                        }
                        MutableFloatState levelState = ((RecordingManager) holder.second).eventChannel;
                        Float normalized;
                        // NaN and the -160 floor map to 0. Worked example: -20 dBFS gives (-20 +
                        // 50) / 50 = 0.6, and -60 dBFS clamps to 0.
                        if (!Double.isNaN(level) && !(level <= -160.0)) {
                            // Maps -50..0 dBFS onto 0..1.
                            normalized = (float) Math.min(1.0, Math.max(0.0, (level - -50.0) / 50.0));
                        } else {
                            normalized = null;
                        }
                        levelState.setValue(normalized != null ? normalized.floatValue() : 0.0F);
                    }
                }
                return;
            }
            case 1: {
                EmojiConfig emojiConfig = (EmojiConfig) this.$audioCapture;
                EmojiLoadCallback loadCallback = (EmojiLoadCallback) this.$record;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.pair;
                try {
                    // A missing provider is thrown, so it goes to the same failure path as any
                    // loading error.
                    ProviderPair providerPair = ProviderLookup.findProvider(emojiConfig.context);
                    if (providerPair == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader metadataLoader = (FontMetadataLoader) (MetadataLoader) providerPair.loader;
                    // Sets the loader's executor under the loader's own lock, before load is
                    // called.
                    synchronized (metadataLoader.lock) {
                        metadataLoader.executor = threadPoolExecutor;
                    }
                    ((MetadataLoader) providerPair.loader).load(new LoaderCallbackWrapper(loadCallback, threadPoolExecutor));
                } catch (Throwable th) {
                    // On any failure the callback is told, and the executor is shut down so it
                    // accepts no more tasks.
                    loadCallback.onFailed(th);
                    threadPoolExecutor.shutdown();
                }
                return;
            }
            case 2: {
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.$audioCapture;
                Completer completer = (Completer) this.$record;
                Callback callback = (Callback) this.pair;
                // The cancel flag is checked once, before the callback runs. If it is already set,
                // the completer is left untouched; otherwise the callback's result or thrown error
                // completes it.
                if (atomicBoolean.get()) {
                    return;
                }
                try {
                    completer.set(callback.invoke());
                } catch (Throwable th) {
                    completer.setException(th);
                }
                return;
            }
            case 3: {
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.$audioCapture;
                Completer completer = (Completer) this.$record;
                Lambda lambda = (Lambda) this.pair;
                // Same as case 2, except that the callback is held as a Lambda and cast to
                // Callback when it is invoked.
                if (atomicBoolean.get()) {
                    return;
                }
                try {
                    completer.set(((Callback) lambda).invoke());
                } catch (Throwable th) {
                    completer.setException(th);
                }
                return;
            }
            case 4: {
                Scheduler scheduler = (Scheduler) this.$audioCapture;
                FutureHolder futureHolder = (FutureHolder) this.$record;
                ScheduledItem scheduledItem = (ScheduledItem) this.pair;
                // Stays true if waiting on the future is interrupted or the future fails.
                boolean reschedule = true;
                try {
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    reschedule = (Boolean) futureHolder.future.get();
                } catch (InterruptedException | ExecutionException ignored) {
                }
                synchronized (scheduler.lock) {
                    WorkId workId = WorkIds.workIdOf(scheduledItem.kind);
                    String id = workId.id;
                    // Removes the entry only if it is still this item, so a newer item registered
                    // under the same id stays in place.
                    if (scheduler.getRunning(id) == scheduledItem) {
                        scheduler.remove(id);
                    }
                    Logger.get().debug(Scheduler.TAG, Scheduler.class.getSimpleName() + " " + id + " executed; reschedule = " + reschedule);
                    ArrayList listeners = scheduler.listeners;
                    int size = listeners.size();
                    // Listeners are notified while the scheduler lock is held, in list order.
                    for (int i = 0; i < size; i++) {
                        ((Listener) listeners.get(i)).notifyFinished(workId, reschedule);
                    }
                }
                return;
            }
            case 5: {
                TaskHelper taskHelper = (TaskHelper) this.$audioCapture;
                WorkToken workToken = (WorkToken) this.$record;
                WorkExtras workExtras = (WorkExtras) this.pair;
                ((Scheduler) taskHelper.primary).onWorkFinished(workToken, workExtras);
                return;
            }
            case 6: {
                ActionHost actionHost = (ActionHost) this.$audioCapture;
                ActionCallback actionCallback = (ActionCallback) this.$record;
                Releasable releasable = (Releasable) this.pair;
                // Type 1 is ActionMode.TYPE_FLOATING; startActionMode returns null when no mode
                // could be started.
                ActionMode actionMode = actionHost.view.startActionMode(new ActionCallbackWrapper(actionCallback), 1);
                Intrinsics.areEqual(actionHost.pending, actionMode);
                // When no action mode starts, the releasable is closed at once.
                if (actionMode == null) {
                    releasable.close();
                }
                return;
            }
            default: {
                WorkDatabase workDatabase = (WorkDatabase) this.$audioCapture;
                String name = (String) this.$record;
                WorkRuntime workRuntime = (WorkRuntime) this.pair;
                PageStore pageStore = workDatabase.workSpecDao();
                pageStore.getClass();
                // Selects the ids of the work specs tied to the given unique name whose state is
                // not in the excluded set.
                SqlQuery query = SqlQuery.acquire(1, "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                query.bindString(1, name);
                SqlDatabase database = (WorkDatabase_Impl) pageStore.database;
                database.assertNotSuspendingTransaction();
                Cursor cursor = DbUtils.query(database, query, false);
                ArrayList ids;
                // The finally block closes the cursor and releases the query even when reading a
                // row throws.
                try {
                    ids = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ids.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                int size = ids.size();
                // Cancels the ids one by one, only after the cursor has been closed.
                for (int i = 0; i < size; i++) {
                    WorkCanceller.cancel(workRuntime, (String) ids.get(i));
                }
                return;
            }
        }
    }

    /**
     * Fixes id 3, so run treats the callback as a Lambda and completes the completer unless
     * cancelled is set.
     */
    public TaskRunnable(AtomicBoolean cancelled, Completer completer, Callback callback) {
        this.$id = 3;
        this.$audioCapture = cancelled;
        this.$record = completer;
        this.pair = (Lambda) callback;
    }
}
