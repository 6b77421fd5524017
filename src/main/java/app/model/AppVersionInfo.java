/*
 * GET /api/version as the app reads it: the Android release the server offers, or null. Built by
 * AppVersionInfoSerializer, whose seen bit 0 tells whether android was present.
 */
package app.model;

public final class AppVersionInfo {
    public static final AppVersionInfoCompanion Companion = new AppVersionInfoCompanion();

    public final AndroidRelease android;

    public AppVersionInfo(int seen, AndroidRelease android) {
        this.android = (seen & 1) == 0 ? null : android;
    }
}
