/*
 * Builds, once at class load, a table from PermissionPage ordinal to a small case number that
 * JumpLauncher switches on; entries left at zero fall to the default branch.
 */
package vendor.jump;

/**
 * Switch cases used by the launcher: AutoStart maps to case 1, the other pages to later cases.
 */
public abstract class JumpMappings {
    public static final int[] pageSwitchMap;

    static {
        int[] vendorCases = new int[Vendor.values().length];
        try {
            vendorCases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            vendorCases[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            vendorCases[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            vendorCases[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            vendorCases[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            vendorCases[5] = 6;
        } catch (NoSuchFieldError e) {}
        // Sized by the page count: ordinal 2 (AutoStart) gets 1, ordinal 1 gets 2, ordinal 0 gets
        // 3; the launcher only tests for 1, so the other two pages share its default branch.
        int[] pageCases = new int[PermissionPage.values().length];
        try {
            pageCases[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pageCases[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            pageCases[0] = 3;
        } catch (NoSuchFieldError e) {}
        pageSwitchMap = pageCases;
    }
}
