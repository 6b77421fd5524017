/*
 * Immutable record of one revision of a session's local document for an owner. It holds JSON
 * columns for the doc, items, links, done marks and extracts, plus place, sourceApp, two counts
 * and openDues. It offers value equality and hashing over all 14 fields and a toString.
 * copy$default replaces the items and done JSON by mask and always takes new counts and openDues.
 * SessionDetailLoader2 decodes these JSON columns into its overlay.
 */
package app.store;

import hashing.Hashing;
import jvminternal.Intrinsics;
import app.sayit.tasks.StringBuilders;

public final class SessionDocRow {
    public final int actionCount;
    public final String captureId;
    public final String docJson;
    public final String doneJson;
    public final String extractsJson;
    public final String itemsJson;
    public final String linksJson;
    public final String openDues;
    public final int openUndated;
    public final String ownerSub;
    public final String place;
    public final long rev;
    public final String sessionId;
    public final String sourceApp;

    /**
     * ownerSub, sessionId, captureId, doneJson and openDues are checked with
     * checkNotNullParameter; docJson, itemsJson, linksJson, extractsJson, place and sourceApp may
     * be null.
     */
    public SessionDocRow(String ownerSub, String sessionId, long rev, String captureId, String docJson, String itemsJson, String linksJson, String doneJson, String extractsJson, String place, String sourceApp, int actionCount, int openUndated, String openDues) {
        Intrinsics.checkNotNullParameter("ownerSub", ownerSub);
        Intrinsics.checkNotNullParameter("id", sessionId);
        Intrinsics.checkNotNullParameter("captureId", captureId);
        Intrinsics.checkNotNullParameter("doneJson", doneJson);
        Intrinsics.checkNotNullParameter("openDues", openDues);
        this.ownerSub = ownerSub;
        this.sessionId = sessionId;
        this.rev = rev;
        this.captureId = captureId;
        this.docJson = docJson;
        this.itemsJson = itemsJson;
        this.linksJson = linksJson;
        this.doneJson = doneJson;
        this.extractsJson = extractsJson;
        this.place = place;
        this.sourceApp = sourceApp;
        this.actionCount = actionCount;
        this.openUndated = openUndated;
        this.openDues = openDues;
    }

    /**
     * Mask bit n belongs to constructor parameter n. A set bit keeps the row's value and a clear
     * bit takes the argument, but only itemsJson (bit 32) and doneJson (bit 128) are tested.
     * actionCount, openUndated and openDues are always taken from the arguments, so callers must
     * pass the wanted values even when unchanged. Example: mask 32 keeps itemsJson, replaces
     * doneJson and takes the two counts and openDues from the arguments.
     */
    public static SessionDocRow copy$default(SessionDocRow sessionDocRow, String itemsJson, String doneJson, int actionCount, int openUndated, String openDues, int mask) {
        String strOwnerSub = sessionDocRow.ownerSub;
        String strSessionId = sessionDocRow.sessionId;
        long jRev = sessionDocRow.rev;
        String strCaptureId = sessionDocRow.captureId;
        String strDocJson = sessionDocRow.docJson;
        String strItemsJson = (mask & 32) != 0 ? sessionDocRow.itemsJson : itemsJson;
        String strLinksJson = sessionDocRow.linksJson;
        String strDoneJson = (mask & 128) != 0 ? sessionDocRow.doneJson : doneJson;
        String strExtractsJson = sessionDocRow.extractsJson;
        String strPlace = sessionDocRow.place;
        String strSourceApp = sessionDocRow.sourceApp;
        Intrinsics.checkNotNullParameter("ownerSub", strOwnerSub);
        Intrinsics.checkNotNullParameter("id", strSessionId);
        Intrinsics.checkNotNullParameter("captureId", strCaptureId);
        Intrinsics.checkNotNullParameter("doneJson", strDoneJson);
        // openDues comes straight from the argument, so this check is what rejects a null value
        // there. The others re-check values from the original row, except doneJson when bit 128 is
        // clear.
        Intrinsics.checkNotNullParameter("openDues", openDues);
        SessionDocRow sessionDocRow2 = new SessionDocRow(strOwnerSub, strSessionId, jRev, strCaptureId, strDocJson, strItemsJson, strLinksJson, strDoneJson, strExtractsJson, strPlace, strSourceApp, actionCount, openUndated, openDues);
        return sessionDocRow2;
    }

