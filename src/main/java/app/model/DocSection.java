/*
 * Immutable value for one numbered section of a document: a markdown body and a voice, plus an
 * optional title, marker, id, fidelity label and fidelity diff. The mask constructor is what
 * DocSectionSerializer calls after decoding. It enforces the required fields and sets to null each
 * optional field whose bit is absent. equals and toString cover all eight fields. The companion
 * exposes the serializer.
 */
package app.model;

import app.sayit.tasks.StringBuilders;
import app.util.ObjectUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class DocSection {
    public static final DocSectionCompanion Companion = new DocSectionCompanion();
    public final int index;
    public final String title;
    public final String markdown;
    public final String voice;
    public final String marker;
    public final String id;
    public final String fidelity;
    public final FidelityDiff fidelityDiff;

    /**
     * Mask bits follow the serializer's element order: 1 index, 2 title, 4 markdown, 8 voice, 16
     * marker, 32 id, 64 fidelity, 128 fidelityDiff. Since 13 = 1|4|8, index, markdown and voice
     * are required. Example: mask 13 leaves every optional field null, while mask 15 also keeps
     * str as the title.
     */
    public DocSection(int i9, int i10, String str, String str2, String str3, String str4, String str5, String str6, FidelityDiff fidelityDiff) {
        if (13 != (i9 & 13)) {
            PluginExceptionsKt.throwMissingFieldException(i9, 13, DocSectionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        int i11 = i9 & 2;
        this.index = i10;
        if (i11 == 0) {
            this.title = null;
        } else {
            this.title = str;
        }
        // markdown and voice are taken without a bit test because the check above guarantees their
        // bits are set.
        this.markdown = str2;
        this.voice = str3;
        if ((i9 & 16) == 0) {
            this.marker = null;
        } else {
            this.marker = str4;
        }
        if ((i9 & 32) == 0) {
            this.id = null;
        } else {
            this.id = str5;
        }
        if ((i9 & 64) == 0) {
            this.fidelity = null;
        } else {
            this.fidelity = str6;
        }
        if ((i9 & 128) == 0) {
            this.fidelityDiff = null;
        } else {
            this.fidelityDiff = fidelityDiff;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DocSection)) {
            return false;
        }
        DocSection docSection = (DocSection) obj;
        if (this.index != docSection.index) return false;
        if (!Intrinsics.areEqual(this.title, docSection.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.markdown, docSection.markdown)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voice, docSection.voice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marker, docSection.marker)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, docSection.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fidelity, docSection.fidelity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fidelityDiff, docSection.fidelityDiff)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from index times 31, then folds title (0 when null), markdown and voice, then
        // each remaining nullable field, multiplying by 31 between steps. For fidelityDiff only
        // the hash of its missing field is used, or 0 when fidelityDiff is null.
        int iHashCode = Integer.hashCode(this.index) * 31;
        String str = this.title;
        int iCombineString = StringBuilders.combineString(this.voice, StringBuilders.combineString(this.markdown, (iHashCode + (str == null ? 0 : str.hashCode())) * 31, 31), 31);
        String str2 = this.marker;
        int iHashCode2 = (iCombineString + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.id;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.fidelity;
        FidelityDiff fidelityDiff = this.fidelityDiff;
        return ((iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31) + (fidelityDiff != null ? fidelityDiff.missing.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DocSection(index=");
        sb.append(this.index);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", markdown=");
        // Continues the name=value layout by passing each value together with the label of the
        // field that follows it.
        ObjectUtils.appendPairs(sb, this.markdown, ", voice=", this.voice, ", marker=");
        ObjectUtils.appendPairs(sb, this.marker, ", id=", this.id, ", fidelity=");
        sb.append(this.fidelity);
        sb.append(", fidelityDiff=");
        sb.append(this.fidelityDiff);
        sb.append(")");
        return sb.toString();
    }
}
