/*
 * Vendor's companion, which R8 merged into the io.sentry.hints.j_2 group as case 9 (its static
 * j_2.q() is this class's current()): tells this device's vendor family from Build.MANUFACTURER,
 * so that the permission guide opens that vendor's pages.
 */
package vendor.jump;

import android.os.Build;

import java.util.Locale;

public final class VendorCompanion {

    /** The vendor family of this device; Other when the manufacturer has no pages of its own. */
    public Vendor current() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        switch (manufacturer) {
            case "xiaomi":
                return Vendor.Xiaomi;
            case "vivo":
                return Vendor.Vivo;
            case "oppo":
                return Vendor.Oppo;
            case "huawei":
                return Vendor.Huawei;
            case "honor":
                return Vendor.Honor;
            default:
                return Vendor.Other;
        }
    }
}
