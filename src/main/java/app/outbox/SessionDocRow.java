/*
 * Immutable row holding a session's document data as separate JSON text columns, plus owner, id,
 * revision, capture id, place, source app and open-item counters. SessionAssembler decodes these
 * columns to override cached detail, and copy produces an edited row in which only some columns
 * can change. ownerSub, id, captureId, doneJson, openDues and droppedJson are required. The other
 * strings may be null, meaning that column is absent.
 */
package app.outbox;

import app.util.HashSupport;
import app.sayit.jobs.Markup;
import k7.Intrinsics;

public final class SessionDocRow {
    public final int actionCount;
    public final String captureId;
    public final String docJson;
    public final String doneJson;
    public final String droppedJson;
    public final String extractsJson;
    public final String id;
    public final String itemsJson;
    public final String layoutJson;
    public final String layoutPrefsJson;
    public final String linksJson;
    public final String openDues;
    public final int openUndated;
    public final String ownerSub;
    public final String place;
    /**
     * copy always carries rev over, so an edited row keeps the revision of its source.
     */
    public final long rev;
    public final String sourceApp;

    /**
     * The seventeen arguments follow a fixed order: ownerSub, id, rev, captureId, docJson,
     * itemsJson, linksJson, doneJson, extractsJson, place, sourceApp, actionCount, openUndated,
     * openDues, droppedJson, layoutJson, layoutPrefsJson. The copy mask bits depend on this order.
     */
    public SessionDocRow(String str, String str2, long j, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, int i, int i2, String str11, String str12, String str13, String str14) {
        Intrinsics.e("ownerSub", str);
        Intrinsics.e("id", str2);
        Intrinsics.e("captureId", str3);
        Intrinsics.e("doneJson", str7);
        Intrinsics.e("openDues", str11);
        Intrinsics.e("droppedJson", str12);
        this.ownerSub = str;
        this.id = str2;
        this.rev = j;
        this.captureId = str3;
        this.docJson = str4;
        this.itemsJson = str5;
        this.linksJson = str6;
        this.doneJson = str7;
        this.extractsJson = str8;
        this.place = str9;
        this.sourceApp = str10;
        this.actionCount = i;
        this.openUndated = i2;
        this.openDues = str11;
        this.droppedJson = str12;
        this.layoutJson = str13;
        this.layoutPrefsJson = str14;
    }

