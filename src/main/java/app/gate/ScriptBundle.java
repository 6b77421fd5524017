/*
 * Holds one script bundle's name, version, digest and attribute map exactly as passed, with no
 * checks or derived values.
 */
package app.gate;

import java.util.Map;

public final class ScriptBundle {
    public final String name;
    public final String version;
    public final String digest;
    public final Map attributes;

    public ScriptBundle(String name, String version, String digest, Map attributes) {
        this.name = name;
        this.version = version;
        this.digest = digest;
        this.attributes = attributes;
    }
}
