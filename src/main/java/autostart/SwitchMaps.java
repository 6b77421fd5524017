/*
 * Lookup tables that turn enum ordinals into the case numbers SettingsLauncher switches on. They
 * are indexed by ordinal and filled once at class load.
 */
package autostart;

public abstract class SwitchMaps {
    // Switch case per PermissionScreen ordinal: AutoStart 1, BackgroundPopup 2, LockScreenDisplay 3
    public static final int[] permissionScreenCases;

    static {
        int[] iArr = new int[Vendor.values().length];
        iArr[Vendor.Xiaomi.ordinal()] = 1;
        iArr[Vendor.Vivo.ordinal()] = 2;
        iArr[Vendor.Oppo.ordinal()] = 3;
        iArr[Vendor.Huawei.ordinal()] = 4;
        iArr[Vendor.Honor.ordinal()] = 5;
        iArr[Vendor.Other.ordinal()] = 6;
        // Sized from values(), so any screen given no case keeps 0 and reaches the launcher's
        // default branch.
        int[] iArr2 = new int[PermissionScreen.values().length];
        iArr2[PermissionScreen.AutoStart.ordinal()] = 1;
        iArr2[PermissionScreen.BackgroundPopup.ordinal()] = 2;
        iArr2[PermissionScreen.LockScreenDisplay.ordinal()] = 3;
        permissionScreenCases = iArr2;
    }
}
