/*
 * Immutable download request: whether to fetch fresh, the target URL, a retry count and an earlier
 * ManifestData response.
 */
package app.gate;

public final class DownloadRequest {
    public final boolean fresh;
    public final String url;
    public final int retries;
    public final ManifestData response;

    public DownloadRequest(boolean fresh, String url, int retries, ManifestData response) {
        k7.j_2.e("url", url);
        this.fresh = fresh;
        this.url = url;
        this.retries = retries;
        this.response = response;
    }
}
