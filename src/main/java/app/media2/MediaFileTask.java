package app.media2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import app.config2.AttachmentModel;
import app.config2.SessionSummary;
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
import app.notes.reorganize.Messages;
import app.outbox.OutboxPartRow;
import app.capture.CaptureFile;
import app.capture.DraftPart;
import app.capture.OutboxRepository;
import app.capture.PreparedPart;
import app.access.PickedFile;
import app.auth.SessionState;
import share.parts.SharePartClassifier;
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

public final class MediaFileTask extends SuspendLambda implements j7.e_2<Object, Object, Object> {
    // Selects which of the bundled coroutine bodies runs.
    public final int caseId;
    public Object input;

    public final Object param1;
    public final Object param2;
    public final Object param3;

    public MediaFileTask(Object input, Object param1, Object param2, Object param3, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.input = input;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
    }

    public MediaFileTask(Object param1, Object param2, Object param3, Continuation continuation, int caseId) {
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
            // Only kind 3 is created in the build (NotePanelsKt); the other kinds stand in
            // MediaFileTaskAppRoles.java, out of the build.
            default:
            case 3: {
                MediaFileTask task = (MediaFileTask)this.create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
        }
    }
    @Override
    public final Object invokeSuspend(Object result) {
        Object input=this.input;
        int caseId=this.caseId;
        switch(caseId){
            default:
            case 3: {
                Unit unit = Unit.INSTANCE;
                ResultKt.throwOnFailure(result);
                data.SessionError item = (data.SessionError)input;
                if(item != null) {
                    AppViewModel viewModel = (AppViewModel)this.param1;
                    s7.j_2 messagePattern = Messages.PATTERN;
                    viewModel.showErrorDialog(Messages.unsupportedMedia(!Intrinsics.areEqual(((AttachmentModel)this.param2).kind, "video") ? "audio" : "video"), item.errorId);
                    ((MutableState)this.param3).setValue(Boolean.FALSE);
                }
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        switch(this.caseId) {
            default:
            case 3:
                
                return new MediaFileTask(((data.SessionError)this.input), ((AppViewModel)this.param1), ((AttachmentModel)this.param2), ((MutableState)this.param3), continuation, 3);
        }
    }
}
