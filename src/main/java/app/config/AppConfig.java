/*
 * Holds one parsed config snapshot: a version, a cache lifetime in seconds, boolean flags, numeric
 * params, notices, an optional update line and the full JSON body. All fields are final and set
 * once in the constructor. equals and hashCode compare field by field. DEFAULT gives version 0 and
 * an 1800-second lifetime, with no update line and no raw body.
 */
package app.config;

import kotlinx.serialization.json.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * A parsed view of the app config.
 */
public final class AppConfig {
    public final long version;
    public final int ttlSeconds;
    public final Map<String, Boolean> flags;
    public final Map<String, Double> params;
    public final List<ConfigNotice> notices;
    public final UpdateLine update;
    /** The full parsed body. */
    public final JsonObject raw;

    public AppConfig(long version,
                     int ttlSeconds,
                     Map<String, Boolean> flags,
                     Map<String, Double> params,
                     List<ConfigNotice> notices,
                     UpdateLine update,
                     JsonObject raw) {
        k7.j_2.e("flags", flags);
        k7.j_2.e("params", params);
        k7.j_2.e("notices", notices);
        this.version = version;
        this.ttlSeconds = ttlSeconds;
        this.flags = flags;
        this.params = params;
        this.notices = notices;
        this.update = update;
        this.raw = raw;
    }

    /** Defaults-open: an unknown flag is treated as enabled. */
    public static boolean isFlagEnabled(AppConfig config, String key) {
        k7.j_2.e("key", key);
        Boolean b = config.flags.get(key);
        return b != null ? b : true;
    }

    /**
     * All seven fields take part, so two configs that differ only in their raw body are unequal.
     */
    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppConfig)) {
            return false;
        }
        AppConfig o = (AppConfig) other;
        if (this.version != o.version) {
            return false;
        }
        if (this.ttlSeconds != o.ttlSeconds) {
            return false;
        }
        if (!k7.j_2.a(this.flags, o.flags)) {
            return false;
        }
        if (!k7.j_2.a(this.params, o.params)) {
            return false;
        }
        if (!k7.j_2.a(this.notices, o.notices)) {
            return false;
        }
        if (!k7.j_2.a(this.update, o.update)) {
            return false;
        }
        if (!k7.j_2.a(this.raw, o.raw)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null update or raw contributes 0, which is the case for DEFAULT, since it has both
        // null.
        int h = Long.hashCode(this.version) * 31;
        int ttlHash = u0.a_2.b(this.ttlSeconds, h, 31);
        int flagsHash = (this.flags.hashCode() + ttlHash) * 31;
        int paramsHash = (this.params.hashCode() + flagsHash) * 31;
        int noticesHash = a0.i_2.g(this.notices, paramsHash, 31);
        int updateHash = (noticesHash + (this.update == null ? 0 : this.update.hashCode())) * 31;
        return updateHash + (this.raw != null ? this.raw.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AppConfig(version=" + version + ", ttlSeconds=" + ttlSeconds + ", flags=" + flags + ", params=" + params + ", notices=" + notices + ", update=" + update + ", raw=" + raw + ")";
    }

    /**
     * 1800 seconds is a 30-minute lifetime.
     */
    public static final AppConfig DEFAULT = new AppConfig(0L, 1800, (Map) v6.s_2.e, (Map) v6.s_2.e, (List) v6.r_2.e, null, null);
}
