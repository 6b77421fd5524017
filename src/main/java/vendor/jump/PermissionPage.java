/*
 * JumpMappings indexes pages by ordinal, so reordering or adding constants changes which launcher
 * case each page hits.
 */
package vendor.jump;

/**
 * Categories of vendor-specific permission pages the launcher can target.
 */
public enum PermissionPage {
    LockScreenDisplay("lock-screen"),
    BackgroundPopup("bg-popup"),
    AutoStart("autostart");

    public final String value;

    PermissionPage(String value) {
        this.value = value;
    }
}
