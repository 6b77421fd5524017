/*
 * Holds one decoded answer: its text, a list of citations, a found flag and an optional general
 * flag. A presence bit mask drives construction, so only the answer is required; the others fall
 * back to an empty list, false and null. The static serializers array is indexed by element
 * position and supplies a lazily built serializer only for the citations slot. equals, hashCode
 * and toString cover all four fields in declaration order.
 */
package app.model;

import app.sayit.tasks.StringBuilders;
import app.util.ObjectUtils;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class AskAnswer {

    public static final AskAnswerCompanion Companion = new AskAnswerCompanion();

    /**
     * Slot 1 matches the citations element. PUBLICATION mode lets concurrent first reads each run
     * the factory, but every reader then sees the first value published.
     */
    public static final Lazy[] serializers = {
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new AskCitationListSerializerFactory()),
            null, null
    };

    public final String answer;
    public final List citations;
    public final boolean found;
    public final Boolean general;

    // Bit i of `seen` is set when element i was present in the decoded input.
    public AskAnswer(int seen, String answer, List citations, boolean found, Boolean general) {
        // Bit 0 is the answer. With seen = 6 (citations and found only) the check fails, and the
        // missing-field exception is raised before any field is set.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, AskAnswerSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.answer = answer;

        if ((seen & 2) == 0) {
            this.citations = EmptyList.INSTANCE;
        } else {
            this.citations = citations;
        }

        if ((seen & 4) == 0) {
            this.found = false;
        } else {
            this.found = found;
        }

        if ((seen & 8) == 0) {
            this.general = null;
        } else {
            this.general = general;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AskAnswer)) {
            return false;
        }
        AskAnswer that = (AskAnswer) other;
        if (!Intrinsics.areEqual(answer, that.answer)) {
            return false;
        }
        if (!Intrinsics.areEqual(citations, that.citations)) {
            return false;
        }
        if (found != that.found) {
            return false;
        }
        if (!Intrinsics.areEqual(general, that.general)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from the answer hash times 31 and folds citations and found in through the
        // helpers. General's hash is added last and contributes nothing when general is null.
        int hash = answer.hashCode() * 31;

        hash = StringBuilders.hashList(citations, hash, 31);
        hash = ObjectUtils.mixBoolean(hash, 31, found);

        Boolean gen = general;
        if (gen == null) {
            return hash;
        }
        return hash + gen.hashCode();
    }

    public final String toString() {
        return "AskAnswer(answer="+answer+", citations="+citations+", found="+found+", general="+general+')';
    }
}
