/*
 * QR status for a code waiting on its url, with a flag for whether it has been scanned; two
 * waiting statuses are equal only when both fields match.
 */
package platform;

public final class QrWaiting implements QrStatus {
    public final boolean scanned;
    public final String url;

    public QrWaiting(String url, boolean scanned) {
        k7.j_2.e("url", url);
        this.url = url;
        this.scanned = scanned;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof QrWaiting) && k7.j_2.a(this.url, ((QrWaiting) obj).url) && this.scanned == ((QrWaiting) obj).scanned;
    }

    @Override
    public final int hashCode() {
        // The hash is url's hash times 31 plus the flag's hash; url must be non-null, as the
        // constructor checks.
        return Boolean.hashCode(this.scanned) + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Waiting(url=" + this.url + ", scanned=" + this.scanned + ")";
    }
}