    /**
     * Returns a new row in which seven columns may be replaced: itemsJson, doneJson, actionCount,
     * openUndated, openDues, droppedJson and layoutPrefsJson. In mask i3 a set bit keeps the
     * existing value and a clear bit takes the argument. Each bit is 1 shifted by the column's
     * constructor position, so itemsJson is 32 (position 5) and layoutPrefsJson is 65536 (position
     * 16). The other ten columns are always copied.
     */
    public static SessionDocRow copy(SessionDocRow sessionDocRow, String str, String str2, int i, int i2, String str3, String str4, String str5, int i3) {
        String str6 = sessionDocRow.ownerSub;
        String str7 = sessionDocRow.id;
        long j = sessionDocRow.rev;
        String str8 = sessionDocRow.captureId;
        String str9 = sessionDocRow.docJson;
        // For example, i3 = 32 keeps itemsJson and takes the other six from the arguments. i3 =
        // 96416 sets all seven bits and returns a row equal to the original.
        String str10 = (i3 & 32) != 0 ? sessionDocRow.itemsJson : str;
        String str11 = sessionDocRow.linksJson;
        String str12 = (i3 & 128) != 0 ? sessionDocRow.doneJson : str2;
        String str13 = sessionDocRow.extractsJson;
        String str14 = sessionDocRow.place;
        String str15 = sessionDocRow.sourceApp;
        int i4 = (i3 & 2048) != 0 ? sessionDocRow.actionCount : i;
        int i5 = (i3 & 4096) != 0 ? sessionDocRow.openUndated : i2;
        String str16 = (i3 & 8192) != 0 ? sessionDocRow.openDues : str3;
        String str17 = (i3 & 16384) != 0 ? sessionDocRow.droppedJson : str4;
        String str18 = sessionDocRow.layoutJson;
        String str19 = (i3 & 65536) != 0 ? sessionDocRow.layoutPrefsJson : str5;
        Intrinsics.e("ownerSub", str6);
        Intrinsics.e("id", str7);
        Intrinsics.e("captureId", str8);
        Intrinsics.e("doneJson", str12);
        Intrinsics.e("openDues", str16);
        Intrinsics.e("droppedJson", str17);
        return new SessionDocRow(str6, str7, j, str8, str9, str10, str11, str12, str13, str14, str15, i4, i5, str16, str17, str18, str19);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDocRow)) {
            return false;
        }
        SessionDocRow sessionDocRow = (SessionDocRow) obj;
        // Compares all seventeen columns, the nullable ones through areEqual, so a null column
        // equals only null.
        return Intrinsics.areEqual(this.ownerSub, sessionDocRow.ownerSub) && Intrinsics.areEqual(this.id, sessionDocRow.id) && this.rev == sessionDocRow.rev && Intrinsics.areEqual(this.captureId, sessionDocRow.captureId) && Intrinsics.areEqual(this.docJson, sessionDocRow.docJson) && Intrinsics.areEqual(this.itemsJson, sessionDocRow.itemsJson) && Intrinsics.areEqual(this.linksJson, sessionDocRow.linksJson) && Intrinsics.areEqual(this.doneJson, sessionDocRow.doneJson) && Intrinsics.areEqual(this.extractsJson, sessionDocRow.extractsJson) && Intrinsics.areEqual(this.place, sessionDocRow.place) && Intrinsics.areEqual(this.sourceApp, sessionDocRow.sourceApp) && this.actionCount == sessionDocRow.actionCount && this.openUndated == sessionDocRow.openUndated && Intrinsics.areEqual(this.openDues, sessionDocRow.openDues) && Intrinsics.areEqual(this.droppedJson, sessionDocRow.droppedJson) && Intrinsics.areEqual(this.layoutJson, sessionDocRow.layoutJson) && Intrinsics.areEqual(this.layoutPrefsJson, sessionDocRow.layoutPrefsJson);
    }

    public final int hashCode() {
        // Hashes the same seventeen columns in the order equals checks them, multiplying by 31 at
        // each step, so equal rows hash alike.
        int iF = Markup.addHash(this.captureId, HashSupport.addLongHash(Markup.addHash(this.id, this.ownerSub.hashCode() * 31, 31), 31, this.rev), 31);
        String str = this.docJson;
        // A null nullable column adds 0 before the next multiplication; with docJson null,
        // iHashCode is just iF * 31.
        int iHashCode = (iF + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.itemsJson;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.linksJson;
        int iF1 = Markup.addHash(this.doneJson, (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31, 31);
        String str6 = this.extractsJson;
        int iHashCode4 = (iF1 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.place;
        int iHashCode5 = (iHashCode4 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.sourceApp;
        int iHashCode6 = (iHashCode5 + (str8 == null ? 0 : str8.hashCode())) * 31;
        int iF2 = Markup.addHash(this.droppedJson, Markup.addHash(this.openDues, HashSupport.addIntHash(this.openUndated, HashSupport.addIntHash(this.actionCount, iHashCode6, 31), 31), 31), 31);
        String str4 = this.layoutJson;
        int iHashCode3 = (iF2 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.layoutPrefsJson;
        return iHashCode3 + (str5 != null ? str5.hashCode() : 0);
    }

    public final String toString() {
        // Lists every column in constructor order, with the JSON texts printed in full.
        StringBuilder sbR = Markup.openBuilder("SessionDocRow(ownerSub=", this.ownerSub, ", id=", this.id, ", rev=");
        sbR.append(this.rev);
        sbR.append(", captureId=");
        sbR.append(this.captureId);
        sbR.append(", docJson=");
        sbR.append(this.docJson);
        sbR.append(", itemsJson=");
        sbR.append(this.itemsJson);
        sbR.append(", linksJson=");
        sbR.append(this.linksJson);
        sbR.append(", doneJson=");
        sbR.append(this.doneJson);
        sbR.append(", extractsJson=");
        sbR.append(this.extractsJson);
        sbR.append(", place=");
        sbR.append(this.place);
        sbR.append(", sourceApp=");
        sbR.append(this.sourceApp);
        sbR.append(", actionCount=");
        sbR.append(this.actionCount);
        sbR.append(", openUndated=");
        sbR.append(this.openUndated);
        sbR.append(", openDues=");
        sbR.append(this.openDues);
        sbR.append(", droppedJson=");
        sbR.append(this.droppedJson);
        sbR.append(", layoutJson=");
        sbR.append(this.layoutJson);
        sbR.append(", layoutPrefsJson=");
        sbR.append(this.layoutPrefsJson);
        sbR.append(")");
        return sbR.toString();
    }
}
