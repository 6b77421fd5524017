/*
 * QR status carrying the id of an error, compared and hashed by that id alone.
 */
package platform;

import app.sayit.jobs.Markup;

public final class QrError implements QrStatus {
    public final String errorId;

    public QrError(String errorId) {
        // errorId must be non-null; a null argument fails the check before assignment.
        k7.j_2.e("errorId", errorId);
        this.errorId = errorId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof QrError) && k7.j_2.a(this.errorId, ((QrError) obj).errorId);
    }

    @Override
    public final int hashCode() {
        return this.errorId.hashCode();
    }

    @Override
    public final String toString() {
        return Markup.concat3("Error(errorId=", this.errorId, ")");
    }
}
