/*
 * Identifies a stored session by two strings, id and environmentId. StoredSessionSerializer builds
 * it through the bitmask constructor and other code through the two-string one; equality covers
 * both fields.
 */
package app.auth;

import i8.PluginExceptionsKt;
import k7.Intrinsics;

public final class StoredSession {
    public static final StoredSessionCompanion Companion = new StoredSessionCompanion();

    public final String id;
    public final String environmentId;

    /**
     * seen carries bit 1 for id and bit 2 for environmentId from deserialize; for example, seen 2
     * fails and the constructor never returns normally.
     */
    public StoredSession(String id, int seen, String environmentId) {
        // 两个字段都必须出现
        if (3 != (seen & 3)) {
            PluginExceptionsKt.e(seen, 3, StoredSessionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.environmentId = environmentId;
    }

    public StoredSession(String id, String environmentId) {
        Intrinsics.e("id", id);
        Intrinsics.e("environmentId", environmentId);
        this.id = id;
        this.environmentId = environmentId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StoredSession)) {
            return false;
        }
        StoredSession that = (StoredSession) o;
        return Intrinsics.a(this.id, that.id) && Intrinsics.a(this.environmentId, that.environmentId);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the id hash plus the environmentId hash.
        return this.environmentId.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return a0.i_2.m("StoredSession(id=", this.id, ", environmentId=", this.environmentId, ")");
    }
}
