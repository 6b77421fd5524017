/*
 * One shared part with a required title and optional sub text, compared, hashed and printed by all
 * three fields.
 */
package share.parts;

import app.sayit.jobs.Markup;

import runtime.Intrinsics;

import app.capture.SourcePart;

public final class SharedPart {
    public final SourcePart part;
    public final String sub;
    public final String title;

    public SharedPart(SourcePart sourcePart, String str, String str2) {
        // Only title is checked for null at construction; part and sub are not.
        Intrinsics.checkParameter("title", str);
        this.part = sourcePart;
        this.title = str;
        this.sub = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharedPart)) {
            return false;
        }
        SharedPart sharedPart = (SharedPart) obj;
        return Intrinsics.areEqual(this.part, sharedPart.part) && Intrinsics.areEqual(this.title, sharedPart.title) && Intrinsics.areEqual(this.sub, sharedPart.sub);
    }

    @Override
    public final int hashCode() {
        // sub is the only field given a null case in the hash. part's hash is scaled by 31 and
        // combined with title through Markup.combineHash, and sub's hash is added last.
        return (this.sub == null ? 0 : this.sub.hashCode()) + Markup.combineHash(this.title, this.part.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SharedPart(part=");
        sb.append(this.part);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", sub=");
        return Markup.finish(this.sub, ")", sb);
    }
}
