/*
 * Immutable pair of a url and a key, both checked non-null on construction and compared by value.
 */
package app.net;

import app.sayit.jobs.i_2;
import k7.j_2;

public final class QrCode {
    public final String key;
    public final String url;

    public QrCode(String url, String key) {
        j_2.e("url", url);
        j_2.e("key", key);
        this.url = url;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QrCode)) {
            return false;
        }
        QrCode qrCode = (QrCode) obj;
        return j_2.a(this.url, qrCode.url) && j_2.a(this.key, qrCode.key);
    }

    @Override
    public final int hashCode() {
        // Equal url and key give equal hashes, which keeps hashCode consistent with equals.
        return this.key.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The printed label is Qr( rather than the class name, so search logs for that prefix.
        return i_2.m("Qr(url=", this.url, ", key=", this.key, ")");
    }
}
