/*
 * Holds an immutable filing with its project ids, a source string, a created flag, and an optional
 * reason, suggestion, question and hint. The masked constructor is used with decoded input and
 * fills each absent field with a default: v6.r_2.e for the list, "auto" for source, false, or
 * null. The plain constructor takes every value exactly as given. copy builds a new filing through
 * the plain constructor, which can reset the source and drop the suggestion or question. equals,
 * hashCode and toString all cover the seven fields in declaration order.
 */
package app.config2;

import java.util.List;

public final class Filing {
    public static final FilingCompanion Companion = new FilingCompanion();

    /**
     * Entries line up with the seven fields by position. Only projectIds, at index 0, gets a
     * serializer: u6.a_2.c wrapped around StringListSerializerFactory, which builds i8.c_2 over
     * i8.c1_2.a. The null entries give the other fields no entry here.
     */
    public static final u6.h_2[] childSerializers = {u6.a_2.c(u6.i_2.PUBLICATION, new StringListSerializerFactory()), null, null, null, null, null, null};

    public final List projectIds;

    public final String source;

    public final boolean created;

    public final String reason;

    public final FilingSuggestion suggestion;

    public final String question;

    public final String hint;

    // Each bit of mask marks a field that was present in the decoded input; absent fields get their defaults.
    public Filing(int mask, List projectIds, String source, boolean created, String reason, FilingSuggestion suggestion, String question, String hint) {
        // An absent projectIds becomes v6.r_2.e rather than null, and hashCode relies on this
        // because it calls projectIds.hashCode() with no null check.
        this.projectIds = (mask & 1) == 0 ? v6.r_2.e : projectIds;
        if ((mask & 2) == 0) {
            // The default here is "auto", which differs from the "user" value that copy writes
            // when it resets the source.
            this.source = "auto";
        } else {
            this.source = source;
        }
        if ((mask & 4) == 0) {
            this.created = false;
        } else {
            this.created = created;
        }
        if ((mask & 8) == 0) {
            this.reason = null;
        } else {
            this.reason = reason;
        }
        if ((mask & 16) == 0) {
            this.suggestion = null;
        } else {
            this.suggestion = suggestion;
        }
        if ((mask & 32) == 0) {
            this.question = null;
        } else {
            this.question = question;
        }
        if ((mask & 64) == 0) {
            this.hint = null;
        } else {
            this.hint = hint;
        }
    }

    // Copies the filing with the given project ids; a cleared mask bit sets the source to "user"
    // and drops the suggestion or the question.
    public static Filing copy(Filing filing, List projectIds, int mask) {
        // Example: copy(f, ids, 0) gives source "user" and no suggestion or question, while mask
        // 2|16|32 = 50 keeps all three from f. created, reason and hint are always carried over,
        // whatever the mask.
        String source = (mask & 2) != 0 ? filing.source : "user";
        boolean created = filing.created;
        String reason = filing.reason;
        FilingSuggestion suggestion = (mask & 16) != 0 ? filing.suggestion : null;
        String question = (mask & 32) != 0 ? filing.question : null;
        String hint = filing.hint;
        // k7.j_2.e is applied to source before the new filing is built; at this point source is
        // either "user" or the old filing's value.
        k7.j_2.e("source", source);
        // The plain constructor applies no defaults, so projectIds is stored exactly as passed.
        return new Filing(projectIds, source, created, reason, suggestion, question, hint);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Filing)) {
            return false;
        }
        Filing filing = (Filing) obj;
        if (!k7.j_2.a(this.projectIds, filing.projectIds)) {
            return false;
        }
        if (!k7.j_2.a(this.source, filing.source)) {
            return false;
        }
        if (this.created != filing.created) {
            return false;
        }
        if (!k7.j_2.a(this.reason, filing.reason)) {
            return false;
        }
        if (!k7.j_2.a(this.suggestion, filing.suggestion)) {
            return false;
        }
        if (!k7.j_2.a(this.question, filing.question)) {
            return false;
        }
        return k7.j_2.a(this.hint, filing.hint);
    }

    @Override
    public final int hashCode() {
        // Starts a 31-multiplier fold: the projectIds hash times 31 is combined with source
        // through a0.i_2.f, then with created through u0.a_2.d. After that, each nullable field
        // adds 0 when null before the next multiplication by 31.
        int hash = u0.a_2.d(a0.i_2.f(this.source, this.projectIds.hashCode() * 31, 31), 31, this.created);
        String reason = this.reason;
        int hashCode = (hash + (reason == null ? 0 : reason.hashCode())) * 31;
        FilingSuggestion suggestion = this.suggestion;
        int hashCode2 = (hashCode + (suggestion == null ? 0 : suggestion.hashCode())) * 31;
        String question = this.question;
        int hashCode3 = (hashCode2 + (question == null ? 0 : question.hashCode())) * 31;
        String hint = this.hint;
        return hashCode3 + (hint != null ? hint.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Filing(projectIds=");
        sb.append(this.projectIds);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", created=");
        sb.append(this.created);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", suggestion=");
        sb.append(this.suggestion);
        sb.append(", question=");
        sb.append(this.question);
        sb.append(", hint=");
        // a0.i_2.n receives hint, the closing parenthesis and the builder, and returns the
        // finished string.
        return a0.i_2.n(this.hint, ")", sb);
    }

    /**
     * Used by copy. Unlike the masked constructor it fills in nothing, so a null reason,
     * suggestion, question or hint stays null.
     */
    public Filing(List projectIds, String source, boolean created, String reason, FilingSuggestion suggestion, String question, String hint) {
        k7.j_2.e("projectIds", projectIds);
        this.projectIds = projectIds;
        this.source = source;
        this.created = created;
        this.reason = reason;
        this.suggestion = suggestion;
        this.question = question;
        this.hint = hint;
    }
}
