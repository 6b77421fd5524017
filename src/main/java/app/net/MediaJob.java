/*
 * Runs one of six unrelated suspend bodies chosen by $msg: polling a QR login, starting two child
 * coroutines, saving an HTTP response body to a file, grabbing a video poster frame, starting
 * audio once ready, and a guarded call gated on a launch counter. The coroutine machinery makes a
 * copy through n with the scope. It then drives that copy through h, which calls q. q switches on
 * $msg and casts the stored fields back to the types each body needs. q has no label, so each body
 * runs straight through in one call.
 */
package app.net;

import androidx.compose.runtime.MutableState;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.webkit.CookieManager;
import app.capture.CaptureFile;
import app.chat.AppViewModel;
import app.items.AudioPlayer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.UUID;

public final class MediaJob extends a7.j_2 implements j7.e_2<Object, Object, Object> {
    /**
     * $msg selects the body in n, h and q, and n copies it unchanged into every instance it
     * creates.
     */
    public final int $msg;
    /**
     * Holds the coroutine scope for bodies 0, 1, 3 and 5. For bodies 2 and 4 it holds a captured
     * value: the response or the stage.
     */
    public Object L$0;
    public final Object this$1;
    public final Object this$2;

    /**
     * Used for bodies 0, 1 and 5, whose scope n fills in afterwards.
     */
    public MediaJob(Object first, Object second, kotlin.coroutines.Continuation continuation, int msg) {
        super(2, continuation);
        this.$msg = msg;
        this.this$1 = first;
        this.this$2 = second;
    }

    /**
     * Used for bodies 2 and 4, where L$0 carries a captured value instead of a scope.
     */
    public MediaJob(Object captured, Object first, Object second, kotlin.coroutines.Continuation continuation, int msg) {
        super(2, continuation);
        this.$msg = msg;
        this.L$0 = captured;
        this.this$1 = first;
        this.this$2 = second;
    }

    @Override
    public final kotlin.coroutines.Continuation n(Object scope, kotlin.coroutines.Continuation continuation) {
        int msg = this.$msg;
        Object second = this.this$2;
        Object first = this.this$1;
        Object captured = this.L$0;
        switch (msg) {
            case 0: {
                MediaJob mediaJob = new MediaJob((FrameExtractor) first, (String) second, continuation, 0);
                mediaJob.L$0 = scope;
                return mediaJob;
            }
            // Bodies 0 (the QR login poll, http.HttpRequest) and 4 (NotePanelsKt) are created
            // in the build; the other bodies stand in MediaJobAppRoles.java, out of the build.
            default:
            case 4:
                return new MediaJob((data.SessionState) captured, (AudioPlayer) first, (MutableState) second, continuation, 4);
        }
    }

    @Override
    public final Object h(Object scope, Object completion) {
        int msg = this.$msg;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        switch (msg) {
            case 0:
                // Bodies 0 to 3 return whatever q returns: a QrState, a job, a File, or a poster
                // or null.
                return ((MediaJob) n(coroutineScope, continuation)).q(u6.b0_2.a);
            // Bodies 4 and 5 discard q's result and always return unit.
            default:
            case 4: {
                MediaJob mediaJob5 = (MediaJob) n(coroutineScope, continuation);
                kotlin.Unit unit5 = u6.b0_2.a;
                mediaJob5.q(unit5);
                return unit5;
            }
        }
    }

    @Override
    public final Object q(Object result) {
        try {
            int msg = this.$msg;
            Object captured = this.L$0;
            Object first = this.this$1;
            Object second = this.this$2;
            switch (msg) {
                case 0: {
                    u6.a_2.e(result);
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.L$0;
                    FrameExtractor extractor = (FrameExtractor) first;
                    // Fetches the poll endpoint through the plain GET (the no-argument
                    // FrameExtractor's backend), with the key URL-encoded as UTF-8, and parses the
                    // reply with its Json (hopFunction). The sayit.passport setting points the
                    // passport host elsewhere (the tests' stand-in).
                    kotlinx.serialization.json.JsonElement response = ((kotlinx.serialization.json.Json) extractor.getHopFunction()).parseToJsonElement((String) ((kotlin.jvm.functions.Function1) extractor.getBackend()).invoke(System.getProperty("sayit.passport", "https://passport.bilibili.com") + "/x/passport-login/web/qrcode/poll?qrcode_key=" + URLEncoder.encode((String) second, "UTF-8") + "&source=main_web"));
                    // Each step checks the element's type. A non-object root, a missing data
                    // object or a non-primitive code all leave code null, which ends as Waiting.
                    kotlinx.serialization.json.JsonObject root = response instanceof kotlinx.serialization.json.JsonObject ? (kotlinx.serialization.json.JsonObject) response : null;
                    kotlinx.serialization.json.JsonElement dataElement = root != null ? (kotlinx.serialization.json.JsonElement) root.get("data") : null;
                    kotlinx.serialization.json.JsonObject data = dataElement instanceof kotlinx.serialization.json.JsonObject ? (kotlinx.serialization.json.JsonObject) dataElement : null;
                    kotlinx.serialization.json.JsonElement codeElement = data != null ? (kotlinx.serialization.json.JsonElement) data.get("code") : null;
                    kotlinx.serialization.json.JsonPrimitive codePrimitive = codeElement instanceof kotlinx.serialization.json.JsonPrimitive ? (kotlinx.serialization.json.JsonPrimitive) codeElement : null;
                    Integer code = codePrimitive != null ? j8.n_2.e(codePrimitive) : null;
                    // Poll codes: 0 logged in, 86038 expired, 86090 scanned, anything else still waiting.
                    if (code != null && code.intValue() == 0) {
                        // The cookie store is flushed before Done is reported. A throwable from
                        // flush is passed to u6.a_2.b and dropped, so Done is still returned.
                        try {
                            CookieManager.getInstance().flush();
                        } catch (Throwable error) {
                            u6.a_2.b(error);
                        }
                        return QrState.Done;
                    }
                    // For example, 86090 yields Scanned, while 12345 or a null code yields
                    // Waiting.
                    return (code != null && code.intValue() == 86038) ? QrState.Expired : (code != null && code.intValue() == 86090) ? QrState.Scanned : QrState.Waiting;
                }
                default:
                case 4: {
                    AudioPlayer audioPlayer = (AudioPlayer) first;
                    u6.a_2.e(result);
                    // Playback is only ever started here, never paused. The flag must be true, the
                    // stage must be a SessionFile and the player must be stopped before
                    // togglePlayback runs.
                    if (((Boolean) ((MutableState) second).getValue()).booleanValue() && (data.SessionState) captured instanceof data.SessionFile && !audioPlayer.isPlaying()) {
                        audioPlayer.togglePlayback();
                    }
                    return u6.b0_2.a;
                }
            }
        } catch (Throwable undeclared) {
            // Checked exceptions such as IOException leave q as they are, through rethrow,
            // although q declares none.
            throw rethrow(undeclared);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so any Throwable passes through unchanged. The RuntimeException
        // return type only lets callers write throw rethrow(...); no value is ever returned.
        throw (T) thrown;
    }
}
