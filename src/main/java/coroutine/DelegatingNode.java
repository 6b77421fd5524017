/*
 * Modifier node that records whether it has been placed. When asked to bring a child into view, it
 * starts a coroutine scope that does that work. lookupCachedResult turns bounds from a provider
 * into a position relative to this node, but only after onPlaced has run and while the node is
 * attached.
 */
package coroutine;

import kotlin.Unit;

import coroutines.SuspendContinuation;

import geometry.Bounds;

import intrinsics.CoroutineSingletons;

import layout.Coordinates;

import app.media.MediaJob;

import modifier.ClipSummary;

import nodes.BoundsProvider;
import nodes.ExportFailure;
import nodes.RecordingRepository;
import nodes.VerificationException;

import scopes.CopyCoroutines;

import app.sayit.tasks.ContinuationRunner;
import tasks.Responder;

import traversal.FileFormat;

public final class DelegatingNode extends ClipSummary implements FileFormat, ExportFailure {
    public Responder responder;
    public boolean hasBeenPlaced;

    /**
     * Returns null in three cases: this node is detached or not yet placed, the given repository's
     * tail is detached, or the provider yields null. Otherwise the provider's bounds are shifted
     * by the top-left of the repository's bounding box, as measured from this node's coordinator.
     */
    public static final Bounds lookupCachedResult(DelegatingNode delegatingNode, RecordingRepository recordingRepository, BoundsProvider boundsProvider) {
        if (delegatingNode.isAttached && delegatingNode.hasBeenPlaced) {
            RecordingRepository recordingRepository2 = VerificationException.requireCoordinator(delegatingNode);
            if (!recordingRepository.getTail().isAttached) {
                recordingRepository = null;
            }
            if (recordingRepository != null) {
                Bounds bounds = (Bounds) boundsProvider.invoke();
                if (bounds != null) {
                    return bounds.translate(recordingRepository2.localBoundingBoxOf(recordingRepository, false).getTopLeft());
                }
            }
        }
        return null;
    }

    @Override
    public final void onPlaced(Coordinates coordinates) {
        this.hasBeenPlaced = true;
    }

    @Override
    public final Object bringChildIntoView(RecordingRepository recordingRepository, BoundsProvider boundsProvider, SuspendContinuation continuation) {
        ContinuationRunner continuationRunner = new ContinuationRunner(this, recordingRepository, boundsProvider, 1);
        // If the scope suspends it returns COROUTINE_SUSPENDED, which is passed back so the caller
        // suspends too. Any other result means the work finished, and Unit is returned.
        Object obj = CopyCoroutines.coroutineScope(new MediaJob(this, recordingRepository, boundsProvider, continuationRunner, null, 2), continuation);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }
}
