/*
 * Implements the part builder on top of a ShareResolver. Deleting a capture removes the folder
 * named by its id inside the link store's directory. Resolving builds a ResolveCoroutine from the
 * arguments and passes it, with the caller's continuation, to v7.y_2.j, returning whatever that
 * call returns. Both interface entry points forward to these two methods: checkCaptureId to
 * delete, and buildPart to resolve.
 */
package app.sayit;

import a7.ContinuationImpl;
import app.extract.ShareResolver;
import app.gate.RulesStore;
import app.capture.SourcePart;
import app.capture.PartBuilder;
import functions.Resolver;
import f7.FilesKt;
import j7.Function3;
import k7.Intrinsics;

import java.io.File;

public final class CaptureFileStore implements PartBuilder {

    public final ShareResolver prep;

    public CaptureFileStore(ShareResolver shareResolver) {
        Intrinsics.e("prep", shareResolver);
        this.prep = shareResolver;
    }

    public final void delete(String captureId) {
        Intrinsics.e("captureId", captureId);
        // The getClass calls throw if prep or its link store is null, so a missing resolver fails
        // here rather than inside the file call.
        ShareResolver shareResolver = this.prep;
        shareResolver.getClass();
        RulesStore linkStore = shareResolver.linkStore;
        linkStore.getClass();
        File file = linkStore.directory;
        // deleteRecursively removes the captureId subfolder together with everything beneath it.
        FilesKt.deleteRecursively(new File(file, captureId));
    }

    /**
     * The callback is stored in the new coroutine. buildPart supplies it from relayProgress, so
     * both entry points share this single path.
     */
    public final Object resolve(String captureId, int index, SourcePart sourcePart, kotlin.jvm.functions.Function3 callback, kotlin.coroutines.Continuation continuation) {
        return v7.y_2.j(new ResolveCoroutine(this, captureId, index, sourcePart, callback, null), continuation);
    }

    /** The container's part-builder slot that UploadWorker calls cancel: drops the capture's files. */
    @Override
    public final void checkCaptureId(String captureId) {
        delete(captureId);
    }

    /** Resolves the part as resolve does; each step text the store reports goes to progress. */
    @Override
    public final Object buildPart(String captureId, int index, SourcePart sourcePart, Resolver progress, continuation.ContinuationImpl continuation) {
        return resolve(captureId, index, sourcePart, ResolveCoroutineKt.relayProgress(progress), continuation);
    }
}
