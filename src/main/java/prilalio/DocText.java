/*
 * Holds a document's title, text and method in final fields, with equality, hashing and printing
 * over all three.
 */
package prilalio;

import app.sayit.tasks.StringBuilders;

import k7.j_2;

public final class DocText {
    public final String title;
    public final String text;
    public final String method;

    public DocText(String title, String text, String method) {
        j_2.e("text", text);
        this.title = title;
        this.text = text;
        this.method = method;
    }

    /**
     * Compares title, then text, then method, using j_2.a for each pair, and stops at the first
     * field that differs.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DocText)) return false;
        DocText docText = (DocText) other;
        if (!j_2.a(this.title, docText.title)) return false;
        if (!j_2.a(this.text, docText.text)) return false;
        return j_2.a(this.method, docText.method);
    }

    @Override
    public final int hashCode() {
        // A null title or a null method hashes as 0.
        String str = this.title;
        return (this.method == null ? 0 : this.method.hashCode()) + StringBuilders.hashStep(
            this.text, 
            (str == null ? 0 : str.hashCode()) * 31, 
            31
        );
    }

    @Override
    public final String toString() {
        // Prints as DocText(title=…, text=…, method=…), with the values inserted as they are.
        StringBuilder sb = StringBuilders.builderOf("DocText(title=", this.title, ", text=", this.text, ", method=");
        return StringBuilders.appendAll(this.method, ")", sb);
    }
}
