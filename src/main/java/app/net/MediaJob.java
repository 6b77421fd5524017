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
            // Only body 4 is created in the build (NotePanelsKt); the other bodies stand in
            // MediaJobAppRoles.java, out of the build.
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
                default:
                case 4: {
                    AudioPlayer audioPlayer = (AudioPlayer) first;
                    u6.a_2.e(result);
                    // Playback is only ever started here, never paused. The flag must be true, the
                    // stage must be a ReadyStage and the player must be stopped before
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
