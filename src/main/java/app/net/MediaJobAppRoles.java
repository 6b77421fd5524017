/*
 * Runs one of six unrelated suspend bodies chosen by $msg: polling a QR login, starting two child
 * coroutines, saving an HTTP response body to a file, grabbing a video poster frame, starting
 * audio once ready, and a guarded call gated on a launch counter. The coroutine machinery makes a
 * copy through n with the scope. It then drives that copy through h, which calls q. q switches on
 * $msg and casts the stored fields back to the types each body needs. q has no label, so each body
 * runs straight through in one call.
 */
/*
 * The bodies of app.net.MediaJob that no file of the build creates (1
 * starting two i0.i0_2 children (only the left-out app/media2/SyncStartLambda.kt creates it), 2
 * saving a response body (only the left-out coroutine/DelegatingNode.java), 3 a video poster with
 * its constructor, and the default branch, a focus request gated on a launch counter), moved here
 * verbatim; MediaJob keeps bodies 0 (the QR login poll) and 4 (NotePanelsKt). This file stays out of the build (README).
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
import app.sayit.work.ReadyStage;
import app.sayit.work.Stage;
import app.media2.h1_2;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.UUID;

public final class MediaJobAppRoles extends a7.j_2 implements j7.e_2<Object, Object, Object> {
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
    public MediaJobAppRoles(Object first, Object second, kotlin.coroutines.Continuation continuation, int msg) {
        super(2, continuation);
        this.$msg = msg;
        this.this$1 = first;
        this.this$2 = second;
    }

    /**
     * Used for bodies 2 and 4, where L$0 carries a captured value instead of a scope.
     */
    public MediaJobAppRoles(Object captured, Object first, Object second, kotlin.coroutines.Continuation continuation, int msg) {
        super(2, continuation);
        this.$msg = msg;
        this.L$0 = captured;
        this.this$1 = first;
        this.this$2 = second;
    }

    /**
     * Always body 3. The Application goes into this$1 and the source into this$2, the reverse of
     * the argument order; n relies on this layout.
     */
    public MediaJobAppRoles(String source, Application application, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$msg = 3;
        this.this$2 = source;
        this.this$1 = application;
    }

    @Override
    public final kotlin.coroutines.Continuation n(Object scope, kotlin.coroutines.Continuation continuation) {
        int msg = this.$msg;
        Object second = this.this$2;
        Object first = this.this$1;
        Object captured = this.L$0;
        switch (msg) {
            case 1: {
                MediaJobAppRoles mediaJob2 = new MediaJobAppRoles((z1.x_2) first, (h1_2) second, continuation, 1);
                mediaJob2.L$0 = scope;
                return mediaJob2;
            }
            case 2:
                return new MediaJobAppRoles((q8.c0_2) captured, (File) first, (j7.e_2) second, continuation, 2);
            case 3: {
                MediaJobAppRoles mediaJob3 = new MediaJobAppRoles((String) second, (Application) first, continuation);
                mediaJob3.L$0 = scope;
                return mediaJob3;
            }
            default: {
                MediaJobAppRoles mediaJob4 = new MediaJobAppRoles((AppViewModel) first, (androidx.compose.ui.focus.FocusRequester) second, continuation, 5);
                mediaJob4.L$0 = scope;
                return mediaJob4;
            }
        }
    }

    @Override
    public final Object h(Object scope, Object completion) {
        int msg = this.$msg;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        switch (msg) {
            case 1:
                return ((MediaJobAppRoles) n(coroutineScope, continuation)).q(u6.b0_2.a);
            case 2:
                return ((MediaJobAppRoles) n(coroutineScope, continuation)).q(u6.b0_2.a);
            case 3:
                return ((MediaJobAppRoles) n(coroutineScope, continuation)).q(u6.b0_2.a);
            default: {
                MediaJobAppRoles mediaJob6 = (MediaJobAppRoles) n(coroutineScope, continuation);
                kotlin.Unit unit6 = u6.b0_2.a;
                mediaJob6.q(unit6);
                return unit6;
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
                case 1: {
                    u6.a_2.e(result);
                    kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) this.L$0;
                    z1.x_2 target = (z1.x_2) first;
                    h1_2 source = (h1_2) second;
                    // Starts two i0.i0_2 children tagged 1 and 2 on the same target and source,
                    // both UNDISPATCHED, with the first started before the second. Only the second
                    // call's result is returned.
                    v7.y_2.x(coroutineScope2, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, new i0.i0_2(target, source, null, 1), 1);
                    return v7.y_2.x(coroutineScope2, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, new i0.i0_2(target, source, null, 2), 1);
                }
                case 2: {
                    u6.a_2.e(result);
                    q8.c0_2 response = (q8.c0_2) captured;
                    File file = (File) first;
                    j7.e_2 onProgress = (j7.e_2) second;
                    // Downloads into "<name>.part" first and renames it once complete.
                    try {
                        File parentFile = file.getParentFile();
                        if (parentFile != null) {
                            // Creates missing parent directories so the part file can be opened.
                            parentFile.mkdirs();
                        }
                        // The part file sits next to the target, so the final renameTo stays
                        // within one directory.
                        File partFile = new File(file.getParentFile(), file.getName() + ".part");
                        q8.e0_2 body = response.k;
                        // total is -1 when the response has no body, and the progress callbacks
                        // then receive -1 as the total.
                        long total = body != null ? body.j() : -1L;
                        q8.e0_2 body2 = response.k;
                        k7.j_2.b(body2);
                        InputStream input = body2.x().H0();
                        try {
                            FileOutputStream output = new FileOutputStream(partFile);
                            try {
                                // Copies in chunks of up to 65536 bytes, reporting the running
                                // count after each one. A 100000-byte body whose reads fill the
                                // buffer reports 65536 and then 100000.
                                byte[] buffer = new byte[65536];
                                long written = 0L;
                                while (true) {
                                    int read = input.read(buffer);
                                    if (read < 0) {
                                        break;
                                    }
                                    output.write(buffer, 0, read);
                                    written += read;
                                    if (onProgress != null) {
                                        onProgress.h(new Long(written), new Long(total));
                                    }
                                }
                            } catch (Throwable copyError) {
                                // On a copy failure, the output and the error go to t5.f_2.n and
                                // the error is rethrown, so the plain close below runs only on
                                // success. The input is handled the same way one level out.
                                t5.f_2.n(output, copyError);
                                throw copyError;
                            }
                            output.close();
                        } catch (Throwable streamError) {
                            t5.f_2.n(input, streamError);
                            throw streamError;
                        }
                        input.close();
                        // Any existing target is removed before the rename puts the part file in
                        // its place.
                        if (file.exists()) {
                            file.delete();
                        }
                        // A failed rename becomes an IOException naming the file, which reaches
                        // the outer handler like any other error.
                        if (!partFile.renameTo(file)) {
                            throw new IOException("无法写入 " + file.getName());
                        }
                    } catch (Throwable responseError) {
                        try {
                            // Every failure is rethrown after the response and the error are
                            // passed to t5.f_2.n. The response is closed directly only after a
                            // successful rename.
                            throw responseError;
                        } finally {
                            t5.f_2.n(response, responseError);
                        }
                    }
                    response.close();
                    return file;
                }
                case 3: {
                    kotlinx.coroutines.CoroutineScope coroutineScope3 = (kotlinx.coroutines.CoroutineScope) this.L$0;
                    u6.a_2.e(result);
                    String source = (String) second;
                    Context context = (Application) first;
                    Object poster;
                    try {
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        try {
                            // Sources that k0 matches against content: or file: are opened as a
                            // Uri with the context. Anything else is passed as a plain string.
                            if (s7.s_2.k0(source, "content:", false) || s7.s_2.k0(source, "file:", false)) {
                                retriever.setDataSource(context, Uri.parse(source));
                            } else {
                                retriever.setDataSource(source);
                            }
                            // Asks for the sync frame closest to 500000 microseconds (0.5 s),
                            // since option 2 is OPTION_CLOSEST_SYNC. If that returns nothing, it
                            // retries at time 0.
                            Bitmap frameAtTime = retriever.getFrameAtTime(500000L, 2);
                            if (frameAtTime == null) {
                                frameAtTime = retriever.getFrameAtTime(0L);
                            }
                            // When no frame is found, the result is a null poster rather than an
                            // error.
                            if (frameAtTime == null) {
                                poster = null;
                            } else {
                                // Limits the longer side to 1024 px, keeping the aspect ratio.
                                int width = frameAtTime.getWidth();
                                int height = frameAtTime.getHeight();
                                int max = Math.max(width, height);
                                u6.l_2 size;
                                // For example, 1920x1080 gives a scale of 1024/1920, which yields
                                // 1024x576, while 800x600 is kept as it is. Math.max(1, ...) keeps
                                // a 4000x1 strip from rounding its height to 0.
                                if (max > 1024 && max > 0) {
                                    float scale = 1024.0F / max;
                                    size = new u6.l_2(Integer.valueOf(Math.max(1, Math.round(width * scale))), Integer.valueOf(Math.max(1, Math.round(height * scale))));
                                } else {
                                    size = new u6.l_2(Integer.valueOf(width), Integer.valueOf(height));
                                }
                                int targetWidth = ((Number) size.e).intValue();
                                int targetHeight = ((Number) size.f).intValue();
                                // Rescales only when the size changed, so frames already within
                                // bounds are compressed as they are.
                                if (targetWidth != frameAtTime.getWidth() || targetHeight != frameAtTime.getHeight()) {
                                    frameAtTime = Bitmap.createScaledBitmap(frameAtTime, targetWidth, targetHeight, true);
                                    k7.j_2.d("createScaledBitmap(...)", frameAtTime);
                                }
                                File captureDir = new File(context.getCacheDir(), "capture");
                                captureDir.mkdirs();
                                // Each poster gets a random UUID name in the cache's capture
                                // folder, so repeated calls do not overwrite one another.
                                File posterFile = new File(captureDir, "poster-" + UUID.randomUUID() + ".jpg");
                                FileOutputStream output = new FileOutputStream(posterFile);
                                try {
                                    // Compresses as JPEG at quality 85. On a failure, the stream
                                    // and the error go to t5.f_2.n before the error is rethrown.
                                    frameAtTime.compress(Bitmap.CompressFormat.JPEG, 85, output);
                                } catch (Throwable compressError) {
                                    t5.f_2.n(output, compressError);
                                    throw compressError;
                                }
                                output.close();
                                String absolutePath = posterFile.getAbsolutePath();
                                k7.j_2.d("getAbsolutePath(...)", absolutePath);
                                poster = new CaptureFile(absolutePath, posterFile.getName(), "image/jpeg");
                            }
                        } catch (Throwable extractError) {
                            // The retriever is released on this failure path and again on the
                            // success path below.
                            retriever.release();
                            throw extractError;
                        }
                        retriever.release();
                    } catch (Throwable error) {
                        // Any throwable is turned into a value by u6.a_2.b. When that value is a
                        // u6.n_2, the method returns null instead of a CaptureFile.
                        poster = u6.a_2.b(error);
                    }
                    return !(poster instanceof kotlin.Result.Failure) ? poster : null;
                }
                default: {
                    kotlinx.coroutines.CoroutineScope coroutineScope4 = (kotlinx.coroutines.CoroutineScope) this.L$0;
                    u6.a_2.e(result);
                    // The call on the target happens only when launchCounter.h() is above 0. A
                    // throwable from it is passed to u6.a_2.b and dropped, and unit is returned
                    // either way.
                    if (((AppViewModel) first).launchCounter.h() > 0) {
                        androidx.compose.ui.focus.FocusRequester target = (androidx.compose.ui.focus.FocusRequester) second;
                        try {
                            bridge.ComposeValues.requestFocus(target);
                        } catch (Throwable error) {
                            u6.a_2.b(error);
                        }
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
