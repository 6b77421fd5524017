/*
 * Opens a settings screen about this app for a given PermissionScreen, trying vendor-specific
 * activities before a generic fallback. launchSettings picks an ordered list of candidate
 * JumpSpecs from the vendor and screen, turns each into an Intent and stops at the first one that
 * starts. If none starts, or the list is empty, it opens the system app-details page for this
 * package. A static table pairs each PermissionScreen with a fixed integer.
 */
package autostart;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k7.Intrinsics;

import s4.u_2;

import u6.NoWhenBranchMatchedException;
import u6.Pair;
import u6.a_2;

import v6.EmptyList;
import v6.l_2;
import v6.v_2;

public abstract class SettingsLauncher {
    public static final Object minVersionCodes;

    static {
        // Built once at class load by v_2.X from three screen-to-integer pairs, one for each
        // PermissionScreen constant.
        minVersionCodes =
                v_2.X(
                        new Pair[]{
                            new Pair(PermissionScreen.BackgroundPopup, 10021),
                            new Pair(PermissionScreen.LockScreenDisplay, 10020),
                            new Pair(PermissionScreen.AutoStart, 10008)
                        });
    }

    public static void launchSettings(Context context, PermissionScreen permissionScreen, Vendor vendor) {
        List listOf;
        Intrinsics.checkNotNullParameter("context", context);
        Intrinsics.checkNotNullParameter("vendor", vendor);
        // The package name feeds the per-app extras and the fallback URI, and the check rejects a
        // null name before either is built.
        String packageName = context.getPackageName();
        Intrinsics.checkNotNull(packageName);
        // Dispatch uses Vendor ordinals 0 to 5 in declaration order, so reordering or inserting
        // Vendor constants changes which candidates each vendor gets.
        switch (vendor.ordinal()) {
            case 0:
                // Screens are mapped through SwitchMaps.permissionScreenCases, where case 1 is
                // AutoStart. BackgroundPopup and LockScreenDisplay both fall to the default
                // branch, which yields a single permission-editor candidate carrying the package
                // name as an extra.
                switch (SwitchMaps.permissionScreenCases[permissionScreen.ordinal()]) {
                    case 1:
                        // Two candidates in order. The first, with flags 12, gets an explicit
                        // component and no action. The second, with flags 8 and an empty class,
                        // becomes a package-only intent with the default action.
                        listOf = l_2.M0(
                                new JumpSpec[]{
                                    new JumpSpec(
                                            "com.miui.securitycenter",
                                            12,
                                            "com.miui.permcenter.autostart.AutoStartManagementActivity"),
                                    new JumpSpec("com.miui.securitycenter", 8, "")
                                });
                        break;
                    default:
                        listOf = u_2.n0(
                                new JumpSpec(
                                        "com.miui.securitycenter",
                                        "com.miui.permcenter.permissions.PermissionsEditorActivity",
                                        "miui.intent.action.APP_PERM_EDITOR",
                                        v_2.W(
                                                new Pair("extra_pkgname", packageName))));
                        break;
                }
                break;
            case 1:
                switch (SwitchMaps.permissionScreenCases[permissionScreen.ordinal()]) {
                    case 1:
                        listOf = l_2.M0(
                                new JumpSpec[]{
                                    new JumpSpec(
                                            "com.vivo.permissionmanager",
                                            12,
                                            "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
                                    new JumpSpec(
                                            "com.iqoo.secure",
                                            12,
                                            "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager")
                                });
                        break;
                    default:
                        listOf = u_2.n0(
                                new JumpSpec(
                                        "com.vivo.permissionmanager",
                                        "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity",
                                        "secure.intent.action.softPermissionDetail",
                                        v_2.W(
                                                new Pair("packagename", packageName))));
                        break;
                }
                break;
            case 2:
                // Vendors 2 to 4 have candidates only for AutoStart; any other screen yields an
                // empty list and goes straight to the fallback.
                if (permissionScreen == PermissionScreen.AutoStart) {
                    listOf = l_2.M0(
                            new JumpSpec[]{
                                new JumpSpec(
                                        "com.coloros.safecenter",
                                        12,
                                        "com.coloros.safecenter.startupapp.StartupAppListActivity"),
                                new JumpSpec(
                                        "com.coloros.safecenter",
                                        12,
                                        "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
                                new JumpSpec(
                                        "com.oppo.safe",
                                        12,
                                        "com.oppo.safe.permission.startup.StartupAppListActivity")
                            });
                } else {
                    listOf = EmptyList.INSTANCE;
                }
                break;
            case 3:
                if (permissionScreen == PermissionScreen.AutoStart) {
                    listOf = l_2.M0(
                            new JumpSpec[]{
                                new JumpSpec(
                                        "com.huawei.systemmanager",
                                        12,
                                        "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
                                new JumpSpec(
                                        "com.huawei.systemmanager",
                                        12,
                                        "com.huawei.systemmanager.optimize.process.ProtectActivity")
                            });
                } else {
                    listOf = EmptyList.INSTANCE;
                }
                break;
            case 4:
                if (permissionScreen == PermissionScreen.AutoStart) {
                    listOf = u_2.n0(
                            new JumpSpec(
                                    "com.hihonor.systemmanager",
                                    12,
                                    "com.hihonor.systemmanager.startupmgr.ui.StartupNormalAppListActivity"));
                } else {
                    listOf = EmptyList.INSTANCE;
                }
                break;
            case 5:
                // Vendor 5 never has candidates, so it always lands on the app-details fallback.
                listOf = EmptyList.INSTANCE;
                break;
            default:
                // Reached only for an ordinal outside the six Vendor constants.
                throw new NoWhenBranchMatchedException();
        }
        // Try each vendor screen in turn; fall back to the app's details page
        Iterator it = listOf.iterator();
        while (it.hasNext()) {
            JumpSpec jumpSpec = (JumpSpec) it.next();
            Intent intent = new Intent();
            // An empty class name sets no component, so the intent names only the package and the
            // system resolves the activity from the action.
            if (jumpSpec.cls.length() > 0) {
                intent.setComponent(new ComponentName(jumpSpec.pkg, jumpSpec.cls));
            } else {
                intent.setPackage(jumpSpec.pkg);
            }
            String str = jumpSpec.action;
            if (str != null) {
                intent.setAction(str);
            }
            // Extras keys and values are cast to String, so a JumpSpec must carry only string
            // entries. These casts sit outside the try, so a wrong type escapes this method
            // instead of moving on to the next candidate.
            for (Map.Entry entry : (Set<Map.Entry>) jumpSpec.extras.entrySet()) {
                intent.putExtra((String) entry.getKey(), (String) entry.getValue());
            }
            intent.addFlags(268435456);
            // startActivity throws, for example ActivityNotFoundException, when the target
            // activity is absent. The exception is swallowed so the loop tries the next candidate,
            // and the first success returns at once.
            try {
                context.startActivity(intent);
                return;
            } catch (Exception unused) {
            }
        }
        // Reached when the list is empty or every candidate failed. The URI has the form
        // package:<name>, and any Throwable is passed to a_2.b instead of propagating.
        try {
            context.startActivity(
                    new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + packageName))
                            .addFlags(268435456));
        } catch (Throwable th) {
            a_2.b(th);
        }
    }
}
