/*
 * Immutable value type for one project row of an owner: id, label, kind, optional description and
 * category, aliasesJson, a pinned flag, three int counters, the longs firstAt and lastAt, and rev.
 * The constructor rejects null for ownerSub, id, label, kind and aliasesJson before setting any
 * field. equals compares all fourteen fields, and hashCode folds them in the same order with a 31
 * multiplier. toString prints them in that order inside "ProjectRow(...)".
 */
package app.store;

import app.sayit.tasks.StringBuilders;
import k7.Intrinsics;
import u0.Hashing;

public final class ProjectRow {
    public final String aliasesJson;
    public final int atoms;
    public final String category;
    public final String description;
    public final long firstAt;
    public final String id;
    public final String kind;
    public final String label;
    public final long lastAt;
    public final int openItems;
    public final String ownerSub;
    public final boolean pinned;
    public final long rev;
    public final int sessions;

    /**
     * The three ints map positionally to sessions, atoms and openItems, and the three longs to
     * firstAt, lastAt and rev. Swapping any of them still compiles but stores the value in the
     * wrong field.
     */
    public ProjectRow(String str, String str2, String str3, String str4, String str5, String str6, String str7, boolean z, int i, int i2, int i3, long j, long j2, long j3) {
        Intrinsics.checkNotNullParameter("ownerSub", str);
        Intrinsics.checkNotNullParameter("id", str2);
        Intrinsics.checkNotNullParameter("label", str3);
        Intrinsics.checkNotNullParameter("kind", str4);
        Intrinsics.checkNotNullParameter("aliasesJson", str6);
        this.ownerSub = str;
        this.id = str2;
        this.label = str3;
        this.kind = str4;
        this.description = str5;
        this.aliasesJson = str6;
        this.category = str7;
        this.pinned = z;
        this.sessions = i;
        this.atoms = i2;
        this.openItems = i3;
        this.firstAt = j;
        this.lastAt = j2;
        this.rev = j3;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectRow)) {
            return false;
        }
        ProjectRow projectRow = (ProjectRow) obj;
        // pinned, the counters and the longs are compared with ==. The strings go through
        // Intrinsics.areEqual, so two null descriptions or two null categories compare equal.
        return Intrinsics.areEqual(this.ownerSub, projectRow.ownerSub) && Intrinsics.areEqual(this.id, projectRow.id) && Intrinsics.areEqual(this.label, projectRow.label) && Intrinsics.areEqual(this.kind, projectRow.kind) && Intrinsics.areEqual(this.description, projectRow.description) && Intrinsics.areEqual(this.aliasesJson, projectRow.aliasesJson) && Intrinsics.areEqual(this.category, projectRow.category) && this.pinned == projectRow.pinned && this.sessions == projectRow.sessions && this.atoms == projectRow.atoms && this.openItems == projectRow.openItems && this.firstAt == projectRow.firstAt && this.lastAt == projectRow.lastAt && this.rev == projectRow.rev;
    }

    public int hashCode() {
        int iCombineString = StringBuilders.combineString(this.id, this.ownerSub.hashCode() * 31, 31);
        int iCombineString2 = StringBuilders.combineString(this.kind, StringBuilders.combineString(this.label, iCombineString, 31), 31);
        String str = this.description;
        // description and category add 0 when null, in line with equals.
        int iCombineString3 = StringBuilders.combineString(this.aliasesJson, (iCombineString2 + (str == null ? 0 : str.hashCode())) * 31, 31);
        String str2 = this.category;
        // The innermost call folds in pinned, and the calls outward add sessions, atoms,
        // openItems, firstAt and lastAt. rev's hash is added last with no multiply.
        return Long.hashCode(this.rev) + Hashing.combineLong(Hashing.combineLong(Hashing.combine(this.openItems, Hashing.combine(this.atoms, Hashing.combine(this.sessions, Hashing.combineBoolean((iCombineString3 + (str2 != null ? str2.hashCode() : 0)) * 31, 31, this.pinned), 31), 31), 31), 31, this.firstAt), 31, this.lastAt);
    }

    public String toString() {
        // newBuilderWithFields seeds the builder with the prefix, ownerSub, the id label, id and
        // the label label. Each appendFields call then continues with value, label, value, label.
        StringBuilder sbNewBuilderWithFields = StringBuilders.newBuilderWithFields("ProjectRow(ownerSub=", this.ownerSub, ", id=", this.id, ", label=");
        Hashing.appendFields(sbNewBuilderWithFields, this.label, ", kind=", this.kind, ", description=");
        Hashing.appendFields(sbNewBuilderWithFields, this.description, ", aliasesJson=", this.aliasesJson, ", category=");
        sbNewBuilderWithFields.append(this.category);
        sbNewBuilderWithFields.append(", pinned=");
        sbNewBuilderWithFields.append(this.pinned);
        sbNewBuilderWithFields.append(", sessions=");
        sbNewBuilderWithFields.append(this.sessions);
        sbNewBuilderWithFields.append(", atoms=");
        sbNewBuilderWithFields.append(this.atoms);
        sbNewBuilderWithFields.append(", openItems=");
        sbNewBuilderWithFields.append(this.openItems);
        sbNewBuilderWithFields.append(", firstAt=");
        sbNewBuilderWithFields.append(this.firstAt);
        sbNewBuilderWithFields.append(", lastAt=");
        sbNewBuilderWithFields.append(this.lastAt);
        sbNewBuilderWithFields.append(", rev=");
        sbNewBuilderWithFields.append(this.rev);
        sbNewBuilderWithFields.append(")");
        return sbNewBuilderWithFields.toString();
    }
}
