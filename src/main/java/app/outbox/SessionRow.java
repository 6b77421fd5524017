/*
 * Immutable record of one session, with value equality over all twelve fields. Before assigning
 * anything, the constructor passes ownerSub, id, status and captureId to k7.j_2.e along with their
 * names. hashCode treats title, summary, preview and kind as nullable. equals, hashCode and
 * toString all walk the fields in declaration order.
 */
package app.outbox;

public final class SessionRow {
    public final String ownerSub;
    public final String id;
    public final long capturedAt;
    public final String status;
    public final String captureId;
    public final String title;
    public final String summary;
    public final String preview;
    public final String kind;
    public final boolean legacy;
    public final int openItems;
    public final String json;

    public SessionRow(String ownerSub, String id, long capturedAt, String status, String captureId, String title,
            String summary, String preview, String kind, boolean legacy, int openItems, String json) {
        k7.j_2.e("ownerSub", ownerSub);
        k7.j_2.e("id", id);
        k7.j_2.e("status", status);
        k7.j_2.e("captureId", captureId);
        this.ownerSub = ownerSub;
        this.id = id;
        this.capturedAt = capturedAt;
        this.status = status;
        this.captureId = captureId;
        this.title = title;
        this.summary = summary;
        this.preview = preview;
        this.kind = kind;
        this.legacy = legacy;
        this.openItems = openItems;
        this.json = json;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionRow)) {
            return false;
        }
        SessionRow sessionRow = (SessionRow) other;
        // Object fields are compared through k7.j_2.a and primitives with !=. The first difference
        // returns false, so the order only decides how soon a mismatch is found.
        if (!k7.j_2.a(ownerSub, sessionRow.ownerSub)) {
            return false;
        }
        if (!k7.j_2.a(id, sessionRow.id)) {
            return false;
        }
        if (capturedAt != sessionRow.capturedAt) {
            return false;
        }
        if (!k7.j_2.a(status, sessionRow.status)) {
            return false;
        }
        if (!k7.j_2.a(captureId, sessionRow.captureId)) {
            return false;
        }
        if (!k7.j_2.a(title, sessionRow.title)) {
            return false;
        }
        if (!k7.j_2.a(summary, sessionRow.summary)) {
            return false;
        }
        if (!k7.j_2.a(preview, sessionRow.preview)) {
            return false;
        }
        if (!k7.j_2.a(kind, sessionRow.kind)) {
            return false;
        }
        if (legacy != sessionRow.legacy) {
            return false;
        }
        if (openItems != sessionRow.openItems) {
            return false;
        }
        if (!k7.j_2.a(json, sessionRow.json)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The inline steps show the scheme: add a field's hash, 0 when null, to the running value
        // and multiply by 31. The helper calls receive the running value and 31 for id,
        // capturedAt, status, captureId, legacy and openItems. json is added last with no
        // multiply, and the same twelve fields feed equals.
        int result = ownerSub.hashCode() * 31;
        int withCapturedAt = u0.a_2.c(a0.i_2.f(this.id, result, 31), 31, this.capturedAt);
        int withStatus = a0.i_2.f(this.status, withCapturedAt, 31);
        int withCaptureId = a0.i_2.f(captureId, withStatus, 31);
        String title = this.title;
        int withTitle = (withCaptureId + (title == null ? 0 : title.hashCode())) * 31;
        String summary = this.summary;
        int withSummary = (withTitle + (summary == null ? 0 : summary.hashCode())) * 31;
        String preview = this.preview;
        int withPreview = (withSummary + (preview == null ? 0 : preview.hashCode())) * 31;
        String kind = this.kind;
        int withLegacy = u0.a_2.d((withPreview + (kind != null ? kind.hashCode() : 0)) * 31, 31, legacy);
        int withOpenItems = u0.a_2.b(openItems, withLegacy, 31);
        return json.hashCode() + withOpenItems;
    }

    @Override
    public final String toString() {
        // Builds SessionRow(ownerSub=..., id=..., ...) with every field in declaration order. Null
        // strings from the explicit appends print as the text null.
        StringBuilder builder = a0.i_2.r("SessionRow(ownerSub=", ownerSub, ", id=", id, ", capturedAt=");
        builder.append(capturedAt);
        builder.append(", status=");
        builder.append(status);
        u0.a_2.m(builder, ", captureId=", captureId, ", title=", title);
        u0.a_2.m(builder, ", summary=", summary, ", preview=", preview);
        return builder.append(", kind=").append(kind).append(", legacy=").append(legacy).append(", openItems=")
                .append(openItems).append(", json=").append(json).append(")").toString();
    }
}
