/*
 * PartBuilder that turns a SourcePart into a PreparedPart by switching on its kind. It returns at
 * once without using the resolver or the continuation.
 */
package app.capture;

import continuation.ContinuationImpl;
import functions.Resolver;
import runtime.Intrinsics;

public final class DraftPartFactory implements PartBuilder {
    public static final DraftPartFactory INSTANCE = new DraftPartFactory();

    @Override
    public final void checkCaptureId(String str) {
        Intrinsics.checkNotNullParameter("captureId", str);
    }

    @Override
    public final Object buildPart(String str, int i, SourcePart sourcePart, Resolver resolver, ContinuationImpl continuationImpl) {
        String str2 = sourcePart.kind;
        // Text parts carry their text and link parts carry their url. Any other kind keeps only
        // kind and origin. The leading integer differs per branch and is passed to PreparedPart
        // unchanged.
        if (Intrinsics.areEqual(str2, "text")) {
            return new PreparedPart(16376, "text", sourcePart.origin, sourcePart.text, null);
        } else if (Intrinsics.areEqual(str2, "link")) {
            return new PreparedPart(16372, "link", sourcePart.origin, null, sourcePart.url);
        } else {
            return new PreparedPart(12284, sourcePart.kind, sourcePart.origin, null, null);
        }
    }
}
