/*
 * Device vendors; SettingsLauncher switches on their ordinals, so the declaration order matters.
 */
package autostart;

import io.sentry.util.g_2;

public enum Vendor {
    Xiaomi,
    Vivo,
    Oppo,
    Huawei,
    Honor,
    Other;

    public static final g_2 cache = new g_2(6);

    private Vendor() {
    }
}
