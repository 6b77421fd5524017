/*
 * Holds one immutable row of seven values: captureId, slot, path, byte count, sha256 text, done
 * flag and update time. Equality and hashing cover all seven fields. Two rows that differ only in
 * updatedAt or done are therefore unequal and hash apart.
 */
package app.outbox;

import k7.j_2;

public final class UploadFileRow {
    public final String captureId;
    public final boolean done;
    public final long bytes;
    public final String path;
    public final String sha256;
    public final String slot;
    public final long updatedAt;

    /**
     * Parameters run captureId, slot, path, bytes, sha256, done, updatedAt, which differs from the
     * field declaration order, so callers must follow this order.
     */
    public UploadFileRow(String captureId, String slot, String path, long bytes, String sha256, boolean done, long updatedAt) {
        j_2.e("captureId", captureId);
        j_2.e("slot", slot);
        j_2.e("path", path);
        j_2.e("sha256", sha256);
        this.captureId = captureId;
        this.slot = slot;
        this.path = path;
        this.bytes = bytes;
        this.sha256 = sha256;
        this.done = done;
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; otherwise every field must match, strings
        // through j_2.a and primitives with ==.
        if (this != other) {
            if (!(other instanceof UploadFileRow)) {
                return false;
            }
            UploadFileRow upload_fileRow = (UploadFileRow) other;
            if (!j_2.a(this.captureId, upload_fileRow.captureId)) {
                return false;
            }
            if (!j_2.a(this.slot, upload_fileRow.slot)) {
                return false;
            }
            if (!j_2.a(this.path, upload_fileRow.path)) {
                return false;
            }
            if (this.bytes != upload_fileRow.bytes) {
                return false;
            }
            if (!j_2.a(this.sha256, upload_fileRow.sha256)) {
                return false;
            }
            if (this.done != upload_fileRow.done) {
                return false;
            }
            if (this.updatedAt != upload_fileRow.updatedAt) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in constructor order: the running value starts as
        // captureId.hashCode()*31 + slot.hashCode(), and each later field multiplies it by 31
        // before adding. Each string field is dereferenced here, so a null in any of them throws.
        int hashCode = (this.captureId.hashCode() * 31) + this.slot.hashCode();
        int c = (hashCode * 31) + this.path.hashCode();
        c = (((((c * 31) + Long.hashCode(this.bytes)) * 31) + this.sha256.hashCode()) * 31) + Boolean.hashCode(this.done);
        return (c * 31) + Long.hashCode(this.updatedAt);
    }

    @Override
    public String toString() {
        return "UploadFileRow(captureId=" + this.captureId + ", slot=" + this.slot + ", path=" + this.path + ", bytes=" + this.bytes + ", sha256=" + this.sha256 + ", done=" + this.done + ", updatedAt=" + this.updatedAt + ")";
    }
}
