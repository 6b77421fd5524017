/*
 * Wraps a list of session summaries and an optional integer named legacy. Both are optional in
 * input and default to an empty list and null. equals, hashCode and toString use both fields.
 */
package app.model;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class SessionList {

    public static final SessionListCompanion Companion = new SessionListCompanion();

    /**
     * Slot 0 serves the sessions element; slot 1, for legacy, has no entry.
     */
    public static final Lazy[] serializers = {
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SessionSummaryListSerializerFactory()),
            null
    };

    public final Integer legacy;
    public final List sessions;

    public SessionList(int seen, List sessions, Integer legacy) {
        // No bit is required. seen = 0 yields an empty session list and a null legacy, and seen =
        // 1 keeps the passed list with legacy null.
        if ((seen & 1) == 0) {
            this.sessions = EmptyList.INSTANCE;
        } else {
            this.sessions = sessions;
        }

        if ((seen & 2) == 0) {
            this.legacy = null;
        } else {
            this.legacy = legacy;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionList)) {
            return false;
        }
        SessionList that = (SessionList) other;
        if (!Intrinsics.areEqual(sessions, that.sessions)) {
            return false;
        }
        if (!Intrinsics.areEqual(legacy, that.legacy)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is sessions times 31 plus legacy's hash, or only the product when legacy is
        // null. For example, an empty list (hash 1) with legacy 5 gives 31 + 5 = 36.
        int hash = sessions.hashCode() * 31;

        Integer leg = legacy;
        if (leg == null) {
            return hash;
        }
        return hash + leg.hashCode();
    }

    public final String toString() {
        return "SessionList(sessions=" + sessions + ", legacy=" + legacy + ')';
    }
}
