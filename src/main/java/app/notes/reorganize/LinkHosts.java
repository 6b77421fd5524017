package app.notes.reorganize;

/** Which platform a link's host belongs to (link kinds of shared and captured links). */
public final class LinkHosts {
    /** True when host is one of domains or a subdomain of one ("m.bilibili.com" for "bilibili.com"). */
    public static boolean matchesAny(String host, String... domains) {
        for (String d : domains) {
            if (host.equals(d) || host.endsWith("." + d)) return true;
        }
        return false;
    }
}
