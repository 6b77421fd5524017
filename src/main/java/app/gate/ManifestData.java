/*
 * Plain holder for a manifest response: its name, a header map and a long timestamp, all stored as
 * given.
 */
package app.gate;

import java.util.Map;

public final class ManifestData {
    public final String name;
    public final Map headers;
    public final long timestamp;

    public ManifestData(String name, Map headers, long timestamp) {
        this.name = name;
        this.headers = headers;
        this.timestamp = timestamp;
    }
}
