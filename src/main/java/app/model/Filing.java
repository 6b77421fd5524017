/*
 * Holds a filing decision made of project ids, a source, a created flag and four optional details,
 * and builds it three ways: directly, from deserialized values with per-field defaults, or by
 * copying under a mask. The deserializing constructor reads one bit of seen per field in
 * declaration order and puts a default in place of any field that was not read. copy always
 * carries created, reason and hint, and keeps source, suggestion and question only when their mask
 * bits are set. The serializers array lines up with the seven fields and has an entry only for
 * projectIds.
 */
package app.model;

import java.util.List;

/** Filing decision: the chosen projects, where the choice came from, and an optional reason, suggestion, question and hint. */
public final class Filing {
    public static final FilingCompanion Companion = new FilingCompanion();
    public final List projectIds;
    public final String source;
    public final boolean created;
    public final String reason;
    public final FilingSuggestion suggestion;
    public final String question;
    public final String hint;

    public static final u6.h_2[] serializers = new u6.h_2[]{u6.a_2.c(u6.i_2.PUBLICATION, new SerializerFactory(0)), null, null, null, null, null, null};

    public Filing(List<String> projectIds, String source, boolean created, String reason, FilingSuggestion suggestion, String question, String hint) {
        k7.j_2.e("projectIds", projectIds);
        this.projectIds = projectIds;
        this.source = source;
        this.created = created;
        this.reason = reason;
        this.suggestion = suggestion;
        this.question = question;
        this.hint = hint;
    }

    @Override public String toString() { return "Filing(projectIds=" + projectIds + ", source=" + source + ", created=" + created + ", reason=" + reason + ", suggestion=" + suggestion + ", question=" + question + ", hint=" + hint + ")"; }

    /**
     * Each of reason, suggestion, question and hint adds 0 when null before the next
     * multiplication by 31.
     */
    @Override public int hashCode() { int result = projectIds.hashCode(); result = result * 31 + source.hashCode(); result = result * 31 + Boolean.hashCode(created); result = result * 31 + (reason == null ? 0 : reason.hashCode()); result = result * 31 + (suggestion == null ? 0 : suggestion.hashCode()); result = result * 31 + (question == null ? 0 : question.hashCode()); result = result * 31 + (hint == null ? 0 : hint.hashCode()); return result; }

    @Override public boolean equals(Object o) { return this == o || o instanceof Filing && k7.j_2.a(projectIds, ((Filing) o).projectIds) && k7.j_2.a(source, ((Filing) o).source) && created == ((Filing) o).created && k7.j_2.a(reason, ((Filing) o).reason) && k7.j_2.a(suggestion, ((Filing) o).suggestion) && k7.j_2.a(question, ((Filing) o).question) && k7.j_2.a(hint, ((Filing) o).hint); }

    /** Used when deserializing: each bit of seen marks a field that was read; missing fields get their defaults. */
    public Filing(int seen, List projectIds, String source, boolean created, String reason, FilingSuggestion suggestion, String question, String hint) {
        // Defaults when a bit is clear: projectIds becomes v6.r_2.e, source "auto", created false
        // and the rest null. For example, seen 3 keeps projectIds and source and gives the other
        // five their defaults.
        this.projectIds = (seen & 1) == 0 ? v6.r_2.e : projectIds;
        if ((seen & 2) == 0) {
            // The default source here is "auto", whereas copy puts in "user" when its bit 0x2 is
            // clear.
            this.source = "auto";
        } else {
            this.source = source;
        }
        if ((seen & 4) == 0) {
            this.created = false;
        } else {
            this.created = created;
        }
        if ((seen & 8) == 0) {
            this.reason = null;
        } else {
            this.reason = reason;
        }
        if ((seen & 16) == 0) {
            this.suggestion = null;
        } else {
            this.suggestion = suggestion;
        }
        if ((seen & 32) == 0) {
            this.question = null;
        } else {
            this.question = question;
        }
        if ((seen & 64) == 0) {
            this.hint = null;
        } else {
            this.hint = hint;
        }
    }

    /**
     * Copies filing with new project ids. Bit 0x2 of mask keeps the source (otherwise "user"),
     * bits 0x10 and 0x20 keep the suggestion and the question (otherwise null).
     */
    public static Filing copy(Filing filing, List projectIds, int mask) {
        // Example: mask 0x12 keeps source and suggestion and sets question to null; mask 0 gives
        // source "user" and drops both suggestion and question.
        String source = (mask & 2) != 0 ? filing.source : "user";
        boolean created = filing.created;
        String reason = filing.reason;
        FilingSuggestion suggestion = (mask & 0x10) != 0 ? filing.suggestion : null;
        String question = (mask & 0x20) != 0 ? filing.question : null;
        String hint = filing.hint;
        k7.j_2.e("source", source);
        return new Filing(projectIds, source, created, reason, suggestion, question, hint);
    }
}
