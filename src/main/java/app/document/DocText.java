/*
 * Holds a document's extracted text with an optional title and a method string, as a value type
 * whose equality, hash and printed form all cover the three fields.
 */
package app.document;

import app.sayit.jobs.Markup;

import runtime.Intrinsics;

public final class DocText {
    public final String title;
    public final String text;
    public final String method;

    public DocText(String title, String text, String method) {
        // Only text is passed to Intrinsics.e; title is allowed to be null, as the null guard in
        // hashCode shows.
        Intrinsics.e("text", text);
        this.title = title;
        this.text = text;
        this.method = method;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocText)) {
            return false;
        }
        DocText docText = (DocText) obj;
        return Intrinsics.a(this.title, docText.title) && Intrinsics.a(this.text, docText.text) && Intrinsics.a(this.method, docText.method);
    }

    @Override
    public final int hashCode() {
        String titleValue = this.title;
        // The title hash, or 0 for a null title, is multiplied by 31 and passed with text and 31
        // to Markup.mixHash; method's hash is added to that result.
        return (this.method == null ? 0 : this.method.hashCode()) + Markup.mixHash(this.text, (titleValue == null ? 0 : titleValue.hashCode()) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = Markup.startBuilder("DocText(title=", this.title, ", text=", this.text, ", method=");
        return Markup.finishBuilder(this.method, ")", builder);
    }
}
