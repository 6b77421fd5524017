/*
 * Value record with final fields for one file of a capture's upload: capture id, slot, path, byte
 * size, sha256, a done flag and an update time. equals, hashCode and toString all cover the same
 * seven fields, so two rows are equal only when every field matches.
 */
package app.store;

import app.hash.HashUtil;
import app.sayit.tasks.StringBuilders;

public final class UploadFileRow {
    public final String captureId;
    public final long bytes;
    public final boolean done;
    public final String path;
    public final String sha256;
    public final String slot;
    public final long updatedAt;

    /**
     * Parameter order differs from the field order: slot and path come before bytes, and sha256
     * comes before done.
     */
    public UploadFileRow(String captureId, String slot, String path, long bytes, String sha256, boolean done, long updatedAt) {
        k7.j_2.e("captureId", captureId);
        k7.j_2.e("slot", slot);
        k7.j_2.e("path", path);
        k7.j_2.e("sha256", sha256);
        this.captureId = captureId;
        this.slot = slot;
        this.path = path;
        this.bytes = bytes;
        this.sha256 = sha256;
        this.done = done;
        this.updatedAt = updatedAt;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UploadFileRow)) {
                return false;
            }
            UploadFileRow uploadFileRow = (UploadFileRow) obj;
            // Strings are compared through k7.j_2.a and the primitives with !=, so a difference in
            // any single field makes the rows unequal.
            if (!k7.j_2.a(this.captureId, uploadFileRow.captureId) || !k7.j_2.a(this.slot, uploadFileRow.slot) || !k7.j_2.a(this.path, uploadFileRow.path) || this.bytes != uploadFileRow.bytes || !k7.j_2.a(this.sha256, uploadFileRow.sha256) || this.done != uploadFileRow.done || this.updatedAt != uploadFileRow.updatedAt) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds captureId, slot, path, bytes, sha256 and done in that order, passing 31 at each
        // step, then adds updatedAt's hash. Equal rows give equal hashes because equals checks the
        // same fields.
        return Long.hashCode(this.updatedAt) + HashUtil.combineBoolean(StringBuilders.hashField(this.sha256, HashUtil.combineLong(StringBuilders.hashField(this.path, StringBuilders.hashField(this.slot, this.captureId.hashCode() * 31, 31), 31), 31, this.bytes), 31), 31, this.done);
    }

    public final String toString() {
        // Prints each field as name=value in constructor order, ending with updatedAt and a
        // closing parenthesis.
        StringBuilder sbDescribe = StringBuilders.describe("UploadFileRow(captureId=", this.captureId, ", slot=", this.slot, ", path=");
        return sbDescribe.append(this.path).append(", bytes=").append(this.bytes).append(", sha256=").append(this.sha256).append(", done=").append(this.done).append(", updatedAt=").append(this.updatedAt).append(")").toString();
    }
}
