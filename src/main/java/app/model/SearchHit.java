/*
 * Holds one search result: a session id, a title, an optional kind, a capture time, project ids,
 * an optional section index and section title, a snippet and a score. One constructor takes every
 * value directly. The other takes a bit mask of the fields read during deserialization, refuses to
 * finish when any of the four required bits is clear, and fills the rest with defaults. equals and
 * hashCode cover all nine fields. The serializers array has an entry only in slot 4, which matches
 * projectIds.
 */
package app.model;

import java.util.List;

/** One search result: a section of a captured session with its snippet and score. */
public final class SearchHit {
    public static final SearchHitCompanion Companion = new SearchHitCompanion();
    public final String sessionId;
    public final String title;
    public final String kind;
    public final long capturedAt;
    public final List projectIds;
    public final Integer sectionIndex;
    public final String sectionTitle;
    public final String snippet;
    public final double score;
    
    public static final u6.h_2[] serializers = new u6.h_2[]{null, null, null, null, u6.a_2.c(u6.i_2.PUBLICATION, new StringListSerializerFactory()), null, null, null, null};

    public SearchHit(String sessionId, String title, String kind, long capturedAt, List<String> projectIds, Integer sectionIndex, String sectionTitle, String snippet, double score) {
        k7.j_2.e("sessionId", sessionId);
        k7.j_2.e("projectIds", projectIds);
        this.sessionId = sessionId;
        this.title = title;
        this.kind = kind;
        this.capturedAt = capturedAt;
        this.projectIds = projectIds;
        this.sectionIndex = sectionIndex;
        this.sectionTitle = sectionTitle;
        this.snippet = snippet;
        this.score = score;
    }

    @Override public String toString() { return "SearchHit(sessionId=" + sessionId + ", title=" + title + ", kind=" + kind + ", capturedAt=" + capturedAt + ", projectIds=" + projectIds + ", sectionIndex=" + sectionIndex + ", sectionTitle=" + sectionTitle + ", snippet=" + snippet + ", score=" + score + ")"; }

    /**
     * kind, sectionIndex and sectionTitle add 0 when null, while title and snippet are hashed
     * directly.
     */
    @Override public int hashCode() { int result = sessionId.hashCode(); result = result * 31 + title.hashCode(); result = result * 31 + (kind == null ? 0 : kind.hashCode()); result = result * 31 + Long.hashCode(capturedAt); result = result * 31 + projectIds.hashCode(); result = result * 31 + (sectionIndex == null ? 0 : sectionIndex.hashCode()); result = result * 31 + (sectionTitle == null ? 0 : sectionTitle.hashCode()); result = result * 31 + snippet.hashCode(); result = result * 31 + Double.hashCode(score); return result; }

    /**
     * Double.compare treats two NaN scores as equal and 0.0 and -0.0 as different, unlike ==.
     */
    @Override public boolean equals(Object o) { return this == o || o instanceof SearchHit && k7.j_2.a(sessionId, ((SearchHit) o).sessionId) && k7.j_2.a(title, ((SearchHit) o).title) && k7.j_2.a(kind, ((SearchHit) o).kind) && capturedAt == ((SearchHit) o).capturedAt && k7.j_2.a(projectIds, ((SearchHit) o).projectIds) && k7.j_2.a(sectionIndex, ((SearchHit) o).sectionIndex) && k7.j_2.a(sectionTitle, ((SearchHit) o).sectionTitle) && k7.j_2.a(snippet, ((SearchHit) o).snippet) && Double.compare(score, ((SearchHit) o).score) == 0; }

    /** Used when deserializing: sessionId, title, capturedAt and snippet (mask 139) must have been read. */
    public SearchHit(int seen, String sessionId, String title, String kind, long capturedAt, List projectIds, Integer sectionIndex, String sectionTitle, String snippet, double score) {
        // 139 is 1 + 2 + 8 + 128, the bits of indices 0, 1, 3 and 7. For example, seen 11 lacks
        // the snippet bit 128 and fails this test.
        if (139 != (seen & 139)) {
            i8.q0_2.e(seen, 139, SearchHitSerializer.INSTANCE.getDescriptor());
            // Whether or not the call above throws, throw null raises a NullPointerException, so
            // the constructor never completes with a required field missing.
            throw null;
        }
        this.sessionId = sessionId;
        this.title = title;
        if ((seen & 4) == 0) {
            this.kind = null;
        } else {
            this.kind = kind;
        }
        this.capturedAt = capturedAt;
        if ((seen & 16) == 0) {
            // Defaults for clear bits: kind null, projectIds v6.r_2.e, sectionIndex and
            // sectionTitle null, and score 0.0 when bit 256 is clear.
            this.projectIds = v6.r_2.e;
        } else {
            this.projectIds = projectIds;
        }
        if ((seen & 32) == 0) {
            this.sectionIndex = null;
        } else {
            this.sectionIndex = sectionIndex;
        }
        if ((seen & 64) == 0) {
            this.sectionTitle = null;
        } else {
            this.sectionTitle = sectionTitle;
        }
        this.snippet = snippet;
        if ((seen & 256) == 0) {
            this.score = 0.0;
        } else {
            this.score = score;
        }
    }
}
