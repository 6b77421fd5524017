/*
 * Immutable record of one captured session: its id, channel and source, the capture time,
 * processing stage and status, error details, preview, project ids and parts, a title, summary and
 * kind, a filing, its split position and an open-item count. The mask constructor is used for
 * decoding and fills a fixed default for every absent optional field. The plain constructor
 * assigns everything directly, and copy builds a new instance through it with up to four fields
 * replaced. childSerializers holds lazily built serializers for the two list elements. equals and
 * hashCode both cover all 22 fields.
 */
package app.model;

import app.sayit.tasks.StringBuilders;
import app.util.ObjectUtils;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class SessionSummary {
    public static final SessionSummarySerializers Companion = new SessionSummarySerializers();
    /**
     * One slot per element in serializer order; only slots 10 and 11, projectIds and parts, hold a
     * value, and the rest are null.
     */
    public static final Lazy[] childSerializers;
    public final String captureId;
    public final int splitCount;
    public final int splitIndex;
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
    public final List projectIds;
    public final List parts;
    public final String title;
    public final String summary;
    public final String kind;
    public final Filing filing;
    public final int openItems;
    public final boolean legacy;
    public final String phase;

    static {
        // PUBLICATION mode lets concurrent first accesses run the factory more than once, but
        // every caller sees the first value stored.
        Lazy lazyValueC = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(17));
        childSerializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null, lazyValueC, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(18)), null, null, null, null, null, null, null, null, null, null};
    }

    /**
     * Mask bits follow element order, from 1 for id up to 2097152 for phase; 11 = 1|2|8 makes id,
     * channel and capturedAt required. Example: mask 11 yields source "app", stage "received",
     * status "pending", empty lists, splitIndex 0, splitCount 1, openItems 0, legacy false, and
     * null for filing and the nullable strings.
     */
    public SessionSummary(int i9, String str, String str2, String str3, long j9, String str4, String str5, String str6, String str7, String str8, String str9, List list, List list2, String str10, String str11, String str12, Filing filing, String str13, int i10, int i11, int i12, boolean z8, String str14) {
        List list3;
        List list4;
        if (11 != (i9 & 11)) {
            PluginExceptionsKt.throwMissingFieldException(i9, 11, SessionSummarySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = str;
        this.channel = str2;
        if ((i9 & 4) == 0) {
            this.source = "app";
        } else {
            this.source = str3;
        }
        this.capturedAt = j9;
        if ((i9 & 16) == 0) {
            this.sliceId = "";
        } else {
            this.sliceId = str4;
        }
        if ((i9 & 32) == 0) {
            this.stage = "received";
        } else {
            this.stage = str5;
        }
        if ((i9 & 64) == 0) {
            this.status = "pending";
        } else {
            this.status = str6;
        }
        if ((i9 & 128) == 0) {
            this.error = null;
        } else {
            this.error = str7;
        }
        if ((i9 & 256) == 0) {
            this.errorCode = null;
        } else {
            this.errorCode = str8;
        }
        if ((i9 & 512) == 0) {
            this.preview = null;
        } else {
            this.preview = str9;
        }
        if ((i9 & 1024) == 0) {
            // An absent list becomes the shared empty list, so a missing element never leaves
            // projectIds or parts null.
            list3 = EmptyList.INSTANCE;
            this.projectIds = list3;
        } else {
            this.projectIds = list;
        }
        if ((i9 & 2048) == 0) {
            list4 = EmptyList.INSTANCE;
            this.parts = list4;
        } else {
            this.parts = list2;
        }
        if ((i9 & 4096) == 0) {
            this.title = null;
        } else {
            this.title = str10;
        }
        if ((i9 & 8192) == 0) {
            this.summary = null;
        } else {
            this.summary = str11;
        }
        if ((i9 & 16384) == 0) {
            this.kind = null;
        } else {
            this.kind = str12;
        }
        if ((32768 & i9) == 0) {
            this.filing = null;
        } else {
            this.filing = filing;
        }
        if ((65536 & i9) == 0) {
            this.captureId = "";
        } else {
            this.captureId = str13;
        }
        if ((131072 & i9) == 0) {
            this.splitIndex = 0;
        } else {
            this.splitIndex = i10;
        }
        if ((262144 & i9) == 0) {
            // splitIndex defaults to 0 and splitCount to 1, so a session without split data reads
            // as the first and only piece.
            this.splitCount = 1;
        } else {
            this.splitCount = i11;
        }
        if ((524288 & i9) == 0) {
            this.openItems = 0;
        } else {
            this.openItems = i12;
        }
        if ((1048576 & i9) == 0) {
            this.legacy = false;
        } else {
            this.legacy = z8;
        }
        if ((i9 & 2097152) == 0) {
            this.phase = null;
        } else {
            this.phase = str14;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Checks all 22 fields in constructor order. Object fields go through Intrinsics.areEqual,
        // which treats two nulls as equal, and primitives are compared with !=.
        if (this == obj) return true;
        if (!(obj instanceof SessionSummary)) {
            return false;
        }
        SessionSummary sessionSummary = (SessionSummary) obj;
        if (!Intrinsics.areEqual(this.id, sessionSummary.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channel, sessionSummary.channel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, sessionSummary.source)) {
            return false;
        }
        if (this.capturedAt != sessionSummary.capturedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sliceId, sessionSummary.sliceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stage, sessionSummary.stage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, sessionSummary.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, sessionSummary.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, sessionSummary.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preview, sessionSummary.preview)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.projectIds, sessionSummary.projectIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parts, sessionSummary.parts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, sessionSummary.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.summary, sessionSummary.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, sessionSummary.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filing, sessionSummary.filing)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.captureId, sessionSummary.captureId)) {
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
        if (!Intrinsics.areEqual(this.phase, sessionSummary.phase)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with id's hash times 31 and then folds each later field in the same order
        // equals uses, passing 31 to every helper; nullable fields add 0 when null. id must be
        // non-null, since its hashCode is called directly.
        int iCombineString = StringBuilders.combineString(this.channel, this.id.hashCode() * 31, 31);
        int iCombineString2 = StringBuilders.combineString(this.sliceId, ObjectUtils.combineLong(StringBuilders.combineString(this.source, iCombineString, 31), 31, this.capturedAt), 31);
        int iCombineString3 = StringBuilders.combineString(this.status, StringBuilders.combineString(this.stage, iCombineString2, 31), 31);
        String str = this.error;
        int iHashCode = (iCombineString3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.errorCode;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.preview;
        int iCombineList = StringBuilders.combineList(this.parts, StringBuilders.combineList(this.projectIds, (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31, 31), 31);
        String str4 = this.title;
        int iHashCode3 = (iCombineList + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.summary;
        int iHashCode4 = (iHashCode3 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.kind;
        int iHashCode5 = (iHashCode4 + (str6 == null ? 0 : str6.hashCode())) * 31;
        Filing filing = this.filing;
        int iCombineString4 = StringBuilders.combineString(this.captureId, (iHashCode5 + (filing == null ? 0 : filing.hashCode())) * 31, 31);
        int iCombineBoolean = ObjectUtils.combineBoolean(ObjectUtils.combineInt(this.openItems, ObjectUtils.combineInt(this.splitCount, ObjectUtils.combineInt(this.splitIndex, iCombineString4, 31), 31), 31), 31, this.legacy);
        String str7 = this.phase;
        return iCombineBoolean + (str7 != null ? str7.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Appends every field as name=value in constructor order, closing with phase and a
        // parenthesis.
        StringBuilder sbStartBuilder = StringBuilders.startBuilder("SessionSummary(id=", this.id, ", channel=", this.channel, ", source=");
        sbStartBuilder.append(this.source);
        sbStartBuilder.append(", capturedAt=");
        sbStartBuilder.append(this.capturedAt);
        sbStartBuilder.append(", sliceId=");
        sbStartBuilder.append(this.sliceId);
        sbStartBuilder.append(", stage=");
        sbStartBuilder.append(this.stage);
        sbStartBuilder.append(", status=");
        sbStartBuilder.append(this.status);
        sbStartBuilder.append(", error=");
        sbStartBuilder.append(this.error);
        sbStartBuilder.append(", errorCode=");
        sbStartBuilder.append(this.errorCode);
        sbStartBuilder.append(", preview=");
        sbStartBuilder.append(this.preview);
        sbStartBuilder.append(", projectIds=");
        sbStartBuilder.append(this.projectIds);
        sbStartBuilder.append(", parts=");
        sbStartBuilder.append(this.parts);
        sbStartBuilder.append(", title=");
        sbStartBuilder.append(this.title);
        sbStartBuilder.append(", summary=");
        sbStartBuilder.append(this.summary);
        sbStartBuilder.append(", kind=");
        sbStartBuilder.append(this.kind);
        sbStartBuilder.append(", filing=");
        sbStartBuilder.append(this.filing);
        sbStartBuilder.append(", captureId=");
        sbStartBuilder.append(this.captureId);
        sbStartBuilder.append(", splitIndex=");
        sbStartBuilder.append(this.splitIndex);
        sbStartBuilder.append(", splitCount=");
        sbStartBuilder.append(this.splitCount);
        sbStartBuilder.append(", openItems=");
        sbStartBuilder.append(this.openItems);
        sbStartBuilder.append(", legacy=");
        sbStartBuilder.append(this.legacy);
        sbStartBuilder.append(", phase=");
        sbStartBuilder.append(this.phase);
        sbStartBuilder.append(")");
        return sbStartBuilder.toString();
    }

    // A set bit in the mask keeps the original's value instead of the matching argument.
    public static SessionSummary copy(SessionSummary sessionSummary, List list, Filing filing, int i9, String str, int i10) {
        // Only projectIds, filing, openItems and phase can take new values, governed by mask bits
        // 1024, 32768, 524288 and 2097152; every other field comes from sessionSummary. Example:
        // with i10 = 1024|32768|2097152, the list, filing and phase arguments are ignored, and
        // only openItems becomes i9.
        String id = sessionSummary.id;
        String channel = sessionSummary.channel;
        String source = sessionSummary.source;
        long capturedAt = sessionSummary.capturedAt;
        String sliceId = sessionSummary.sliceId;
        String stage = sessionSummary.stage;
        String status = sessionSummary.status;
        String str2 = sessionSummary.error;
        String str3 = sessionSummary.errorCode;
        String str4 = sessionSummary.preview;
        if ((i10 & 1024) != 0) {
            list = sessionSummary.projectIds;
        }
        List projectIds = list;
        List parts = sessionSummary.parts;
        String str5 = sessionSummary.title;
        String str6 = sessionSummary.summary;
        String str7 = sessionSummary.kind;
        Filing filing2 = (i10 & 32768) != 0 ? sessionSummary.filing : filing;
        String captureId = sessionSummary.captureId;
        int i11 = sessionSummary.splitIndex;
        int i12 = sessionSummary.splitCount;
        if ((524288 & i10) != 0) {
            i9 = sessionSummary.openItems;
        }
        int i13 = i9;
        boolean z8 = sessionSummary.legacy;
        String str8 = (i10 & 2097152) != 0 ? sessionSummary.phase : str;
        // Builds through the plain constructor, so no defaults apply, and a null passed for a
        // replaced field is kept as given.
        return new SessionSummary(id, channel, source, capturedAt, sliceId, stage, status, str2, str3, str4, projectIds, parts, str5, str6, str7, filing2, captureId, i11, i12, i13, z8, str8);
    }

    /**
     * Assigns all 22 fields exactly as given, with no mask check and no defaults; copy relies on
     * this to carry values over unchanged.
     */
    public SessionSummary(String str, String str2, String str3, long j9, String str4, String str5, String str6, String str7, String str8, String str9, List list, List list2, String str10, String str11, String str12, Filing filing, String str13, int i9, int i10, int i11, boolean z8, String str14) {
        this.id = str;
        this.channel = str2;
        this.source = str3;
        this.capturedAt = j9;
        this.sliceId = str4;
        this.stage = str5;
        this.status = str6;
        this.error = str7;
        this.errorCode = str8;
        this.preview = str9;
        this.projectIds = list;
        this.parts = list2;
        this.title = str10;
        this.summary = str11;
        this.kind = str12;
        this.filing = filing;
        this.captureId = str13;
        this.splitIndex = i9;
        this.splitCount = i10;
        this.openItems = i11;
        this.legacy = z8;
        this.phase = str14;
    }
}
