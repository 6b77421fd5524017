/*
 * The kinds of app.media2.MediaFileTask that no file of the build creates (0 input and observer
 * launches, 2 caching a session's part files, 4 opening a pending update's intent, 5 a flag
 * request, 6 copying a picked file, and the default branch, copying shared URIs), moved here
 * verbatim; MediaFileTask keeps kind 3 (NotePanelsKt). Their classes (InputController,
 * StateObserver, CacheKey, PartLabels, PartKinds, FileRef, FlagService, StoredAttachment,
 * SharedFile, StringConcat) stand in no file. This file stays out of the build (README).
 */
package app.media2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import attachments.StoredAttachment;
import app.config2.AttachmentModel;
import config.PartKinds;
import app.config2.SessionSummary;
import flags.FlagService;
import input.InputController;
import app.sayit.jobs.CoroutineTask;
import jobs.StringConcat;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import media.CacheKey;
import media.MediaItem;
import app.notes.reorganize.Messages;
import messages.PartLabels;
import app.outbox.OutboxPartRow;
import app.capture.CaptureFile;
import app.capture.DraftPart;
import app.capture.FileRef;
import app.capture.OutboxRepository;
import app.capture.PreparedPart;
import app.access.PickedFile;
import app.auth.SessionState;
import share.SharedFile;
import share.parts.SharePartClassifier;
import state.StateObserver;
import t5.i_2;
import app.chat.AppViewModel;
import app.update.UpdateManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

