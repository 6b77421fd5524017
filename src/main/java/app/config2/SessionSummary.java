/*
 * Represents one session record of 23 fields: identity, processing state, error details, related
 * ids and parts, text, filing and split position. It is immutable. The primary constructor checks
 * id, projectIds and parts before storing them. copy can replace only projectIds, filing,
 * openItems and phase. The mask constructor, used when decoding, requires id, channel and
 * capturedAt and fills every other absent field with a fixed default. Field declaration order is
 * also the element numbering: field i corresponds to mask bit 1 << i in both copy and the mask
 * constructor.
 */
package app.config2;

import app.sayit.jobs.Markup;
import app.sayit.util.Hashing;
import java.util.List;

public final class SessionSummary {
    public static final SessionSummaryCompanion Companion = new SessionSummaryCompanion();
    /**
     * Indices in declaration order: id 0, channel 1, source 2, capturedAt 3, and so on up to phase
     * 22.
     */
    public final String id;
    public final String channel;
    public final String source;
    public final long capturedAt;
    public final String sliceId;
    public final String stage;
    public final String status;
    public final String error;
    public final String errorCode;
    public final String errorId;
    public final String preview;
    public final List projectIds;
    public final List parts;
    public final String title;
    public final String summary;
    public final String kind;
    public final Filing filing;
    public final String captureId;
    /**
     * Decoded default is 0 for splitIndex but 1 for splitCount.
     */
    public final int splitIndex;
    public final int splitCount;
    public final int openItems;
    public final boolean legacy;
    public final String phase;

    /**
     * The static block fills this with 23 slots, one per field. Only slots 11 (projectIds) and 12
     * (parts) are non-null.
     */
    public static final u6.h_2[] serializers;

    public SessionSummary(String id,
        String channel,
        String source,
        long capturedAt,
        String sliceId,
        String stage,
        String status,
        String error,
        String errorCode,
        String errorId,
        String preview,
        List projectIds,
        List parts,
        String title,
        String summary,
        String kind,
        Filing filing,
        String captureId,
        int splitIndex,
        int splitCount,
        int openItems,
        boolean legacy,
        String phase) {
        // Only these three are passed to k7.j_2.e here; the other reference fields are stored as
        // given.
        k7.j_2.e("id", id);
        k7.j_2.e("projectIds", projectIds);
        k7.j_2.e("parts", parts);
        this.id = id;
        this.channel = channel;
        this.source = source;
        this.capturedAt = capturedAt;
        this.sliceId = sliceId;
        this.stage = stage;
        this.status = status;
        this.error = error;
        this.errorCode = errorCode;
        this.errorId = errorId;
        this.preview = preview;
        this.projectIds = projectIds;
        this.parts = parts;
        this.title = title;
        this.summary = summary;
        this.kind = kind;
        this.filing = filing;
        this.captureId = captureId;
        this.splitIndex = splitIndex;
        this.splitCount = splitCount;
        this.openItems = openItems;
        this.legacy = legacy;
        this.phase = phase;
    }

    /**
     * A set bit keeps the field from sessionSummary and ignores the argument: 2048 projectIds,
     * 65536 filing, 1048576 openItems, 4194304 phase, i.e. 1 << 11, 16, 20 and 22. All other
     * fields are always copied. For example, mask 2048 + 65536 + 4194304 = 4261888 replaces only
     * openItems with the argument.
     */
    public static SessionSummary copy(SessionSummary sessionSummary,
        List projectIds,
        Filing filing,
        int openItems,
        String phase,
        int mask) {
        String id = sessionSummary.id;
        String channel = sessionSummary.channel;
        String source = sessionSummary.source;
        long capturedAt = sessionSummary.capturedAt;
        String sliceId = sessionSummary.sliceId;
        String stage = sessionSummary.stage;
        String status = sessionSummary.status;
        String error = sessionSummary.error;
        String errorCode = sessionSummary.errorCode;
        String errorId = sessionSummary.errorId;
        String preview = sessionSummary.preview;
        List newProjectIds = (mask & 2048) != 0 ? sessionSummary.projectIds : projectIds;
        List parts = sessionSummary.parts;
        String title = sessionSummary.title;
        String summary = sessionSummary.summary;
        String kind = sessionSummary.kind;
        Filing newFiling = (mask & 65536) != 0 ? sessionSummary.filing : filing;
        String captureId = sessionSummary.captureId;
        int splitIndex = sessionSummary.splitIndex;
        int splitCount = sessionSummary.splitCount;
        int currentOpenItems = sessionSummary.openItems;
        if ((mask & 1048576) != 0) {
            openItems = currentOpenItems;
        }
        boolean legacy = sessionSummary.legacy;
        String newPhase = (mask & 4194304) != 0 ? sessionSummary.phase : phase;
        // This copy passes more fields to k7.j_2.e than the primary constructor does, and the
        // primary constructor repeats its own three afterwards.
        k7.j_2.e("id", id);
        k7.j_2.e("channel", channel);
        k7.j_2.e("source", source);
        k7.j_2.e("sliceId", sliceId);
        k7.j_2.e("stage", stage);
        k7.j_2.e("status", status);
        k7.j_2.e("projectIds", newProjectIds);
        k7.j_2.e("parts", parts);
        k7.j_2.e("captureId", captureId);
        return new SessionSummary(id, channel, source, capturedAt, sliceId, stage, status, error, errorCode, errorId, preview, newProjectIds, parts, title, summary, kind, newFiling, captureId, splitIndex, splitCount, openItems, legacy, newPhase);
    }

