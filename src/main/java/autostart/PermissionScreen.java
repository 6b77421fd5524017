/*
 * Settings screens the launcher can open, each with a short string key.
 */
package autostart;

public enum PermissionScreen {
    LockScreenDisplay("lock-screen"),
    BackgroundPopup("bg-popup"),
    AutoStart("autostart");

    public final String key;

    PermissionScreen(String str) {
        this.key = str;
    }
}