public final class MediaFileTaskAppRoles extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the bundled coroutine bodies runs.
    public final int caseId;
    public Object input;

    public final Object param1;
    public final Object param2;
    public final Object param3;

    public MediaFileTaskAppRoles(Object input, Object param1, Object param2, Object param3, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.input = input;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
    }

    public MediaFileTaskAppRoles(Object param1, Object param2, Object param3, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
    }

    @Override
    public final Object invoke(final Object value, final Object completion) {
        int i=caseId;
        final CoroutineScope scope = (CoroutineScope)value;
        Continuation continuation = (Continuation)completion;
        switch(i){
            case 0: {
                MediaFileTask task = (MediaFileTask)this.create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 1:
                return ((MediaFileTask)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2: {
                MediaFileTask task = (MediaFileTask)this.create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                MediaFileTask task = (MediaFileTask)this.create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 5:
                return ((MediaFileTask)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((MediaFileTask)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((MediaFileTask)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }
    @Override
    public final Object invokeSuspend(Object result) {
        Object input=this.input;
        int caseId=this.caseId;
        switch(caseId){
            case 0: {
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope)input;
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                InputController controller=(InputController)this.param1;
                InputState inputState=(InputState)this.param2;
                v7.y_2.x(scope, null, start, new InputTask(controller, inputState, null, 0), 1);
                StateObserver observer=(StateObserver)this.param3;
                v7.y_2.x(scope, null, start, new CoroutineTask(controller, observer, null, 15), 1);
                return Unit.INSTANCE;
            }
            case 2: {
                SessionSummary summary = (SessionSummary)this.param3;
                i_2 helper = ((OutboxRepository)this.param2).scope;
                ResultKt.throwOnFailure(result);
                s7.j_2 labelPattern = PartLabels.PATTERN;
                Iterable rows = (List)input;
                ArrayList kinds = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
                for(OutboxPartRow row: (Iterable<OutboxPartRow>)rows) {
                    kinds.add(row.kind);
                }
                // Numbers the non-text parts per kind to build their cache labels.
                LinkedHashMap counts = new LinkedHashMap();
                ArrayList labels = new ArrayList(CollectionsKt.collectionSizeOrDefault(kinds, 10));
                for(Object kindValue: ((Iterable)kinds)) {
                    String kind = (String)kindValue;
                    String label;
                    if(Intrinsics.areEqual(kind, "text")) {
                        label = null;
                    }
                    else {
                        Integer count = (Integer)counts.get(kind);
                        int next = (count != null ? count.intValue() : 0) + 1;
                        counts.put(kind, next);
                        label = "" + v6.v_2.f0(kind, (Map)PartKinds.PREFIXES) + next;
                    }
                    labels.add(label);
                }
                Iterator rowIterator = rows.iterator();
                int position = 0;
                while(rowIterator.hasNext()) {
                    int nextPosition = position + 1;
                    OutboxPartRow row = (OutboxPartRow)rowIterator.next();
                    String label = (String)labels.get(position);
                    if(label != null) {
                        String filePath = row.filePath;
                        if(filePath != null) {
                            helper.copyToCache(new CacheKey(108, summary.id, label, null, null), new File(filePath));
                        }
                        if(row.slicesJson != null) {
                            PreparedPart preparedPart = (PreparedPart)v6.m_2.t0(position, ((List)this.param1));
                            if(preparedPart != null) {
                                List files = preparedPart.files;
                                if(files != null) {
                                    if(files.isEmpty()) {
                                        files = null;
                                    }
                                    if(files != null) {
                                        CacheKey key = new CacheKey(108, summary.id, label, null, null);
                                        ArrayList sources = new ArrayList(CollectionsKt.collectionSizeOrDefault(files, 10));
                                        Iterator fileIterator = files.iterator();
                                        while(fileIterator.hasNext()) {
                                            sources.add(new File(((FileRef)fileIterator.next()).uri));
                                        }
                                        File cacheDir = (File)helper.first;
                                        // Joins the slices into a ".part" file and moves it into place once complete.
                                        try {
                                            cacheDir.mkdirs();
                                            File target = helper.fileFor(key);
                                            if(!target.exists()) {
                                                File partFile = new File(cacheDir, target.getName() + ".part");
                                                FileOutputStream outputStream = new FileOutputStream(partFile);
                                                try {
                                                    for(Object source: sources) {
                                                        FileInputStream inputStream = new FileInputStream(((File)source));
                                                        try {
                                                            s4.w_2.M(inputStream, outputStream);
                                                        }
                                                        catch(Throwable error) {
                                                            CloseableKt.closeFinally(inputStream, error);
                                                            throw error;
                                                        }
                                                        inputStream.close();
                                                    }
                                                }
                                                catch(Throwable error) {
                                                    CloseableKt.closeFinally(outputStream, error);
                                                    throw error;
                                                }
                                                outputStream.close();
                                                if(!partFile.renameTo(target)) {
                                                    partFile.delete();
                                                }
                                            }
                                        }
                                        catch(Exception ignored) {
                                            // A failed copy leaves this part uncached.
                                        }
                                    }
                                }
                            }
                        }
                        String posterPath = row.posterPath;
                        if(posterPath != null) {
                            helper.copyToCache(new CacheKey(120, summary.id, label, null, null), new File(posterPath));
                        }
                    }
                    position = nextPosition;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Unit unit = Unit.INSTANCE;
                ResultKt.throwOnFailure(result);
                Intent intent = (Intent)((MutableState)this.param2).getValue();
                if(intent != null) {
                    Context context = (Context)this.param3;
                    try {
                        context.startActivity(intent.addFlags(0x10000000));
                    }
                    catch(Throwable throwable) {
                        ResultKt.createFailure(throwable);
                    }
                    ((UpdateManager)this.param1).pendingUpdate.setValue(null);
                }
                return unit;
            }
            case 5: {
                ResultKt.throwOnFailure(result);
                return FlagService.request((FlagService)((SessionState)input).flags, ((String)this.param1), ((String)this.param2), ((String)this.param3));
            }
            case 6: {
                SessionState session = (SessionState)this.param2;
                ResultKt.throwOnFailure(result);
                PickedFile pickedFile = (PickedFile)this.param1;
                DraftPart draftPart = pickedFile.toAttachment();
                String id = UUID.randomUUID().toString();
                String pickedName = pickedFile.name;
                String name = pickedName == null ? StringConcat.concat(draftPart.type, "-", s7.l_2.K0(6, id)) : pickedName;
                File sessionDir = (File)session.tertiary;
                String safeName = Pattern.compile("[^\\w.-]+").matcher(name).replaceAll("_");
                File dest = new File(sessionDir, StringConcat.concat(id, "-", s7.l_2.L0(60, safeName)));
                Object copyResult;
                try {
                    long size;
                    String uri = pickedFile.uri;
                    if(!s7.s_2.k0(uri, "content://", false)) {
                        FileInputStream fileInputStream = new FileInputStream(new File(s7.l_2.C0(uri, "file://")));
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(dest);
                            try {
                                size = s4.w_2.M(fileInputStream, fileOutputStream);
                            }
                            catch(Throwable error) {
                                CloseableKt.closeFinally(fileOutputStream, error);
                                throw error;
                            }
                            fileOutputStream.close();
                        }
                        catch(Throwable error) {
                            CloseableKt.closeFinally(fileInputStream, error);
                            throw error;
                        }
                        fileInputStream.close();
                    }
                    else {
                        InputStream inputStream = ((Context)session.primary).getContentResolver().openInputStream(Uri.parse(uri));
                        Intrinsics.checkNotNull(inputStream);
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(dest);
                            try {
                                size = s4.w_2.M(inputStream, fileOutputStream);
                            }
                            catch(Throwable error) {
                                CloseableKt.closeFinally(fileOutputStream, error);
                                throw error;
                            }
                            fileOutputStream.close();
                        }
                        catch(Throwable error) {
                            CloseableKt.closeFinally(inputStream, error);
                            throw error;
                        }
                        inputStream.close();
                    }
                    copyResult = size;
                }
                catch(Throwable throwable) {
                    copyResult = ResultKt.createFailure(throwable);
                }
                StoredAttachment attachment;
                Long copiedSize = (Long)(copyResult instanceof Result.Failure ? null : copyResult);
                if(copiedSize != null) {
                    CaptureFile captureFile = (CaptureFile)this.param3;
                    String posterPath;
                    if(captureFile != null) {
                        File posterFile = new File((File)session.tertiary, id.concat("-poster.jpg"));
                        Object posterResult;
                        try {
                            f7.l_2.O(new File(s7.l_2.C0(captureFile.uri, "file://")), posterFile, 4);
                            posterResult = posterFile.getPath();
                        }
                        catch(Throwable throwable) {
                            posterResult = ResultKt.createFailure(throwable);
                        }
                        posterPath = (String)(posterResult instanceof Result.Failure ? null : posterResult);
                    }
                    else {
                        posterPath = null;
                    }
                    String destPath = dest.getPath();
                    attachment = new StoredAttachment(id, draftPart.type, draftPart.title, destPath, name, pickedFile.mimeType, posterPath);
                }
                else {
                    attachment = null;
                }
                return attachment;
            }
            default: {
                ResultKt.throwOnFailure(result);
                Iterable uris = (List)input;
                Context context = (Context)this.param1;
                Intent intent = (Intent)this.param2;
                File targetDir = (File)this.param3;
                ArrayList sharedFiles = new ArrayList();
                // Copies every shared URI into the target directory.
                for(Uri uri: (Iterable<Uri>)uris) {
                    String intentType = intent.getType();
                    ContentResolver contentResolver = context.getContentResolver();
                    String mimeType = contentResolver.getType(uri);
                    if(mimeType == null) {
                        if(intentType != null && !intentType.equals("*/*")) {
                            mimeType = intentType;
                        }
                        else {
                            mimeType = null;
                        }
                    }
                    String displayName = null;
                    if(Intrinsics.areEqual(uri.getScheme(), "content")) {
                        try {
                            Cursor cursor = contentResolver.query(uri, new String[]{"_display_name"}, null, null, null);
                            if(cursor != null) {
                                try {
                                    displayName = cursor.moveToFirst() ? cursor.getString(0) : null;
                                }
                                catch(Throwable error) {
                                    CloseableKt.closeFinally(cursor, error);
                                    throw error;
                                }
                                cursor.close();
                            }
                        }
                        catch(Throwable throwable) {
                            ResultKt.createFailure(throwable);
                        }
                    }
                    String fileName = "file";
                    if(displayName == null) {
                        String lastPathSegment = uri.getLastPathSegment();
                        if(lastPathSegment != null) {
                            displayName = s7.l_2.I0(lastPathSegment, '/', lastPathSegment);
                        }
                        if(displayName == null) {
                            displayName = "file";
                        }
                    }
                    Pattern pattern = Pattern.compile("[\\\\/:*?\"<>|\\u0000-\\u001f]+");
                    String cleaned = pattern.matcher(displayName).replaceAll("_");
                    String trimmed = s7.l_2.K0(0x78, s7.l_2.M0(cleaned).toString());
                    if(trimmed.length() != 0) {
                        fileName = trimmed;
                    }
                    targetDir.mkdirs();
                    if(!s7.l_2.p0(fileName, '.')) {
                        s7.j_2 urlPattern = SharePartClassifier.URL_PATTERN;
                        String extension;
                        if(mimeType != null) {
                            Object mimeTypes = SharePartClassifier.MIME_TYPES;
                            String lowerType = mimeType.toLowerCase(Locale.ROOT);
                            extension = (String)((Map)mimeTypes).get(lowerType);
                            if(extension == null) {
                                extension = "bin";
                            }
                        }
                        else {
                            extension = "bin";
                        }
                        fileName = StringConcat.concat(fileName, ".", extension);
                    }
                    File dest = new File(targetDir, fileName);
                    for(int n = 1; dest.exists(); n++) {
                        dest = new File(targetDir, n + "-" + fileName);
                    }
                    SharedFile sharedFile;
                    try {
                        InputStream inputStream = contentResolver.openInputStream(uri);
                        if(inputStream == null) {
                            sharedFile = null;
                        }
                        else {
                            try {
                                FileOutputStream fileOutputStream = new FileOutputStream(dest);
                                try {
                                    s4.w_2.M(inputStream, fileOutputStream);
                                }
                                catch(Throwable error) {
                                    CloseableKt.closeFinally(fileOutputStream, error);
                                    throw error;
                                }
                                fileOutputStream.close();
                            }
                            catch(Throwable error) {
                                CloseableKt.closeFinally(inputStream, error);
                                throw error;
                            }
                            inputStream.close();
                            String absolutePath = dest.getAbsolutePath();
                            sharedFile = new SharedFile(absolutePath, displayName, mimeType);
                        }
                    }
                    catch(Exception exception) {
                        dest.delete();
                        sharedFile = null;
                    }
                    if(sharedFile != null) {
                        sharedFiles.add(sharedFile);
                    }
                }
                return sharedFiles;
            }
        }
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        switch(this.caseId) {
            case 0:
                
                MediaFileTask launchTask = new MediaFileTask(((InputController)this.param1), ((InputState)this.param2), ((StateObserver)this.param3), continuation, 0);
                launchTask.input = value;
                return launchTask;
            case 2:
                
                return new MediaFileTask(((List)this.input), ((List)this.param1), ((OutboxRepository)this.param2), ((SessionSummary)this.param3), continuation, 2);
            case 4:
                
                MediaFileTask updateTask = new MediaFileTask(((UpdateManager)this.param1), ((MutableState)this.param2), ((Context)this.param3), continuation, 4);
                updateTask.input = value;
                return updateTask;
            case 5:
                
                return new MediaFileTask(((SessionState)this.input), ((String)this.param1), ((String)this.param2), ((String)this.param3), continuation, 5);
            case 6:
                
                MediaFileTask pickTask = new MediaFileTask(((PickedFile)this.param1), ((SessionState)this.param2), ((CaptureFile)this.param3), continuation, 6);
                pickTask.input = value;
                return pickTask;
            default:
                
                return new MediaFileTask(((List)this.input), ((Context)this.param1), ((Intent)this.param2), ((File)this.param3), continuation, 7);
        }
    }
}
