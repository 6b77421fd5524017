/*
 * Immutable value holding an int n, a session id, a title, an optional section index, a snippet
 * and a capture time. The bitmask constructor checks which values were supplied before storing
 * them. equals and hashCode cover the same seven fields, and AskCitationSerializer supplies the
 * descriptor used when the check fails.
 */
package app.model;

import app.sayit.tasks.StringBuilders;

public final class AskCitation {

    public final int n;

    public final String sessionId;

    public final String title;

    public final Integer sectionIndex;

    public final String snippet;

    public final long capturedAt;

    /**
     * seen has one bit per field in declaration order, from n at 1 to capturedAt at 32. 55 is
     * 1+2+4+16+32, so every field except sectionIndex (bit 8) must be flagged. With seen 55,
     * sectionIndex is left null; seen 39 lacks snippet's 16, so 39 & 55 is 39 and the check fails.
     */
    public AskCitation(int seen, int n, String sessionId, String title, Integer sectionIndex, String snippet, long capturedAt) {
        if (55 != (seen & 55)) {
            // When a required bit is missing, seen, 55 and the serializer's descriptor are passed
            // to i8.q0_2.e. If that call returns, throw null raises a NullPointerException, so
            // construction never completes.
            i8.q0_2.e(seen, 55, AskCitationSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.n = n;
        this.sessionId = sessionId;
        this.title = title;
        // sectionIndex is stored only when bit 8 is set; an argument passed without its bit is
        // dropped.
        if ((seen & 8) == 0) {
            this.sectionIndex = null;
        } else {
            this.sectionIndex = sectionIndex;
        }
        this.snippet = snippet;
        this.capturedAt = capturedAt;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AskCitation(n=");
        sb.append(this.n);
        sb.append(", sessionId=");
        sb.append(this.sessionId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", sectionIndex=");
        sb.append(this.sectionIndex);
        sb.append(", snippet=");
        sb.append(this.snippet);
        sb.append(", capturedAt=");
        sb.append(this.capturedAt);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and a null sectionIndex adds
        // 0. Keep this in step with the fields compared in equals.
        int result = Integer.hashCode(this.n) * 31;
        result = StringBuilders.combineString(this.sessionId, result, 31);
        result = StringBuilders.combineString(this.title, result, 31);
        Integer sectionIndex = this.sectionIndex;
        result = (result + (sectionIndex == null ? 0 : sectionIndex.hashCode())) * 31;
        result = StringBuilders.combineString(this.snippet, result, 31);
        return Long.hashCode(this.capturedAt) + result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AskCitation)) {
            return false;
        }
        AskCitation askCitation = (AskCitation) other;
        if (this.n != askCitation.n || !k7.j_2.a(this.sessionId, askCitation.sessionId) || !k7.j_2.a(this.title, askCitation.title) || !k7.j_2.a(this.sectionIndex, askCitation.sectionIndex) || !k7.j_2.a(this.snippet, askCitation.snippet)) {
            return false;
        }
        return this.capturedAt == askCitation.capturedAt;
    }

    public static final AskCitationCompanion Companion = new AskCitationCompanion();
}
