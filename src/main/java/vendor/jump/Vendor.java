/*
 * JumpLauncher branches on these ordinals zero to five; the last constant gets no vendor page.
 */
package vendor.jump;

/**
 * Device vendor families with their own permission pages.
 */
public enum Vendor {
    Xiaomi,
    Vivo,
    Oppo,
    Huawei,
    Honor,
    Other;

    public static final VendorCompanion defaultHints = new VendorCompanion();
}
