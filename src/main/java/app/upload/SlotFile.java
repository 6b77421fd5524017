/*
 * Pairs a local File with a slot label, display name and MIME type; the pair is compared, hashed
 * and printed field by field.
 */
package app.upload;

import app.sayit.tasks.StringBuilders;
import k7.j_2;

import java.io.File;

public final class SlotFile {
    public final String slot;
    public final File file;
    public final String name;
    public final String mimeType;

    public SlotFile(String slot, File file, String name, String mimeType) {
        // slot, name and mimeType go through j_2.e but file does not, yet hashCode calls
        // file.hashCode() directly, so hashing needs a non-null file.
        j_2.e("slot", slot);
        j_2.e("name", name);
        j_2.e("mimeType", mimeType);
        this.slot = slot;
        this.file = file;
        this.name = name;
        this.mimeType = mimeType;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlotFile)) {
            return false;
        }
        SlotFile slotFile = (SlotFile) obj;
        return j_2.a(this.slot, slotFile.slot) && j_2.a(this.file, slotFile.file) && j_2.a(this.name, slotFile.name) && j_2.a(this.mimeType, slotFile.mimeType);
    }

    public int hashCode() {
        // Hashes slot, then file, then name via StringBuilders.mixHash, and adds mimeType's hash
        // last without a further multiply.
        return this.mimeType.hashCode() + StringBuilders.mixHash(this.name, (this.file.hashCode() + (this.slot.hashCode() * 31)) * 31, 31);
    }

    public String toString() {
        return "SlotFile(slot=" + this.slot + ", file=" + this.file + ", name=" + this.name + ", mimeType=" + this.mimeType + ")";
    }
}
