/*
 * Runs one of seven background jobs in a single coroutine body: starting audio capture for a
 * recording session, wiring state observers, copying outbox media into a session's local store,
 * launching a pending update intent, importing an image, copying a picked file into session
 * storage, and reading a shared stream. invoke asks create for a fresh instance bound to the
 * continuation, then runs invokeSuspend on that copy with Unit. The four Object slots mean
 * different things per label, so the constructors, create and invokeSuspend must agree on what
 * each slot holds. Any Throwable from a job leaves through rethrow unchanged.
 */
package app.recording;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioDeviceInfo;
import android.media.AudioRecord;
import android.net.Uri;
import android.os.Build;

import app.extract.SourceFile;
import kotlinx.coroutines.flow.StateFlow;
import app.image.ImageImporter;
import app.message.MediaUtils;
import app.model.KindLabels;
import app.model.SessionSummary;
import app.observable.MutableValue;
import app.sayit.LineFile;
import t5.i_2;
import app.sayit.picker.PickedFile;
import app.sayit.tasks.CallbackAdapter;
import app.sayit.tasks.MultiSuspendLambda;
import app.sayit.tasks.RouteResult;
import app.sayit.tasks.SayItCoroutine;
import app.sayit.tasks.StringBuilders;
import app.share.MimeTypes;
import app.share.ShareStreamCopier;
import app.state.Store;
import app.store.OutboxPartRow;
import app.sync.SessionState;
import app.sync2.MediaRef;
import app.ui2.ObserveCoroutine;
import app.ui2.Observer;
import app.update.UpdateManager;
import app.upload.CaptureFile;
import app.upload.DraftPart;
import app.upload.PostUploader;
import app.upload.PreparedFile;
import app.upload.PreparedPart;
import app.wrapper.Holder;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import k7.Intrinsics;
import kotlin.text.Regex;
import app.matching.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