    /**
     * Fields appear in declaration order, so the output lists them by element index.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("SessionSummary(id=");
        sb.append(this.id);
        sb.append(", channel=");
        sb.append(this.channel);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", capturedAt=");
        sb.append(this.capturedAt);
        sb.append(", sliceId=");
        sb.append(this.sliceId);
        sb.append(", stage=");
        sb.append(this.stage);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", errorCode=");
        sb.append(this.errorCode);
        sb.append(", errorId=");
        sb.append(this.errorId);
        sb.append(", preview=");
        sb.append(this.preview);
        sb.append(", projectIds=");
        sb.append(this.projectIds);
        sb.append(", parts=");
        sb.append(this.parts);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", summary=");
        sb.append(this.summary);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", filing=");
        sb.append(this.filing);
        sb.append(", captureId=");
        sb.append(this.captureId);
        sb.append(", splitIndex=");
        sb.append(this.splitIndex);
        sb.append(", splitCount=");
        sb.append(this.splitCount);
        sb.append(", openItems=");
        sb.append(this.openItems);
        sb.append(", legacy=");
        sb.append(this.legacy);
        sb.append(", phase=");
        sb.append(this.phase);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Compares all 23 fields in declaration order and returns false at the first mismatch;
     * primitives are compared directly.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionSummary)) {
            return false;
        }
        SessionSummary sessionSummary = (SessionSummary) obj;
        if (!k7.j_2.a(this.id, sessionSummary.id)) {
            return false;
        }
        if (!k7.j_2.a(this.channel, sessionSummary.channel)) {
            return false;
        }
        if (!k7.j_2.a(this.source, sessionSummary.source)) {
            return false;
        }
        if (this.capturedAt != sessionSummary.capturedAt) {
            return false;
        }
        if (!k7.j_2.a(this.sliceId, sessionSummary.sliceId)) {
            return false;
        }
        if (!k7.j_2.a(this.stage, sessionSummary.stage)) {
            return false;
        }
        if (!k7.j_2.a(this.status, sessionSummary.status)) {
            return false;
        }
        if (!k7.j_2.a(this.error, sessionSummary.error)) {
            return false;
        }
        if (!k7.j_2.a(this.errorCode, sessionSummary.errorCode)) {
            return false;
        }
        if (!k7.j_2.a(this.errorId, sessionSummary.errorId)) {
            return false;
        }
        if (!k7.j_2.a(this.preview, sessionSummary.preview)) {
            return false;
        }
        if (!k7.j_2.a(this.projectIds, sessionSummary.projectIds)) {
            return false;
        }
        if (!k7.j_2.a(this.parts, sessionSummary.parts)) {
            return false;
        }
        if (!k7.j_2.a(this.title, sessionSummary.title)) {
            return false;
        }
        if (!k7.j_2.a(this.summary, sessionSummary.summary)) {
            return false;
        }
        if (!k7.j_2.a(this.kind, sessionSummary.kind)) {
            return false;
        }
        if (!k7.j_2.a(this.filing, sessionSummary.filing)) {
            return false;
        }
        if (!k7.j_2.a(this.captureId, sessionSummary.captureId)) {
            return false;
        }
        if (this.splitIndex != sessionSummary.splitIndex) {
            return false;
        }
        if (this.splitCount != sessionSummary.splitCount) {
            return false;
        }
        if (this.openItems != sessionSummary.openItems) {
            return false;
        }
        if (this.legacy != sessionSummary.legacy) {
            return false;
        }
        if (!k7.j_2.a(this.phase, sessionSummary.phase)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A running hash multiplied by 31 after each field, in declaration order. Nullable fields
        // add 0 when null; capturedAt, the ints and legacy go through the Hashing helpers. phase
        // is added last without a multiply. It covers every field that equals compares, so equal
        // summaries hash alike.
        int hash = this.id.hashCode() * 31;
        hash = Markup.mixString(this.channel, hash, 31);
        hash = Hashing.mixLong(Markup.mixString(this.source, hash, 31), 31, this.capturedAt);
        hash = Markup.mixString(this.sliceId, hash, 31);
        hash = Markup.mixString(this.stage, hash, 31);
        hash = Markup.mixString(this.status, hash, 31);
        String error = this.error;
        hash = (hash + (error == null ? 0 : error.hashCode())) * 31;
        String errorCode = this.errorCode;
        hash = (hash + (errorCode == null ? 0 : errorCode.hashCode())) * 31;
        String errorId = this.errorId;
        hash = (hash + (errorId == null ? 0 : errorId.hashCode())) * 31;
        String preview = this.preview;
        hash = (hash + (preview == null ? 0 : preview.hashCode())) * 31;
        hash = Markup.mixList(this.projectIds, hash, 31);
        hash = Markup.mixList(this.parts, hash, 31);
        String title = this.title;
        hash = (hash + (title == null ? 0 : title.hashCode())) * 31;
        String summary = this.summary;
        hash = (hash + (summary == null ? 0 : summary.hashCode())) * 31;
        String kind = this.kind;
        hash = (hash + (kind == null ? 0 : kind.hashCode())) * 31;
        Filing filing = this.filing;
        hash = (hash + (filing == null ? 0 : filing.hashCode())) * 31;
        hash = Markup.mixString(this.captureId, hash, 31);
        hash = Hashing.mixInt(this.splitIndex, hash, 31);
        hash = Hashing.mixInt(this.splitCount, hash, 31);
        hash = Hashing.mixBoolean(Hashing.mixInt(this.openItems, hash, 31), 31, this.legacy);
        String phase = this.phase;
        return hash + (phase != null ? phase.hashCode() : 0);
    }

    // Used when decoding: id, channel and capturedAt are required, the rest take defaults.
    public SessionSummary(int mask, String id, String channel, String source, long capturedAt, String sliceId, String stage, String status, String error, String errorCode, String errorId, String preview, List projectIds, List parts, String title, String summary, String kind, Filing filing, String captureId, int splitIndex, int splitCount, int openItems, boolean legacy, String phase) {
        // 11 = 1 + 2 + 8, the bits for id, channel and capturedAt. For example, mask 9 (no
        // channel) gives 9 & 11 = 9, which is not 11. In that case i8.q0_2.e is called with the
        // mask, the required pattern and the descriptor, and throw null then ends the constructor
        // before any field is assigned.
        if ((mask & 11) != 11) {
            i8.q0_2.e(mask, 11, SessionSummarySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.channel = channel;
        // Absent optional fields take fixed defaults: source "app", sliceId "", stage "received",
        // status "pending", captureId "", and the empty v6.r_2.e for both lists. The remaining
        // nullable fields become null.
        if ((mask & 4) == 0) {
            this.source = "app";
        } else {
            this.source = source;
        }
        this.capturedAt = capturedAt;
        if ((mask & 16) == 0) {
            this.sliceId = "";
        } else {
            this.sliceId = sliceId;
        }
        if ((mask & 32) == 0) {
            this.stage = "received";
        } else {
            this.stage = stage;
        }
        if ((mask & 64) == 0) {
            this.status = "pending";
        } else {
            this.status = status;
        }
        if ((mask & 128) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
        if ((mask & 256) == 0) {
            this.errorCode = null;
        } else {
            this.errorCode = errorCode;
        }
        if ((mask & 512) == 0) {
            this.errorId = null;
        } else {
            this.errorId = errorId;
        }
        if ((mask & 1024) == 0) {
            this.preview = null;
        } else {
            this.preview = preview;
        }
        if ((mask & 2048) == 0) {
            this.projectIds = v6.r_2.e;
        } else {
            this.projectIds = projectIds;
        }
        if ((mask & 4096) == 0) {
            this.parts = v6.r_2.e;
        } else {
            this.parts = parts;
        }
        if ((mask & 8192) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((mask & 16384) == 0) {
            this.summary = null;
        } else {
            this.summary = summary;
        }
        if ((32768 & mask) == 0) {
            this.kind = null;
        } else {
            this.kind = kind;
        }
        if ((65536 & mask) == 0) {
            this.filing = null;
        } else {
            this.filing = filing;
        }
        if ((131072 & mask) == 0) {
            this.captureId = "";
        } else {
            this.captureId = captureId;
        }
        if ((262144 & mask) == 0) {
            this.splitIndex = 0;
        } else {
            this.splitIndex = splitIndex;
        }
        if ((524288 & mask) == 0) {
            // Absent splitCount becomes 1, not 0, so an undecoded split still counts as one piece;
            // splitIndex defaults to 0 above.
            this.splitCount = 1;
        } else {
            this.splitCount = splitCount;
        }
        if ((1048576 & mask) == 0) {
            this.openItems = 0;
        } else {
            this.openItems = openItems;
        }
        if ((2097152 & mask) == 0) {
            this.legacy = false;
        } else {
            this.legacy = legacy;
        }
        // phase uses the same bit (1 << 22) that copy checks, so bits mean the same field in both
        // methods.
        if ((mask & 4194304) == 0) {
            this.phase = null;
        } else {
            this.phase = phase;
        }
    }

    static {
        kotlin.LazyThreadSafetyMode lazyMode = u6.i_2.PUBLICATION;
        // 23 slots by field index. Lazy serializers exist only at 11 and 12, the two list fields,
        // and are built through SessionSummarySerializers 0 and 1.
        serializers = new u6.h_2[]{
            null, null, null, null, null, null, null, null, null, null, null,
            u6.a_2.c(lazyMode, new SessionSummarySerializers(0)),
            u6.a_2.c(lazyMode, new SessionSummarySerializers(1)),
            null, null, null, null, null, null, null, null, null, null
        };
    }
}
