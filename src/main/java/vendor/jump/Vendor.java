/*
 * JumpLauncher branches on these ordinals zero to five; the last constant gets no vendor page.
 */
package vendor.jump;

import io.sentry.hints.j_2;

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

    public static final j_2 defaultHints = new j_2(9);
}
