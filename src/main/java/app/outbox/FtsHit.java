/*
 * Immutable search hit holding an id, title, body and plain text, all four required at
 * construction. Equality and hashing cover all four fields, so hits with the same values match in
 * sets and maps.
 */
package app.outbox;

import app.sayit.jobs.Markup;
import k7.Intrinsics;

public final class FtsHit {
    public final String body;
    public final String id;
    public final String plain;
    public final String title;

    public FtsHit(String str, String str2, String str3, String str4) {
        Intrinsics.e("id", str);
        Intrinsics.e("title", str2);
        Intrinsics.e("body", str3);
        Intrinsics.e("plain", str4);
        this.id = str;
        this.title = str2;
        this.body = str3;
        this.plain = str4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FtsHit)) {
            return false;
        }
        FtsHit ftsHit = (FtsHit) obj;
        return Intrinsics.areEqual(this.id, ftsHit.id) && Intrinsics.areEqual(this.title, ftsHit.title) && Intrinsics.areEqual(this.body, ftsHit.body) && Intrinsics.areEqual(this.plain, ftsHit.plain);
    }

    public final int hashCode() {
        // Folds id, title, body and plain in the order equals compares them, starting from
        // id.hashCode() * 31, so equal hits produce equal hashes.
        return this.plain.hashCode() + Markup.addHash(this.body, Markup.addHash(this.title, this.id.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        String str = this.id;
        String str2 = this.title;
        String str3 = this.body;
        String str4 = this.plain;
        StringBuilder sbR = Markup.openBuilder("FtsHit(id=", str, ", title=", str2, ", body=");
        sbR.append(str3);
        sbR.append(", plain=");
        sbR.append(str4);
        sbR.append(")");
        return sbR.toString();
    }
}
