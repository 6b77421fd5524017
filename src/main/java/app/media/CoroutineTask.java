package app.media;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.webkit.CookieManager;

import androidx.compose.runtime.State;

import app.model.UpcomingItem;
import app.notes.ui.AudioPlayer;
import app.recording.ui.EditorViewModel;
import app.sayit.SessionMapper;
import app.sync2.MediaState;
import app.sync2.ReadyState;
import app.upload.CaptureFile;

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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * One suspend block whose body is chosen by stage (0 to 6). The fields scope, input and extra are
 * reused with different types per stage, and create() casts them back.
 */
public final class CoroutineTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int stage;
    public Object scope;
    public final Object input;
    public final Object extra;

    public CoroutineTask(Object scope, Object input, Object extra, Continuation continuation, int stage) {
        super(2, continuation);
        this.stage = stage;
        this.scope = scope;
        this.input = input;
        this.extra = extra;
    }

    public CoroutineTask(Object input, Object extra, Continuation continuation, int stage) {
        super(2, continuation);
        this.stage = stage;
        this.input = input;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Stages 0 to 3 return what invokeSuspend produces. Stages 4, 5 and 6 drop it and always
        // return Unit.
        switch (stage) {
            // Only stage 4 is created in the build (NoteScreens); the other stages stand in
            // CoroutineTaskAppRoles.java, out of the build.
            default:
            case 4:
                {
                    CoroutineTask task = (CoroutineTask) create((CoroutineScope) value, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (stage) {
            default:
            case 4:
                return new CoroutineTask((MediaState) this.scope, (AudioPlayer) input, (State) extra, continuation, 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object input = this.input;
            Object extra = this.extra;
            switch (stage) {
                default:
                case 4:
                    {
                        AudioPlayer audioPlayer = (AudioPlayer) input;
                        ResultKt.throwOnFailure(result);
                        // This can only start playback, never pause it. It needs the flag to be
                        // true, the source to be ReadyState and the player to be stopped.
                        if ((Boolean) ((State) extra).getValue() && (MediaState) this.scope instanceof ReadyState
                                && !audioPlayer.isPlaying()) {
                            audioPlayer.togglePlayback();
                        }
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
