/*
 * Holds a transcript's markdown, a method string and an optional list of digests. It is built only
 * through the masked constructor, which checks the two required bits before assigning anything.
 * equals, hashCode and toString cover the three fields in order.
 */
package app.config2;

import java.util.List;

public final class Transcript {
    public static final TranscriptCompanion Companion = new TranscriptCompanion();

    /**
     * Only digests, at index 2, gets a serializer entry, wrapped around LazySerializerFactory with
     * index 2. markdown and method have null entries.
     */
    public static final u6.h_2[] childSerializers = {null, null, u6.a_2.c(u6.i_2.PUBLICATION, new LazySerializerFactory(2))};

    public final String markdown;

    public final String method;

    public final List digests;

    // Each bit of mask marks a field that was present in the decoded input; markdown and method are required.
    public Transcript(int mask, String markdown, String method, List digests) {
        // mask & 3 must equal 3, so bits 1 and 2 must both be set. Example: mask 5 (markdown and
        // digests only) fails this check. It then goes to i8.q0_2.e with the required mask 3 and
        // TranscriptSerializer's descriptor, before any field is assigned.
        if (3 != (mask & 3)) {
            i8.q0_2.e(mask, 3, TranscriptSerializer.INSTANCE.d());
            throw null;
        }
        this.markdown = markdown;
        this.method = method;
        // An absent digests list stays null rather than becoming v6.r_2.e as the lists in
        // RecordDoc and SearchResult do, so readers must check it for null; hashCode does.
        if ((mask & 4) == 0) {
            this.digests = null;
        } else {
            this.digests = digests;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Transcript)) {
            return false;
        }
        Transcript transcript = (Transcript) obj;
        if (!k7.j_2.a(this.markdown, transcript.markdown)) {
            return false;
        }
        if (!k7.j_2.a(this.method, transcript.method)) {
            return false;
        }
        return k7.j_2.a(this.digests, transcript.digests);
    }

    @Override
    public final int hashCode() {
        // markdown and method are hashed without null checks, while digests adds 0 when null.
        int hash = a0.i_2.f(this.method, this.markdown.hashCode() * 31, 31);
        List digests = this.digests;
        return hash + (digests == null ? 0 : digests.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Transcript(markdown=");
        sb.append(this.markdown);
        sb.append(", method=");
        sb.append(this.method);
        sb.append(", digests=");
        sb.append(this.digests);
        sb.append(")");
        return sb.toString();
    }
}
