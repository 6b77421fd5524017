/*
 * Runs one of two suspendable file jobs, chosen by $id. Id 0 deletes the file and returns whether
 * that worked. Any other id decodes the file as a bitmap, scaled down so its longer side is at
 * most about 1600 pixels, and returns it as a Compose ImageBitmap or null. invoke builds a fresh
 * instance through create and runs it at once, so each call starts on a new object that carries
 * the same file and id.
 */
package app.export;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.Function2;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

import java.io.File;

import kotlin.Result.Failure;
import results.ResultUtils;
import kotlin.Unit;

import runtime.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class FileOpLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $id;
    public final File $rename;

    /**
     * The arity of 2 matches invoke's scope and continuation arguments; $id picks the behaviour of
     * invokeSuspend.
     */
    public FileOpLambda(File file, Continuation continuation, int id) {
        super(2, continuation);
        this.$id = id;
        this.$rename = file;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches do the same thing: they create a new instance for the given continuation
        // and resume it with Unit.
        switch (this.$id) {
            case 0:
                return ((FileOpLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FileOpLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Passes the file and the id on, so the new instance keeps the behaviour of the one that
        // created it.
        switch (this.$id) {
            case 0:
                return new FileOpLambda(this.$rename, continuation, 0);
            default:
                return new FileOpLambda(this.$rename, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        File file = this.$rename;
        switch (this.$id) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure, before any file work
                // starts.
                ResultUtils.throwOnFailure(obj);
                return file.delete();
            default:
                ResultUtils.throwOnFailure(obj);
                Intrinsics.checkNotNull("file", file);
                Object failureValue = null;
                Object outcome;
                try {
                    BitmapFactory.Options bounds = new BitmapFactory.Options();
                    int sampleSize = 1;
                    // The first pass reads only the width and height, without allocating pixels;
                    // sizes of zero or below leave the sample size at 1.
                    bounds.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file.getPath(), bounds);
                    // Double the sample size until the longer side is at most 1600 px.
                    for (; Math.max(bounds.outWidth, bounds.outHeight) / sampleSize > 1600; sampleSize *= 2) {}
                    String path = file.getPath();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Worked example: a 4000x3000 image gives 4000, then 2000, then 1000 against
                    // the limit, so the sample size is 4 and the decode is about 1000x750.
                    options.inSampleSize = sampleSize;
                    Bitmap bitmap = BitmapFactory.decodeFile(path, options);
                    if (bitmap != null) {
                        outcome = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                    } else {
                        outcome = null;
                    }
                } catch (Throwable th) {
                    outcome = ResultUtils.createFailure(th);
                }
                // Any Throwable caught above, like a failed decode, ends up as null rather than an
                // exception.
                return (ImageBitmap) (!(outcome instanceof Failure) ? outcome : failureValue);
        }
    }
}
