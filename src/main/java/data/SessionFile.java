/*
 * A SessionState holding one File, which the constructor passes to k7.j_2.e before storing it.
 * Equality and hashing depend on that file alone, so two instances wrapping equal File objects are
 * equal. toString labels the value Ready.
 */
package data;

import java.io.File;

public final class SessionFile extends SessionState {
    public final File file;

    public SessionFile(File file) {
        super();
        k7.j_2.e("file", file);

        this.file = file;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionFile)) {
            return false;
        }
        SessionFile other = (SessionFile) obj;
        if (!k7.j_2.a(this.file, other.file)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.file.hashCode();
    }

    public final String toString() {
        return "Ready(file=" + this.file + ")";
    }
}
