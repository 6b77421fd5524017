/*
 * Packs seven unrelated coroutine bodies into one SuspendLambda, chosen by stage: polling a
 * QR-login key (0), starting two StoreHandleTask jobs (1), saving a response body to a file (2),
 * saving a video poster frame as a cache JPEG (3), resuming an AudioPlayer (4), cleaning a session
 * (5), and syncing or cancelling reminder alarms (6). A call goes through invoke, then create,
 * which builds a new instance of the same stage, then that instance's invokeSuspend, which runs to
 * the end without suspending. What scope, input and extra hold depends on the stage, so the
 * constructors, create and invokeSuspend must agree on which object sits in which field.
 */
package app.media;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.webkit.CookieManager;

import app.model.UpcomingItem;
import app.notes.ui.AudioPlayer;
import app.recording.ui.EditorViewModel;
import app.sayit.SessionMapper;
import app.sayit.helper.CombinedScope;
import app.sync2.ReadyState;
import app.sync2.SyncSource;
import app.upload.CaptureFile;

import flow.StoreHandle;
import flow.StoreHandleTask;

import holder.ObservableHolder;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import reminders.ReminderSource;

import session.SessionCleaner;

import state.MutableValue;

import store.Store;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class CoroutineTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction and selects the branch in invoke, create and invokeSuspend. Any value
     * outside 0 to 5 takes the default branch, which create always rebuilds as stage 6.
     */
    public final int stage;
    /**
     * Per-stage receiver: the CoroutineScope in stage 1, the response in stage 2, the SyncSource
     * in stage 4 and the (items, enabled) Pair in stage 6. It is not final because create assigns
     * it after construction.
     */
    public Object scope;
    public final Object input;
    public final Object extra;

    /**
     * Used by create for stages 2 and 4, which carry the existing scope into the copy instead of
     * the value passed to create.
     */
    public CoroutineTask(Object scope, Object input, Object extra, Continuation continuation, int stage) {
        super(2, continuation);
        this.stage = stage;
        this.scope = scope;
        this.input = input;
        this.extra = extra;
    }

    /**
     * Leaves scope null; create fills it with the value it receives right after calling this.
     */
    public CoroutineTask(Object input, Object extra, Continuation continuation, int stage) {
        super(2, continuation);
        this.stage = stage;
        this.input = input;
        this.extra = extra;
    }

    /**
     * Stage 3 only: the source string goes into extra and the Application into input, which are
     * the slots stage 3 reads them from.
     */
    public CoroutineTask(String source, Application application, Continuation continuation) {
        super(2, continuation);
        this.stage = 3;
        this.extra = source;
        this.input = application;
    }

    /**
     * Stages 0 to 3 return the body's result, such as the QrLoginStatus or the written File.
     * Stages 4, 5 and 6 discard it and return Unit. The value is cast to CoroutineScope, except in
     * the default branch, which expects the Pair read by stage 6.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (stage) {
            case 0:
                return ((CoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((CoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((CoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((CoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                {
                    CoroutineTask task = (CoroutineTask) create((CoroutineScope) value, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 5:
                {
                    CoroutineTask task = (CoroutineTask) create((CoroutineScope) value, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    CoroutineTask task = (CoroutineTask) create((Pair) value, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    /**
     * Copies input and extra into a new instance with the same stage and the new continuation.
     * Stages 2 and 4 ignore value and keep this.scope; every other stage stores value as the
     * copy's scope.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (stage) {
            case 0:
                {
                    CoroutineTask task = new CoroutineTask((FrameExtractor) input, (String) extra, continuation, 0);
                    task.scope = value;
                    return task;
                }
            case 1:
                {
                    CoroutineTask task = new CoroutineTask((Store) input, (StoreHandle) extra, continuation, 1);
                    task.scope = value;
                    return task;
                }
            case 2:
                return new CoroutineTask((q8.a0_2) this.scope, (File) input, (Function2) extra, continuation, 2);
            case 3:
                {
                    CoroutineTask task = new CoroutineTask((String) extra, (Application) input, continuation);
                    task.scope = value;
                    return task;
                }
            case 4:
                return new CoroutineTask((SyncSource) this.scope, (AudioPlayer) input, (MutableValue) extra, continuation, 4);
            case 5:
                {
                    CoroutineTask task = new CoroutineTask((EditorViewModel) input, (SessionCleaner) extra, continuation, 5);
                    task.scope = value;
                    return task;
                }
            default:
                {
                    CoroutineTask task = new CoroutineTask((CoroutineScope) input, (ObservableHolder) extra, continuation, 6);
                    task.scope = value;
                    return task;
                }
        }
    }

    /**
     * None of the bodies suspend, so each returns its final value directly. Each checks the
     * incoming result with throwOnFailure before doing any real work.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object input = this.input;
            Object extra = this.extra;
            switch (stage) {
                case 0:
                    {
                        // Polls the state of a QR code login
                        ResultKt.throwOnFailure(result);
                        FrameExtractor extractor = (FrameExtractor) input;
                        // The key is URL-encoded as UTF-8 before it goes into the query. The
                        // string returned by j on httpGet is parsed as JSON, and a parse error
                        // leaves through the outer catch.
                        JsonElement response = ((Json) extractor.json)
                                .parseToJsonElement((String) ((j7.c_2) extractor.httpGet)
                                .j("https://passport.bilibili.com/x/passport-login/web/qrcode/poll?qrcode_key="
                                + URLEncoder.encode((String) extra, "UTF-8") + "&source=main_web"));
                        // Each step toward data.code falls back to null when the shape differs. A
                        // missing object, a missing field or a non-integer code is therefore
                        // treated as no code.
                        JsonObject root = response instanceof JsonObject ? (JsonObject) response : null;
                        JsonElement data = root != null ? root.get("data") : null;
                        JsonObject dataObject = data instanceof JsonObject ? (JsonObject) data : null;
                        JsonElement codeElement = dataObject != null ? dataObject.get("code") : null;
                        JsonPrimitive codePrimitive = codeElement instanceof JsonPrimitive ? (JsonPrimitive) codeElement : null;
                        Integer code = null;
                        if (codePrimitive != null) {
                            code = JsonElementKt.getIntOrNull(codePrimitive);
                        }
                        QrLoginStatus status;
                        // Code 0 gives Done, 86038 gives Expired and 86090 gives Scanned. Any
                        // other value, or no code, gives Waiting; for example, 86090 fails the 0
                        // and 86038 tests and ends as Scanned.
                        if (code == null || code.intValue() != 0) {
                            status = code == null || code.intValue() != 86038
                                    ? code == null || code.intValue() != 86090 ? QrLoginStatus.Waiting : QrLoginStatus.Scanned
                                    : QrLoginStatus.Expired;
                        } else {
                            status = QrLoginStatus.Done;
                            // On Done the cookie store is flushed. A failure there is caught, so
                            // Done is still returned.
                            try {
                                CookieManager.getInstance().flush();
                            } catch (Throwable e) {
                                ResultKt.createFailure(e);
                            }
                        }
                        return status;
                    }
                case 1:
                    {
                        ResultKt.throwOnFailure(result);
                        CoroutineScope scope = (CoroutineScope) this.scope;
                        Store store = (Store) input;
                        StoreHandle handle = (StoreHandle) extra;
                        // Both tasks share the same store and handle and differ only in the last
                        // argument, 1 then 2. Each is passed to v7.y_2.x on the same scope with
                        // CoroutineStart.UNDISPATCHED. The first call's return value is dropped;
                        // the second's is the stage's result.
                        StoreHandleTask firstTask = new StoreHandleTask(store, handle, null, 1);
                        CoroutineStart start = CoroutineStart.UNDISPATCHED;
                        v7.y_2.x(scope, null, start, firstTask, 1);
                        return v7.y_2.x(scope, null, start, new StoreHandleTask(store, handle, null, 2), 1);
                    }
                case 2:
                    {
                        // Streams the response body into a ".part" file, then moves it over the target
                        ResultKt.throwOnFailure(result);
                        q8.a0_2 response = (q8.a0_2) this.scope;
                        File file = (File) input;
                        Function2 progress = (Function2) extra;
                        try {
                            // Directories are created first because FileOutputStream cannot create
                            // a file in a missing directory. A false return from mkdirs for an
                            // existing directory is harmless.
                            File parentFile = file.getParentFile();
                            if (parentFile != null) {
                                parentFile.mkdirs();
                            }
                            // Bytes go to a sibling ".part" file, so the target name only appears
                            // once the whole stream is written. An error mid-stream does not leave
                            // a truncated file under the final name.
                            File partFile = new File(file.getParentFile(), file.getName() + ".part");
                            q8.c0_2 body = response.k;
                            // contentLength is -1 when there is no body object, otherwise j() of
                            // the body. It is passed unchanged as the second progress argument, so
                            // progress callbacks must accept -1.
                            long contentLength = body != null ? body.j() : -1L;
                            q8.c0_2 checkedBody = response.k;
                            k7.j_2.b(checkedBody);
                            InputStream stream = checkedBody.x().I0();
                            try {
                                FileOutputStream output = new FileOutputStream(partFile);
                                try {
                                    long total = 0L;
                                    // Reads up to 64 KiB at a time and reports the running total
                                    // after each write. For example, reads of 65536, 65536 and
                                    // 18928 bytes report 65536, 131072 and 150000.
                                    byte[] buffer = new byte[65536];
                                    while (true) {
                                        int read = stream.read(buffer);
                                        if (read < 0) {
                                            break;
                                        }
                                        output.write(buffer, 0, read);
                                        total += (long) read;
                                        if (progress != null) {
                                            progress.invoke(new Long(total), new Long(contentLength));
                                        }
                                    }
                                } catch (Throwable e) {
                                    CloseableKt.closeFinally(output, e);
                                    throw e;
                                }
                                output.close();
                            } catch (Throwable e) {
                                CloseableKt.closeFinally(stream, e);
                                throw e;
                            }
                            stream.close();
                            // An existing target is deleted first because File.renameTo can fail
                            // when the destination exists. If the rename still fails, an
                            // IOException naming the file is thrown, and the outer catch closes
                            // the response.
                            if (file.exists()) {
                                file.delete();
                            }
                            if (!partFile.renameTo(file)) {
                                throw new IOException("无法写入 " + file.getName());
                            }
                        } catch (Throwable e) {
                            CloseableKt.closeFinally(response, e);
                            throw e;
                        }
                        response.close();
                        return file;
                    }
                case 3:
                    {
                        // Grabs a poster frame of a video and stores it as a JPEG in the cache
                        ResultKt.throwOnFailure(result);
                        String source = (String) extra;
                        Context context = (Application) input;
                        Object captured;
                        try {
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            CaptureFile captureFile = null;
                            try {
                                // Sources starting with "content:" or "file:" (case-sensitive) are
                                // parsed as a Uri and opened through the Context. Anything else,
                                // such as a plain path, goes to the String overload.
                                if (!StringsKt.startsWith(source, "content:", false) && !StringsKt.startsWith(source, "file:", false)) {
                                    retriever.setDataSource(source);
                                } else {
                                    retriever.setDataSource(context, Uri.parse(source));
                                }
                                // Tries a frame at 500000 µs (the API takes microseconds, so half
                                // a second) and falls back to time 0. If both are null,
                                // captureFile stays null and the stage returns null.
                                Bitmap frameAtTime = retriever.getFrameAtTime(500000L, 2);
                                if (frameAtTime != null || (frameAtTime = retriever.getFrameAtTime(0L)) != null) {
                                    int width = frameAtTime.getWidth();
                                    int height = frameAtTime.getHeight();
                                    // Scales so the longer side is at most 1024 while keeping the
                                    // aspect ratio. For example, 1920x1080 gives a scale of
                                    // 1024/1920 = 0.5333 and a 1024x576 target. Math.max(1, ...)
                                    // keeps a 4000x1 frame at 1024x1, where rounding 0.256 would
                                    // give 0.
                                    int max = Math.max(width, height);
                                    Pair size;
                                    if (max > 1024 && max > 0) {
                                        float scale = 1024.0F / max;
                                        Integer scaledWidth = Math.max(1, Math.round(width * scale));
                                        Integer scaledHeight = Math.max(1, Math.round(height * scale));
                                        size = new Pair(scaledWidth, scaledHeight);
                                    } else {
                                        Integer originalWidth = width;
                                        Integer originalHeight = height;
                                        size = new Pair(originalWidth, originalHeight);
                                    }
                                    int targetWidth = ((Number) size.getFirst()).intValue();
                                    int targetHeight = ((Number) size.getSecond()).intValue();
                                    // A scaled copy is made only when a dimension changed, so
                                    // frames already within 1024 are written as decoded.
                                    if (targetWidth != frameAtTime.getWidth() || targetHeight != frameAtTime.getHeight()) {
                                        frameAtTime = Bitmap.createScaledBitmap(frameAtTime, targetWidth, targetHeight, true);
                                        k7.j_2.d("createScaledBitmap(...)", frameAtTime);
                                    }
                                    // Each poster gets a random UUID name under cache/capture, so
                                    // repeated captures do not overwrite each other. mkdirs does
                                    // nothing when the folder already exists.
                                    File cacheDir = context.getCacheDir();
                                    File captureDir = new File(cacheDir, "capture");
                                    captureDir.mkdirs();
                                    File file = new File(captureDir, "poster-" + UUID.randomUUID() + ".jpg");
                                    FileOutputStream stream = new FileOutputStream(file);
                                    try {
                                        frameAtTime.compress(Bitmap.CompressFormat.JPEG, 85, stream);
                                    } catch (Throwable e) {
                                        CloseableKt.closeFinally(stream, e);
                                        throw e;
                                    }
                                    stream.close();
                                    String absolutePath = file.getAbsolutePath();
                                    k7.j_2.d("getAbsolutePath(...)", absolutePath);
                                    String name = file.getName();
                                    captureFile = new CaptureFile(absolutePath, name, "image/jpeg");
                                }
                            } catch (Throwable e) {
                                retriever.release();
                                throw e;
                            }
                            retriever.release();
                            captured = captureFile;
                        } catch (Throwable e) {
                            // Any throwable from opening, decoding or writing becomes a failure
                            // value, so stage 3 returns null instead of throwing. A null result
                            // means either an error or no frame.
                            captured = ResultKt.createFailure(e);
                        }
                        return !(captured instanceof Result.Failure) ? captured : null;
                    }
                case 4:
                    {
                        AudioPlayer audioPlayer = (AudioPlayer) input;
                        ResultKt.throwOnFailure(result);
                        // Toggles only when the flag is true, the source is a ReadyState and the
                        // player is not already playing. This step can start playback but never
                        // pause it.
                        if ((Boolean) ((MutableValue) extra).getValue() && (SyncSource) this.scope instanceof ReadyState
                                && !audioPlayer.isPlaying()) {
                            audioPlayer.togglePlayback();
                        }
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        ResultKt.throwOnFailure(result);
                        // Cleanup runs only while sessionLock reports at least one active holder.
                        // An exception from clean is caught and does not end the coroutine with an
                        // error.
                        if (((EditorViewModel) input).sessionLock.getActiveCount() > 0) {
                            SessionCleaner sessionCleaner = (SessionCleaner) extra;
                            try {
                                SessionCleaner.clean(sessionCleaner);
                            } catch (Throwable e) {
                                ResultKt.createFailure(e);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        Pair pair = (Pair) this.scope;
                        ResultKt.throwOnFailure(result);
                        Iterable items = (List) pair.getFirst();
                        boolean enabled = (Boolean) pair.getSecond();
                        CombinedScope combinedScope = (CombinedScope) ((ObservableHolder) extra).value;
                        try {
                            // When enabled, each UpcomingItem is copied field by field into a
                            // ReminderSource, and the whole list, even an empty one, goes to
                            // syncPlannedAlarms in one call. When disabled, all alarms are
                            // cancelled whatever the list holds. Exceptions from either path are
                            // caught.
                            if (enabled) {
                                SessionMapper sessionMapper = SessionMapper.instance;
                                // Presizes the list to the item count when items is a Collection,
                                // otherwise to 10.
                                int size = CollectionsKt.collectionSizeOrDefault(items, 10);
                                ArrayList list = new ArrayList<>(size);
                                for (UpcomingItem item : (Iterable<UpcomingItem>) items) {
                                    k7.j_2.e("i", item);
                                    String id = item.id;
                                    String text = item.text;
                                    Long dueAt = item.dueAt;
                                    boolean allDay = item.allDay;
                                    Long doneAt = item.doneAt;
                                    String sessionId = item.sessionId;
                                    list.add(new ReminderSource(id, text, dueAt, allDay, doneAt, sessionId));
                                }
                                CombinedScope.syncPlannedAlarms(combinedScope, list);
                            } else {
                                combinedScope.cancelAllAlarms();
                            }
                        } catch (Throwable e) {
                            ResultKt.createFailure(e);
                        }
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // The original throwable is rethrown unchanged, including checked ones such as the
            // IOException from stage 2, so callers see its real type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
