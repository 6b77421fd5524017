/*
 * One session as GET /api/sessions/{id} returns it (ApiClient.getSession): the 35 elements that
 * SessionDetailSerializer reads, in its element order. The masks say which elements the input
 * held (mask1 bits 0 to 31, mask2 bits 0 to 2 for elements 32 to 34); an absent optional element
 * takes the default the serializer skips (source "app", sliceId and captureId "", stage
 * "received", status "pending", empty projectIds and parts, splitCount 1, the rest zero, false or
 * null), and id, channel, capturedAt and artifact are required. The artifact, extracted,
 * context and layout elements are held untyped until their model
 * classes and SessionDetailSerializer join the build.
 */
package app.config2;

import app.capture.CaptureContext;
import app.model.ExtractedContent;
import app.model.RawArtifact;
import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.MissingFieldException;
import v6.EmptyList;

public final class DetailModel {
    public static final DetailModelCompanion Companion = new DetailModelCompanion();
    /**
     * One slot per element; only the list elements 11, 12, 27, 28, 31 and 32 have an entry.
     */
    public static final u6.Lazy[] childSerializers = new u6.Lazy[35];

    static {
        for (int slot : new int[]{11, 12, 27, 28, 31, 32}) {
            childSerializers[slot] = u6.a_2.c(u6.i_2.PUBLICATION, new DetailModelSerializers(slot));
        }
    }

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
    public final int splitIndex;
    public final int splitCount;
    public final int openItems;
    public final boolean legacy;
    public final String phase;
    public final RawArtifact artifact;
    public final ExtractedContent extracted;
    public final Transcript transcript;
    public final RecordDoc doc;
    public final List items;
    public final List links;
    public final JsonElement subtree;
    public final CaptureContext context;
    public final List doneItems;
    public final List droppedItems;
    public final SurfaceMessage layout;
    public final LayoutPrefs layoutPrefs;

    public DetailModel(int mask1, int mask2, String id, String channel, String source, long capturedAt, String sliceId, String stage, String status, String error, String errorCode, String errorId, String preview, List projectIds, List parts, String title, String summary, String kind, Filing filing, String captureId, int splitIndex, int splitCount, int openItems, boolean legacy, String phase, RawArtifact artifact, ExtractedContent extracted, Transcript transcript, RecordDoc doc, List items, List links, JsonElement subtree, CaptureContext context, List doneItems, List droppedItems, SurfaceMessage layout, LayoutPrefs layoutPrefs) {
        // id, channel, capturedAt and artifact (bits 0, 1, 3 and 23) are required.
        if ((mask1 & 8388619) != 8388619) {
            ArrayList<String> missing = new ArrayList<>();
            if ((mask1 & 1) == 0) missing.add("id");
            if ((mask1 & 2) == 0) missing.add("channel");
            if ((mask1 & 8) == 0) missing.add("capturedAt");
            if ((mask1 & 8388608) == 0) missing.add("artifact");
            throw new MissingFieldException(missing, "xyz.obvinex.sayit.core.model.SessionDetail");
        }
        this.id = id;
        this.channel = channel;
        this.source = (mask1 & 0x4) == 0 ? "app" : source;
        this.capturedAt = capturedAt;
        this.sliceId = (mask1 & 0x10) == 0 ? "" : sliceId;
        this.stage = (mask1 & 0x20) == 0 ? "received" : stage;
        this.status = (mask1 & 0x40) == 0 ? "pending" : status;
        this.error = (mask1 & 0x80) == 0 ? null : error;
        this.errorCode = (mask1 & 0x100) == 0 ? null : errorCode;
        this.errorId = (mask1 & 0x200) == 0 ? null : errorId;
        this.preview = (mask1 & 0x400) == 0 ? null : preview;
        this.projectIds = (mask1 & 0x800) == 0 ? EmptyList.INSTANCE : projectIds;
        this.parts = (mask1 & 0x1000) == 0 ? EmptyList.INSTANCE : parts;
        this.title = (mask1 & 0x2000) == 0 ? null : title;
        this.summary = (mask1 & 0x4000) == 0 ? null : summary;
        this.kind = (mask1 & 0x8000) == 0 ? null : kind;
        this.filing = (mask1 & 0x10000) == 0 ? null : filing;
        this.captureId = (mask1 & 0x20000) == 0 ? "" : captureId;
        this.splitIndex = (mask1 & 0x40000) == 0 ? 0 : splitIndex;
        this.splitCount = (mask1 & 0x80000) == 0 ? 1 : splitCount;
        this.openItems = (mask1 & 0x100000) == 0 ? 0 : openItems;
        this.legacy = (mask1 & 0x200000) == 0 ? false : legacy;
        this.phase = (mask1 & 0x400000) == 0 ? null : phase;
        this.artifact = artifact;
        this.extracted = (mask1 & 0x1000000) == 0 ? null : extracted;
        this.transcript = (mask1 & 0x2000000) == 0 ? null : transcript;
        this.doc = (mask1 & 0x4000000) == 0 ? null : doc;
        this.items = (mask1 & 0x8000000) == 0 ? null : items;
        this.links = (mask1 & 0x10000000) == 0 ? null : links;
        this.subtree = (mask1 & 0x20000000) == 0 ? null : subtree;
        this.context = (mask1 & 0x40000000) == 0 ? null : context;
        this.doneItems = (mask1 & 0x80000000) == 0 ? null : doneItems;
        this.droppedItems = (mask2 & 1) == 0 ? null : droppedItems;
        this.layout = (mask2 & 2) == 0 ? null : layout;
        this.layoutPrefs = (mask2 & 4) == 0 ? null : layoutPrefs;
    }
}