    /**
     * Checks all 14 fields in constructor order and stops at the first mismatch. There is no
     * identity shortcut, so only field values decide.
     */
    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (!(o instanceof SessionDocRow)) {
            return false;
        }
        SessionDocRow that = (SessionDocRow)o;
        if(!Intrinsics.areEqual(this.ownerSub, that.ownerSub)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.sessionId, that.sessionId)) {
            return false;
        }
        if(this.rev != that.rev) {
            return false;
        }
        if(!Intrinsics.areEqual(this.captureId, that.captureId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.docJson, that.docJson)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.itemsJson, that.itemsJson)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.linksJson, that.linksJson)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.doneJson, that.doneJson)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.extractsJson, that.extractsJson)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.place, that.place)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.sourceApp, that.sourceApp)) {
            return false;
        }
        if(this.actionCount != that.actionCount) {
            return false;
        }
        if(this.openUndated != that.openUndated) {
            return false;
        }
        return Intrinsics.areEqual(this.openDues, that.openDues) ? true : false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Seeds hash from ownerSub * 31, then folds in sessionId, rev and captureId, each step
        // using multiplier 0x1F (31).
        int hash = StringBuilders.mixString(this.captureId, Hashing.mixLong(StringBuilders.mixString(this.sessionId, this.ownerSub.hashCode() * 0x1F, 0x1F), 0x1F, this.rev), 0x1F);
        int openDuesHash = 0;
        int docHash = this.docJson == null ? 0 : this.docJson.hashCode();
        int itemsHash = this.itemsJson == null ? 0 : this.itemsJson.hashCode();
        int linksHash = this.linksJson == null ? 0 : this.linksJson.hashCode();
        // Nullable JSON columns add 0 when null and are folded inline as (acc + h) * 31. doneJson
        // is non-null by the constructor, so it goes through mixString.
        int doneMixed = StringBuilders.mixString(this.doneJson, (((hash + docHash) * 0x1F + itemsHash) * 0x1F + linksHash) * 0x1F, 0x1F);
        int extractsHash = this.extractsJson == null ? 0 : this.extractsJson.hashCode();
        int placeHash = this.place == null ? 0 : this.place.hashCode();
        int sourceAppHash = this.sourceApp == null ? 0 : this.sourceApp.hashCode();
        // place and sourceApp fold in the same inline way, then the two ints; openDues is added
        // last without a final multiply.
        int countsMixed = Hashing.mixInt(this.openUndated, Hashing.mixInt(this.actionCount, (((doneMixed + extractsHash) * 0x1F + placeHash) * 0x1F + sourceAppHash) * 0x1F, 0x1F), 0x1F);
        if(this.openDues != null) {
            openDuesHash = this.openDues.hashCode();
        }
        return countsMixed + openDuesHash;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Labels sessionId as id; the rest follow constructor order under their own names, ending
        // in ")".
        StringBuilder builder = StringBuilders.beginRecord("SessionDocRow(ownerSub=", this.ownerSub, ", id=", this.sessionId, ", rev=");
        builder.append(this.rev);
        builder.append(", captureId=");
        builder.append(this.captureId);
        Hashing.appendAll(builder, ", docJson=", this.docJson, ", itemsJson=", this.itemsJson);
        Hashing.appendAll(builder, ", linksJson=", this.linksJson, ", doneJson=", this.doneJson);
        Hashing.appendAll(builder, ", extractsJson=", this.extractsJson, ", place=", this.place);
        return builder.append(", sourceApp=").append(this.sourceApp).append(", actionCount=").append(this.actionCount).append(", openUndated=")
                .append(this.openUndated).append(", openDues=").append(this.openDues).append(")").toString();
    }
}
