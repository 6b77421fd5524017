/*
 * The static holder that memoizedText (PageScreensKt) reads as RuleKind.memoCache: the error ids handed
 * out per key, kept for the life of the process so that a key is reported once and keeps its id.
 */
package app.access;

import java.util.concurrent.ConcurrentHashMap;

public final class RuleKind {
    public static final ConcurrentHashMap<String, Object> memoCache = new ConcurrentHashMap<>();
}
