/*
 * Immutable pair of a message text and its error id, with value equality over both fields.
 */
package app.diag;

import app.sayit.jobs.i_2;
import i8.q0_2;
import k7.j_2;

public final class Notice {
    public static final NoticeCompanion Companion = new NoticeCompanion();
    public final String errorId;
    public final String text;

    /**
     * Deserialization entry point, which requires bits 1 and 2 in seenMask. With only text read
     * the mask is 1, and 1 & 3 is not 3, so construction never completes.
     */
    public Notice(String text, int seenMask, String errorId) {
        if (3 != (seenMask & 3)) {
            q0_2.e(seenMask, 3, NoticeSerializer.INSTANCE.d());
            throw null;
        }
        this.text = text;
        this.errorId = errorId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Notice)) {
            return false;
        }
        Notice notice = (Notice) obj;
        return j_2.a(this.text, notice.text) && j_2.a(this.errorId, notice.errorId);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced without a null check, so a Notice is expected to carry
        // non-null text and errorId.
        return this.errorId.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return i_2.m("Notice(text=", this.text, ", errorId=", this.errorId, ")");
    }

    public Notice(String text, String errorId) {
        j_2.e("text", text);
        j_2.e("errorId", errorId);
        this.text = text;
        this.errorId = errorId;
    }
}
