/*
 * Describes one platform account as a value with final fields: the platform, its name, how to sign
 * in, and the URLs and cookies of a signed-in session. equals and hashCode use all seven fields,
 * and toString prints them all.
 */
package app.media;

import prilalio.Platform;

import java.util.List;

/**
 * A platform account: the [Platform] it stands for, its [name], the [loginUrl] and [userAgent]
 * used to sign in, whether login uses a QR code, and the [sessionUrls] and [sessionCookies] that
 * belong to a signed-in session.
 */
public final class PlatformAccount {
    public final Platform id;
    public final String name;
    public final String loginUrl;
    public final String userAgent;
    /** Whether login uses a QR code. */
    public final boolean qrcode;
    /**
     * Stored as given, not copied, so later changes to the caller's list show up here and in
     * equals and hashCode.
     */
    public final List<String> sessionUrls;
    public final List<String> sessionCookies;
    /**
     * Reference arguments must not be null, because equals and hashCode call methods on each of
     * them.
     */
    public PlatformAccount(Platform id, String name, String loginUrl, String userAgent, boolean qrcode, List<String> sessionUrls, List<String> sessionCookies) {
        this.id = id;
        this.name = name;
        this.loginUrl = loginUrl;
        this.userAgent = userAgent;
        this.qrcode = qrcode;
        this.sessionUrls = sessionUrls;
        this.sessionCookies = sessionCookies;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlatformAccount)) return false;
        PlatformAccount o = (PlatformAccount) other;
        // The platform is compared by identity, not with equals.
        if (id != o.id) return false;
        if (!name.equals(o.name)) return false;
        if (!loginUrl.equals(o.loginUrl)) return false;
        if (!userAgent.equals(o.userAgent)) return false;
        if (qrcode != o.qrcode) return false;
        // List equality goes element by element in order, so the same URLs in a different order
        // make two accounts unequal.
        if (!sessionUrls.equals(o.sessionUrls)) return false;
        if (!sessionCookies.equals(o.sessionCookies)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = result * 31 + name.hashCode();
        result = result * 31 + loginUrl.hashCode();
        result = result * 31 + userAgent.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = result * 31 + (qrcode ? 1231 : 1237);
        result = result * 31 + sessionUrls.hashCode();
        result = result * 31 + sessionCookies.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PlatformAccount(id=" + id + ", name=" + name + ", loginUrl=" + loginUrl + ", userAgent=" + userAgent + ", qrcode=" + qrcode + ", sessionUrls=" + sessionUrls + ", sessionCookies=" + sessionCookies + ")";
    }
}
