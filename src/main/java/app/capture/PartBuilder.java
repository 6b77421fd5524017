/*
 * Contract for turning a SourcePart into a prepared part, with a separate capture-id check.
 */
package app.capture;

import continuation.ContinuationImpl;
import functions.Resolver;

public interface PartBuilder {
    void checkCaptureId(String str);

    /**
     * Returns an Object and takes a continuation, so implementations may either return a result
     * directly or suspend.
     */
    Object buildPart(String str, int i, SourcePart sourcePart, Resolver resolver, ContinuationImpl continuationImpl);
}