// Coroutine body shared by several background jobs; label selects which one runs.
public final class BackgroundTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the job in both create and invokeSuspend; values 0 to 5 have their own cases, and any
     * other value falls to the default branch, which create rebuilds with label 6.
     */
    public final int label;
    /**
     * Not final because create stores the coroutine scope here after construction for labels 1, 3
     * and 5, whose four-argument constructor leaves it null; case 1 reads it back as its
     * CoroutineScope.
     */
    public Object sourceFile;
    /**
     * Payload slot whose type depends on the label: a String for labels 0 and 4, a List of
     * prepared parts for 2, a StateFlow for 1, an UpdateManager for 3, a PickedFile for 5 and a
     * Context for 6.
     */
    public final Object uuid;
    public final Object name;
    public final Object context;

    /**
     * Five-payload form used by create for labels 0, 2, 4 and 6, which need all four slots
     * including sourceFile.
     */
    public BackgroundTask(Object obj, Object obj2, Object obj3, Object obj4, Continuation continuation, int i2) {
        super(2, continuation);
        this.label = i2;
        this.sourceFile = obj;
        this.uuid = obj2;
        this.name = obj3;
        this.context = obj4;
    }

    /**
     * Labels 1, 2 and 3 drop invokeSuspend's value and return Unit; the other labels pass the
     * job's result through, such as a Boolean for 0 or a LineFile or null for 5.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.label;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i2) {
            case 0:
                return ((BackgroundTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1: {
                BackgroundTask backgroundTask = (BackgroundTask) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                backgroundTask.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                BackgroundTask backgroundTask = (BackgroundTask) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                backgroundTask.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                BackgroundTask backgroundTask = (BackgroundTask) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                backgroundTask.invokeSuspend(unit);
                return unit;
            }
            case 4:
                return ((BackgroundTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((BackgroundTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BackgroundTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Casts each slot to the type its job expects, so a wrong payload type fails here with
     * ClassCastException before the job starts. For labels 1, 3 and 5 the incoming obj, the
     * coroutine scope, is kept in sourceFile of the new instance.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.label) {
            case 0:
                return new BackgroundTask((RecordingSession) this.sourceFile, (String) this.uuid, (String) this.name, (RecordingManager) this.context, continuation, 0);
            case 1: {
                BackgroundTask backgroundTask = new BackgroundTask((StateFlow) this.uuid, (Observer) this.name, (Store) this.context, continuation, 1);
                backgroundTask.sourceFile = obj;
                return backgroundTask;
            }
            case 2:
                return new BackgroundTask((List) this.sourceFile, (List) this.uuid, (PostUploader) this.name, (SessionSummary) this.context, continuation, 2);
            case 3: {
                BackgroundTask backgroundTask = new BackgroundTask((UpdateManager) this.uuid, (MutableValue) this.name, (Context) this.context, continuation, 3);
                backgroundTask.sourceFile = obj;
                return backgroundTask;
            }
            case 4:
                return new BackgroundTask((SessionState) this.sourceFile, (String) this.uuid, (String) this.name, (String) this.context, continuation, 4);
            case 5: {
                BackgroundTask backgroundTask = new BackgroundTask((PickedFile) this.uuid, (SessionState) this.name, (CaptureFile) this.context, continuation, 5);
                backgroundTask.sourceFile = obj;
                return backgroundTask;
            }
            default:
                return new BackgroundTask((List) this.sourceFile, (Context) this.uuid, (Intent) this.name, (File) this.context, continuation, 6);
        }
    }

    /**
     * Every branch first calls throwOnFailure, so a failed resume value is thrown instead of being
     * treated as input.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.label) {
                case 0: {
                    ResultKt.throwOnFailure(obj);
                    // Label 0 opens segment 0 of a new WAV recording and then tries to start
                    // capture; the result is true only when a capture thread was started.
                    RecordingSession recordingSession = (RecordingSession) this.sourceFile;
                    SegmentedWavWriter writer = recordingSession.getWriter();
                    String str = (String) this.uuid;
                    String str2 = (String) this.name;
                    long j2 = recordingSession.startTime;
                    RecordingEntry recordingEntry = new RecordingEntry(str, "recording", str2, j2, 0L, null, null, 496);
                    String sessionName = writer.sessionName;
                    File directory = writer.directory;
                    // With index 0 and extension "wav" this yields "a00.wav"; Locale.ROOT keeps
                    // the digits ASCII whatever the device locale.
                    String segmentName = String.format(Locale.ROOT, "a%02d.%s", Arrays.copyOf(new Object[]{Integer.valueOf(0), "wav"}, 2));
                    String path = new File(directory, segmentName).getPath();
                    Intrinsics.d("getPath(...)", path);
                    SegmentEntry segmentEntry = new SegmentEntry(0, 0L, sessionName, path);
                    BuildersKt.C(new SayItCoroutine(writer, recordingEntry, segmentEntry, null, 17));
                    // The directory must exist before WavFileWriter creates its file inside a new
                    // session folder.
                    writer.directory.mkdirs();
                    File file = new File(path);
                    int i4 = writer.sampleRate;
                    // The writer and its segment entry are set together so later audio goes into
                    // the segment just described.
                    writer.currentWriter = new WavFileWriter(file, i4);
                    writer.currentSegment = segmentEntry;
                    RecordingManager recordingManager = (RecordingManager) this.context;
                    AudioCaptureController controller = recordingManager.controller;
                    // One callback object is shared by route acquisition, the routing listener and
                    // the capture runnable, so all three report to the same session and manager.
                    Holder callback = new Holder(2, recordingSession, recordingManager);
                    boolean started = false;
                    // The null check on controller.record and its assignment below happen under
                    // one lock, so two concurrent starts cannot both create an AudioRecord.
                    synchronized (controller) {
                        capture:
                        {
                            // Capture already running: started stays false and no route is
                            // acquired.
                            if (controller.record != null) {
                                break capture;
                            }
                            // The route is taken before the AudioRecord exists; each failure path
                            // below releases it so the router is not left held.
                            RouteResult route = controller.audioRouter.acquire(controller.routeRequest, new CallbackAdapter(11, callback));
                            // 16 kHz, mono, 16-bit PCM
                            int minBufferSize = AudioRecord.getMinBufferSize(16000, 16, 2);
                            // getMinBufferSize returns a negative error code, such as
                            // ERROR_BAD_VALUE, when the device does not support this format.
                            if (minBufferSize <= 0) {
                                controller.audioRouter.release();
                                break capture;
                            }
                            AudioRecord record;
                            try {
                                // Twice the minimum but at least 64000 bytes; e.g. a minimum of
                                // 1280 gives max(2560, 64000) = 64000, about two seconds at 16 kHz
                                // mono 16-bit, which is 32000 bytes per second.
                                int max = Math.max(minBufferSize * 2, 64000);
                                // Source 1 is the microphone; the rate, channel mask and encoding
                                // match the getMinBufferSize call so the size stays valid.
                                record = new AudioRecord(1, 16000, 16, 2, max);
                            } catch (Exception e) {
                                controller.audioRouter.release();
                                break capture;
                            }
                            // State 1 is STATE_INITIALIZED; any other state means the native
                            // recorder could not be set up, so both record and route are released.
                            if (record.getState() != 1) {
                                record.release();
                                controller.audioRouter.release();
                                break capture;
                            }
                            // The route may carry no device, in which case recording uses the
                            // system's default input.
                            AudioRoute selected = (AudioRoute) route.value;
                            AudioDeviceInfo device;
                            if (selected != null) {
                                device = selected.device;
                            } else {
                                device = null;
                            }
                            if (device != null) {
                                try {
                                    // A failure to set the preferred device is wrapped and
                                    // dropped, so capture goes on with default routing.
                                    record.setPreferredDevice(device);
                                } catch (Throwable th) {
                                    ResultKt.createFailure(th);
                                }
                            }
                            // On API 29 and above a routing listener is registered; if
                            // registration throws, routingListener is set to null instead of the
                            // failure value.
                            if (Build.VERSION.SDK_INT >= 29) {
                                Object listenerResult;
                                try {
                                    RoutingChangeListener listener = new RoutingChangeListener(callback, record);
                                    listenerResult = listener;
                                    androidx.lifecycle.l0_2.q(record, listener);
                                } catch (Throwable th) {
                                    listenerResult = ResultKt.createFailure(th);
                                }
                                controller.routingListener = !(listenerResult instanceof Result.Failure) ? listenerResult : null;
                            }
                            try {
                                // If startRecording throws, the recorder and route are released
                                // and started stays false.
                                record.startRecording();
                            } catch (Exception e) {
                                controller.releaseRecord(record);
                                controller.audioRouter.release();
                                break capture;
                            }
                            // 3 == RECORDSTATE_RECORDING
                            if (record.getRecordingState() == 3) {
                                // The record and a cleared stopRequested flag are stored before
                                // the thread starts, so the capture loop begins with the flag
                                // reset.
                                controller.record = record;
                                controller.stopRequested = false;
                                // Reading runs on its own named thread so the caller is not
                                // blocked by the capture loop.
                                Thread thread = new Thread(new CaptureRunnable(controller, record, callback, 0), "sayit-audio-record");
                                thread.start();
                                controller.thread = thread;
                                started = true;
                                break capture;
                            }
                            // Started but not in the recording state, so it is treated as a
                            // failure and cleaned up.
                            controller.releaseRecord(record);
                            controller.audioRouter.release();
                        }
                    }
                    // The boxed Boolean becomes the job's result, returned by invoke for label 0.
                    return started;
                }
                case 1: {
                    // Label 1 launches two children in the stored scope, both UNDISPATCHED so each
                    // runs on the caller's thread until it first suspends: one feeds the observer
                    // from the StateFlow and one links the StateFlow with the store. It returns
                    // without waiting for either.
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.sourceFile;
                    CoroutineStart coroutineStart = CoroutineStart.UNDISPATCHED;
                    StateFlow stateFlow = (StateFlow) this.uuid;
                    Observer observer = (Observer) this.name;
                    BuildersKt.x(coroutineScope, null, coroutineStart, new ObserveCoroutine(stateFlow, observer, null, 0), 1);
                    Store store = (Store) this.context;
                    BuildersKt.x(coroutineScope, null, coroutineStart, new MultiSuspendLambda(stateFlow, store, null, 17), 1);
                    return Unit.INSTANCE;
                }
                case 2: {
                    // Label 2 copies each outbox part's file, merged slices and poster into the
                    // uploader's dispatcher store under a label numbered per kind.
                    SessionSummary sessionSummary = (SessionSummary) this.context;
                    i_2 networkStateHolder = ((PostUploader) this.name).dispatcher;
                    ResultKt.throwOnFailure(obj);
                    Regex regex = MediaUtils.URL_PATTERN.regex;
                    List list = (List) this.sourceFile;
                    // Kinds are gathered in row order, so an index into the label list matches the
                    // same row and the same entry of the prepared-part list in uuid.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (OutboxPartRow row : (Iterable<OutboxPartRow>) list) {
                        arrayList.add(row.kind);
                    }
                    // Number each kind separately; text parts get no name
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                    int size = arrayList.size();
                    int index = 0;
                    while (index < size) {
                        Object next = arrayList.get(index);
                        index++;
                        String str3 = (String) next;
                        String partLabel;
                        if (Intrinsics.areEqual(str3, "text")) {
                            partLabel = null;
                        } else {
                            Integer num = (Integer) linkedHashMap.get(str3);
                            // For kinds [image, text, image, video] the counts are 1, none, 2 and
                            // 1, so each label is the KIND_LABELS entry for the kind followed by
                            // that count, and text gets null.
                            int iIntValue = (num != null ? num.intValue() : 0) + 1;
                            linkedHashMap.put(str3, iIntValue);
                            partLabel = "" + v6.v_2.U(str3, (Map) KindLabels.KIND_LABELS) + iIntValue;
                        }
                        arrayList2.add(partLabel);
                    }
                    Iterator iterator = list.iterator();
                    int position = 0;
                    while (iterator.hasNext()) {
                        int nextPosition = position + 1;
                        OutboxPartRow outboxPartRow = (OutboxPartRow) iterator.next();
                        String str5 = (String) arrayList2.get(position);
                        // Rows with a null label, the text parts, are skipped entirely.
                        if (str5 != null) {
                            String str6 = outboxPartRow.filePath;
                            if (str6 != null) {
                                // A row with a whole-file path is copied once under the ref built
                                // with 108.
                                networkStateHolder.copyInto(new MediaRef(sessionSummary.id, str5, null, null, 108), new File(str6));
                            }
                            mergeSlices:
                            {
                                // Sliced rows take their slice files from the prepared part at the
                                // same position; a missing part or an empty file list skips the
                                // merge.
                                if (outboxPartRow.slicesJson != null) {
                                    PreparedPart preparedPart = (PreparedPart) v6.m_2.i1(position, (List) this.uuid);
                                    if (preparedPart != null) {
                                        List files = preparedPart.files;
                                        if (files != null) {
                                            if (files.isEmpty()) {
                                                files = null;
                                            }
                                            if (files != null) {
                                                MediaRef mediaRef = new MediaRef(sessionSummary.id, str5, null, null, 108);
                                                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(files, 10));
                                                Iterator it3 = files.iterator();
                                                while (it3.hasNext()) {
                                                    arrayList3.add(new File(((PreparedFile) it3.next()).path));
                                                }
                                                File file2 = (File) networkStateHolder.first;
                                                try {
                                                    file2.mkdirs();
                                                    File fileA = networkStateHolder.resolve(mediaRef);
                                                    // An existing target is left alone, so a file
                                                    // already stored for this ref, for example by the
                                                    // copy above, is not overwritten.
                                                    if (fileA.exists()) {
                                                        break mergeSlices;
                                                    }
                                                    // Concatenate the slices into a .part file, then move it into place
                                                    File file3 = new File(file2, fileA.getName() + ".part");
                                                    FileOutputStream fileOutputStream = new FileOutputStream(file3);
                                                    try {
                                                        int count = arrayList3.size();
                                                        int sliceIndex = 0;
                                                        while (sliceIndex < count) {
                                                            File file4 = (File) arrayList3.get(sliceIndex);
                                                            sliceIndex++;
                                                            FileInputStream fileInputStream = new FileInputStream(file4);
                                                            try {
                                                                // Slices are appended in list order, and each input
                                                                // is closed before the next opens; on an error both
                                                                // streams are closed and the exception reaches the
                                                                // catch below.
                                                                a.a_2.D(fileInputStream, fileOutputStream);
                                                            } catch (Throwable th) {
                                                                CloseableKt.closeFinally(fileInputStream, th);
                                                                throw th;
                                                            }
                                                            fileInputStream.close();
                                                        }
                                                    } catch (Throwable th) {
                                                        CloseableKt.closeFinally(fileOutputStream, th);
                                                        throw th;
                                                    }
                                                    fileOutputStream.close();
                                                    // If the rename fails, the .part file is deleted so
                                                    // no partial merge stays in the store.
                                                    if (!file3.renameTo(fileA)) {
                                                        file3.delete();
                                                    }
                                                } catch (Exception e2) {
                                                    // Merging is best effort; the part is skipped on failure
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // The poster is stored under a separate ref built with 120, so it does
                            // not collide with the media file of the same label.
                            String str7 = outboxPartRow.posterPath;
                            if (str7 != null) {
                                networkStateHolder.copyInto(new MediaRef(sessionSummary.id, str5, null, null, 120), new File(str7));
                            }
                        }
                        // Position advances for every row, text rows included, keeping the label
                        // and prepared-part lookups aligned.
                        position = nextPosition;
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    Unit unit = Unit.INSTANCE;
                    ResultKt.throwOnFailure(obj);
                    // Label 3 launches the pending intent held in the MutableValue, if there is
                    // one, and then posts null to overrideState; with no intent it does nothing.
                    Intent intent = (Intent) ((MutableValue) this.name).getValue();
                    if (intent != null) {
                        Context context = (Context) this.context;
                        try {
                            // FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent.addFlags(268435456));
                        } catch (Throwable th) {
                            ResultKt.createFailure(th);
                        }
                        ((UpdateManager) this.uuid).overrideState.post(null);
                    }
                    return unit;
                }
                case 4:
                    ResultKt.throwOnFailure(obj);
                    // Label 4 hands the three strings to the ImageImporter held in
                    // SessionState.extra and returns its result unchanged.
                    return ImageImporter.importImage((ImageImporter) ((SessionState) this.sourceFile).extra, (String) this.uuid, (String) this.name, (String) this.context);
                case 5: {
                    // Label 5 copies a picked file into the session folder held in prefs and
                    // returns a LineFile describing it, or null if the copy failed.
                    SessionState sessionState = (SessionState) this.name;
                    ResultKt.throwOnFailure(obj);
                    PickedFile pickedFile = (PickedFile) this.uuid;
                    DraftPart mediaItem = pickedFile.toMediaItem();
                    // One random UUID is the file prefix, the LineFile id and the poster name
                    // prefix, which keeps stored names unique.
                    String string = UUID.randomUUID().toString();
                    Intrinsics.d("toString(...)", string);
                    String str8 = pickedFile.name;
                    // With no picked name, a display name is joined from the kind, "-" and
                    // StringsKt.O0(6, string).
                    if (str8 == null) {
                        str8 = StringBuilders.join(mediaItem.kind, "-", StringsKt.O0(6, string));
                    }
                    File file6 = (File) sessionState.prefs;
                    // Each run of characters other than word characters, dots and hyphens becomes
                    // one underscore; e.g. "my photo (1).jpg" becomes "my_photo_1_.jpg".
                    Pattern patternCompile = Pattern.compile("[^\\w.-]+");
                    Intrinsics.d("compile(...)", patternCompile);
                    Intrinsics.e("input", str8);
                    String strReplaceAll = patternCompile.matcher(str8).replaceAll("_");
                    Intrinsics.d("replaceAll(...)", strReplaceAll);
                    File file7 = new File(file6, StringBuilders.join(string, "-", StringsKt.P0(60, strReplaceAll)));
                    Object copied;
                    try {
                        String str9 = pickedFile.uri;
                        long length;
                        if (!kotlin.text.StringsKt.startsWith(str9, "content://", false)) {
                            FileInputStream fileInputStream = new FileInputStream(new File(StringsKt.removePrefix(str9, "file://")));
                            try {
                                FileOutputStream fileOutputStream = new FileOutputStream(file7);
                                try {
                                    length = a.a_2.D(fileInputStream, fileOutputStream);
                                } catch (Throwable th) {
                                    CloseableKt.closeFinally(fileOutputStream, th);
                                    throw th;
                                }
                                fileOutputStream.close();
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(fileInputStream, th);
                                throw th;
                            }
                            fileInputStream.close();
                        } else {
                            InputStream inputStream = ((Context) sessionState.context).getContentResolver().openInputStream(Uri.parse(str9));
                            // openInputStream can return null; checkNotNull turns that into an
                            // exception, which the catch below records as a failure.
                            Intrinsics.checkNotNull(inputStream);
                            try {
                                FileOutputStream fileOutputStream = new FileOutputStream(file7);
                                try {
                                    length = a.a_2.D(inputStream, fileOutputStream);
                                } catch (Throwable th) {
                                    CloseableKt.closeFinally(fileOutputStream, th);
                                    throw th;
                                }
                                fileOutputStream.close();
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(inputStream, th);
                                throw th;
                            }
                            inputStream.close();
                        }
                        copied = Long.valueOf(length);
                    } catch (Throwable th) {
                        // Any copy failure is kept as a Result.Failure value, so the job returns
                        // null instead of throwing.
                        copied = ResultKt.createFailure(th);
                    }
                    LineFile lineFile;
                    // A copy of zero bytes still gives Long 0, which is non-null, so an empty file
                    // still yields a LineFile.
                    if ((Long) (copied instanceof Result.Failure ? null : copied) != null) {
                        CaptureFile captureFile = (CaptureFile) this.context;
                        String posterPath;
                        // A poster is made only when a capture file is given; if that copy fails
                        // posterPath is null but the LineFile is still returned.
                        if (captureFile != null) {
                            File file8 = (File) sessionState.prefs;
                            File file9 = new File(file8, string.concat("-poster.jpg"));
                            Object copiedPoster;
                            try {
                                String str10 = StringsKt.removePrefix(captureFile.uri, "file://");
                                f7.l_2.T(new File(str10), file9, 4);
                                copiedPoster = file9.getPath();
                            } catch (Throwable th) {
                                copiedPoster = ResultKt.createFailure(th);
                            }
                            posterPath = (String) (copiedPoster instanceof Result.Failure ? null : copiedPoster);
                        } else {
                            posterPath = null;
                        }
                        String str11 = mediaItem.kind;
                        String str12 = mediaItem.origin;
                        String path = file7.getPath();
                        Intrinsics.d("getPath(...)", path);
                        // The LineFile records the UUID id, kind, origin, stored path, display
                        // name, mime type and optional poster path.
                        lineFile = new LineFile(string, str11, str12, path, str8, pickedFile.mimeType, posterPath);
                    } else {
                        lineFile = null;
                    }
                    return lineFile;
                }
                default: {
                    // The default branch, label 6, passes the list, Context, Intent and File in
                    // that order to ShareStreamCopier and returns what readAll yields.
                    ResultKt.throwOnFailure(obj);
                    return new ShareStreamCopier(this.sourceFile, this.uuid, this.name, this.context, null).readAll();
                }
            }
        } catch (Throwable th) {
            // rethrow hands back the original Throwable, checked exceptions included, without
            // wrapping it.
            throw rethrow(th);
        }
    }

    /**
     * Four-payload form for labels 1, 3 and 5; sourceFile stays null until create stores the scope
     * in it.
     */
    public BackgroundTask(Object obj, Object obj2, Object obj3, Continuation continuation, int i2) {
        super(2, continuation);
        this.label = i2;
        this.uuid = obj;
        this.name = obj2;
        this.context = obj3;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original Throwable is thrown as is; the declared
        // RuntimeException return lets callers write throw rethrow(th), which never completes
        // normally.
        throw (T) thrown;
    }
}
