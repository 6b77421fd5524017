/*
 * Immutable value pairing a document id with a possibly null items JSON string, compared and
 * hashed by both fields.
 */
package app.outbox;

import app.sayit.jobs.Markup;
import k7.j_2;

public final class DocItems {
    public final String id;
    public final String itemsJson;

    /**
     * itemsJson may be null, and both equals and hashCode handle that case.
     */
    public DocItems(String str, String str2) {
        j_2.e("id", str);
        this.id = str;
        this.itemsJson = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocItems)) {
            return false;
        }
        DocItems docItems = (DocItems) obj;
        return j_2.a(this.id, docItems.id) && j_2.a(this.itemsJson, docItems.itemsJson);
    }

    @Override
    public final int hashCode() {
        // A null itemsJson adds 0, so for an id hash h the result is 31h.
        int id = this.id.hashCode() * 31;
        String str = this.itemsJson;
        return id + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return Markup.m("DocItems(id=", this.id, ", itemsJson=", this.itemsJson, ")");
    }
}
