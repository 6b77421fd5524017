/*
 * Immutable record of 31 fields, including identifiers, status strings, counters, lists and
 * optional nested objects, with two ways to build it. The mask-taking constructor serves
 * deserialization: four elements are required, and every other absent element gets a fixed
 * default. The all-arguments constructor takes each value exactly as given and applies no
 * defaults. $childSerializers holds lazily built serializers at the indexes of the five list
 * fields. equals, hashCode and toString cover every field in declaration order.
 */
package app.model;

import kotlinx.serialization.json.JsonElement;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import k7.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class SessionDetail {
    /**
     * Declaration order is element order, so field i corresponds to mask bit 1 << i. For example,
     * capturedAt is element 3 (bit 0x8) and artifact is element 22 (bit 0x400000).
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
    public final String preview;
    public final List<String> projectIds;
    public final List<SessionPart> parts;
    public final String title;
    public final String summary;
    public final String kind;
    public final Filing filing;
    public final String captureId;
    public final int splitIndex;
    public final int splitCount;
    public final int openItems;
    public final boolean legacy;
    public final String phase;
    /**
     * Required on decode, together with id, channel and capturedAt, so it has no default.
     */
    public final RawArtifact artifact;
    public final ExtractedContent extracted;
    public final Transcript transcript;
    public final RecordDoc doc;
    public final List<String> items;
    public final List<ItemLink> links;
    public final m_2 subtree;
    public final ContinuationState context;
    public final List<String> doneItems;

    public static final Lazy[] $childSerializers;

    public static final SessionDetailCompanion Companion = new SessionDetailCompanion();

    static {
        // Slots 10, 11, 26, 27 and 30 hold lazily built serializers, exactly the indexes of
        // projectIds, parts, items, links and doneItems. The array has 31 slots, one per field.
        SerializerFactory factory = new SerializerFactory(11);
        // With PUBLICATION, concurrent first calls may each run a factory, but only one result per
        // slot is kept for all callers.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        $childSerializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null,
                LazyKt.lazy(mode, factory), LazyKt.lazy(mode, new SerializerFactory(12)),
                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                LazyKt.lazy(mode, new SerializerFactory(13)), LazyKt.lazy(mode, new SerializerFactory(14)),
                null, null, LazyKt.lazy(mode, new SerializerFactory(15))};
    }

    // Deserialization constructor: each bit of seen marks a field that was present in the input.
    public SessionDetail(int seen, String id, String channel, String source, long capturedAt, String sliceId,
                         String stage, String status, String error, String errorCode, String preview,
                         List<String> projectIds, List<SessionPart> parts, String title, String summary, String kind,
                         Filing filing, String captureId, int splitIndex, int splitCount, int openItems,
                         boolean legacy, String phase, RawArtifact artifact, ExtractedContent extracted,
                         Transcript transcript, RecordDoc doc, List<String> items, List<ItemLink> links,
                         m_2 subtree, ContinuationState context, List<String> doneItems) {
        // 0x40000b is bits 0, 1, 3 and 22: id, channel, capturedAt and artifact. For example, seen
        // 0x0b lacks bit 22, so 0x0b & 0x40000b = 0x0b, not 0x40000b, and the missing-field
        // exception is thrown.
        if (4194315 != (seen & 0x40000b)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 4194315, SessionDetailSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.channel = channel;
        // String defaults differ per field: source becomes "app", sliceId and captureId become
        // empty, stage becomes "received" and status becomes "pending".
        if ((seen & 4) == 0) {
            this.source = "app";
        } else {
            this.source = source;
        }
        // No check is needed here because bit 3 is part of the required mask.
        this.capturedAt = capturedAt;
        if ((seen & 0x10) == 0) {
            this.sliceId = "";
        } else {
            this.sliceId = sliceId;
        }
        if ((seen & 0x20) == 0) {
            this.stage = "received";
        } else {
            this.stage = stage;
        }
        if ((seen & 0x40) == 0) {
            this.status = "pending";
        } else {
            this.status = status;
        }
        // The nullable text fields (error, errorCode, preview, title, summary, kind and phase)
        // default to null. An absent key and an explicit null therefore give the same field value.
        if ((seen & 0x80) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
        if ((seen & 0x100) == 0) {
            this.errorCode = null;
        } else {
            this.errorCode = errorCode;
        }
        if ((seen & 0x200) == 0) {
            this.preview = null;
        } else {
            this.preview = preview;
        }
        // One EmptyList instance serves both projectIds and parts, so these two absent lists
        // decode as empty rather than null.
        List emptyList = EmptyList.INSTANCE;
        if ((seen & 0x400) == 0) {
            this.projectIds = emptyList;
        } else {
            this.projectIds = projectIds;
        }
        if ((seen & 0x800) == 0) {
            this.parts = emptyList;
        } else {
            this.parts = parts;
        }
        if ((seen & 0x1000) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 0x2000) == 0) {
            this.summary = null;
        } else {
            this.summary = summary;
        }
        if ((seen & 0x4000) == 0) {
            this.kind = null;
        } else {
            this.kind = kind;
        }
        if ((seen & 0x8000) == 0) {
            this.filing = null;
        } else {
            this.filing = filing;
        }
        if ((seen & 0x10000) == 0) {
            this.captureId = "";
        } else {
            this.captureId = captureId;
        }
        if ((seen & 0x20000) == 0) {
            this.splitIndex = 0;
        } else {
            this.splitIndex = splitIndex;
        }
        // splitCount alone defaults to 1, not 0. With neither split bit set, the record decodes as
        // splitIndex 0 and splitCount 1.
        this.splitCount = (seen & 0x40000) == 0 ? 1 : splitCount;
        if ((seen & 0x80000) == 0) {
            this.openItems = 0;
        } else {
            this.openItems = openItems;
        }
        // Absent legacy decodes as false, and absent openItems as 0.
        if ((seen & 0x100000) == 0) {
            this.legacy = false;
        } else {
            this.legacy = legacy;
        }
        if ((seen & 0x200000) == 0) {
            this.phase = null;
        } else {
            this.phase = phase;
        }
        // Assigned directly, like id and channel, because bit 22 was required above.
        this.artifact = artifact;
        if ((seen & 0x800000) == 0) {
            this.extracted = null;
        } else {
            this.extracted = extracted;
        }
        if ((seen & 0x1000000) == 0) {
            this.transcript = null;
        } else {
            this.transcript = transcript;
        }
        if ((seen & 0x2000000) == 0) {
            this.doc = null;
        } else {
            this.doc = doc;
        }
        // Unlike projectIds and parts, items, links and doneItems default to null, so readers must
        // handle null as well as an empty list.
        if ((seen & 0x4000000) == 0) {
            this.items = null;
        } else {
            this.items = items;
        }
        if ((seen & 0x8000000) == 0) {
            this.links = null;
        } else {
            this.links = links;
        }
        if ((seen & 0x10000000) == 0) {
            this.subtree = null;
        } else {
            this.subtree = subtree;
        }
        if ((seen & 0x20000000) == 0) {
            this.context = null;
        } else {
            this.context = context;
        }
        if ((seen & 0x40000000) == 0) {
            this.doneItems = null;
        } else {
            this.doneItems = doneItems;
        }
    }

    /**
     * Fields are compared in declaration order, and the first difference returns false. capturedAt
     * and the int and boolean fields are compared with ==.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionDetail)) return false;
        SessionDetail that = (SessionDetail) other;
        if (!Intrinsics.areEqual((Object)id, (Object)that.id)) return false;
        if (!Intrinsics.areEqual((Object)channel, (Object)that.channel)) return false;
        if (!Intrinsics.areEqual((Object)source, (Object)that.source)) return false;
        if (capturedAt != that.capturedAt) return false;
        if (!Intrinsics.areEqual((Object)sliceId, (Object)that.sliceId)) return false;
        if (!Intrinsics.areEqual((Object)stage, (Object)that.stage)) return false;
        if (!Intrinsics.areEqual((Object)status, (Object)that.status)) return false;
        if (!Intrinsics.areEqual((Object)error, (Object)that.error)) return false;
        if (!Intrinsics.areEqual((Object)errorCode, (Object)that.errorCode)) return false;
        if (!Intrinsics.areEqual((Object)preview, (Object)that.preview)) return false;
        if (!Intrinsics.areEqual(projectIds, that.projectIds)) return false;
        if (!Intrinsics.areEqual(parts, that.parts)) return false;
        if (!Intrinsics.areEqual((Object)title, (Object)that.title)) return false;
        if (!Intrinsics.areEqual((Object)summary, (Object)that.summary)) return false;
        if (!Intrinsics.areEqual((Object)kind, (Object)that.kind)) return false;
        if (!Intrinsics.areEqual((Object)filing, (Object)that.filing)) return false;
        if (!Intrinsics.areEqual((Object)captureId, (Object)that.captureId)) return false;
        if (splitIndex != that.splitIndex) return false;
        if (splitCount != that.splitCount) return false;
        if (openItems != that.openItems) return false;
        if (legacy != that.legacy) return false;
        if (!Intrinsics.areEqual((Object)phase, (Object)that.phase)) return false;
        if (!Intrinsics.areEqual((Object)artifact, (Object)that.artifact)) return false;
        if (!Intrinsics.areEqual((Object)extracted, (Object)that.extracted)) return false;
        if (!Intrinsics.areEqual((Object)transcript, (Object)that.transcript)) return false;
        if (!Intrinsics.areEqual((Object)doc, (Object)that.doc)) return false;
        if (!Intrinsics.areEqual(items, that.items)) return false;
        if (!Intrinsics.areEqual(links, that.links)) return false;
        if (!Intrinsics.areEqual((Object)subtree, (Object)that.subtree)) return false;
        if (!Intrinsics.areEqual((Object)context, (Object)that.context)) return false;
        if (!Intrinsics.areEqual(doneItems, that.doneItems)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field into the hash with the multiplier 31. Fields that may be null
        // contribute 0 when null. id, channel, source, sliceId, stage, status, projectIds, parts,
        // captureId and artifact are dereferenced without a null test, so this relies on them
        // being non-null.
        int result = id.hashCode();
        result = 31 * result + channel.hashCode();
        result = 31 * result + source.hashCode();
        result = 31 * result + Long.hashCode(this.capturedAt);
        result = 31 * result + sliceId.hashCode();
        result = 31 * result + stage.hashCode();
        result = 31 * result + status.hashCode();
        result = 31 * result + (error == null ? 0 : error.hashCode());
        result = 31 * result + (errorCode == null ? 0 : errorCode.hashCode());
        result = 31 * result + (preview == null ? 0 : preview.hashCode());
        result = 31 * result + projectIds.hashCode();
        result = 31 * result + parts.hashCode();
        result = 31 * result + (title == null ? 0 : title.hashCode());
        result = 31 * result + (summary == null ? 0 : summary.hashCode());
        result = 31 * result + (kind == null ? 0 : kind.hashCode());
        result = 31 * result + (filing == null ? 0 : filing.hashCode());
        result = 31 * result + captureId.hashCode();
        result = 31 * result + Integer.hashCode(this.splitIndex);
        result = 31 * result + Integer.hashCode(this.splitCount);
        result = 31 * result + Integer.hashCode(this.openItems);
        result = 31 * result + Boolean.hashCode(this.legacy);
        result = 31 * result + (phase == null ? 0 : phase.hashCode());
        result = 31 * result + artifact.hashCode();
        result = 31 * result + (extracted == null ? 0 : extracted.hashCode());
        result = 31 * result + (transcript == null ? 0 : transcript.hashCode());
        result = 31 * result + (doc == null ? 0 : doc.hashCode());
        result = 31 * result + (items == null ? 0 : items.hashCode());
        result = 31 * result + (links == null ? 0 : links.hashCode());
        result = 31 * result + (subtree == null ? 0 : subtree.hashCode());
        result = 31 * result + (context == null ? 0 : context.hashCode());
        result = 31 * result + (doneItems == null ? 0 : doneItems.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, including nested objects and lists through their own toString, so
        // the text grows with list sizes.
        return "SessionDetail(id=" + id + ", channel=" + channel + ", source=" + source + ", capturedAt=" + capturedAt + ", sliceId=" + sliceId + ", stage=" + stage + ", status=" + status + ", error=" + error + ", errorCode=" + errorCode + ", preview=" + preview + ", projectIds=" + projectIds + ", parts=" + parts + ", title=" + title + ", summary=" + summary + ", kind=" + kind + ", filing=" + filing + ", captureId=" + captureId + ", splitIndex=" + splitIndex + ", splitCount=" + splitCount + ", openItems=" + openItems + ", legacy=" + legacy + ", phase=" + phase + ", artifact=" + artifact + ", extracted=" + extracted + ", transcript=" + transcript + ", doc=" + doc + ", items=" + items + ", links=" + links + ", subtree=" + subtree + ", context=" + context + ", doneItems=" + doneItems + ")";
    }

    /**
     * None of the decode defaults apply here, so callers who want them must pass them, for example
     * source "app", stage "received" and splitCount 1. The names checked below are exactly the ten
     * references that hashCode dereferences without a null test.
     */
    public SessionDetail(String id, String channel, String source,
                         long capturedAt, String sliceId, String stage, String status,
                         String error, String errorCode, String preview, List<String> projectIds, List<SessionPart> parts,
                         String title, String summary, String kind, Filing filing, String captureId, int splitIndex, int splitCount,
                         int openItems, boolean legacy, String phase, RawArtifact artifact,
                         ExtractedContent extracted, Transcript transcript, RecordDoc doc, List<String> items, List<ItemLink> links,
                         m_2 subtree, ContinuationState context, List<String> doneItems) {
        Intrinsics.e("id", id);
        Intrinsics.e("channel", channel);
        Intrinsics.e("source", source);
        Intrinsics.e("sliceId", sliceId);
        Intrinsics.e("stage", stage);
        Intrinsics.e("status", status);
        Intrinsics.e("projectIds", projectIds);
        Intrinsics.e("parts", parts);
        Intrinsics.e("captureId", captureId);
        Intrinsics.e("artifact", artifact);
        // Lists and nested objects are stored by reference. Later changes to a mutable list passed
        // in therefore show through this record.
        this.id = id;
        this.channel = channel;
        this.source = source;
        this.capturedAt = capturedAt;
        this.sliceId = sliceId;
        this.stage = stage;
        this.status = status;
        this.error = error;
        this.errorCode = errorCode;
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
        this.artifact = artifact;
        this.extracted = extracted;
        this.transcript = transcript;
        this.doc = doc;
        this.items = items;
        this.links = links;
        this.subtree = subtree;
        this.context = context;
        this.doneItems = doneItems;
    }
}
