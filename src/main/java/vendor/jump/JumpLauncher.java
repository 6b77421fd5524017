/*
 * Builds a priority list of JumpSpec targets from the vendor ordinal and the page, turns each into
 * an intent and starts the first one the system accepts. For the first two vendor ordinals
 * JumpMappings.pageSwitchMap turns the page ordinal into a switch case, and this app's
 * details-settings screen is the last resort.
 */
package vendor.jump;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;
import java.util.Map;
import java.util.Set;

import internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;
import base.Pair;
import base.ResultKt;

import collections.CheckResponse;
import collections.Lists;
import collections.Maps;

import io.sentry.config.a_2;

/**
 * Shared launcher. Tries each spec for the requested (vendor, page) in order, falling through on
 * [Exception] until one [Context.startActivity] succeeds. Returns true when a spec started; when
 * every candidate threw it opens the app's details settings and returns false.
 */
public abstract class JumpLauncher {

    /**
     * Maps each page to a fixed integer, built once when the class loads.
     */
    public static final Object vendorIntentMap = Maps.fromPairs(new Pair[]{
            new Pair(PermissionPage.BackgroundPopup, 10021),
            new Pair(PermissionPage.LockScreenDisplay, 10020),
            new Pair(PermissionPage.AutoStart, 10008),
    });

    public static boolean launchPermissionPage(Context context,
                                               PermissionPage permissionPage,
                                               Vendor vendor) {
        List specs;
        Intrinsics.checkNotNullParameter("context", context);
        Intrinsics.checkNotNullParameter("vendor", vendor);
        // The app's own package name feeds the extras of the permission-editor targets and the
        // fallback settings URI.
        String packageName = context.getPackageName();
        Intrinsics.checkNotNull(packageName);
        int vendorOrdinal = vendor.ordinal();
        // Ordinals 0 and 1 have targets for every page, ordinals 2 to 4 only for AutoStart, and
        // ordinal 5 has none.
        if (vendorOrdinal != 0) {
            if (vendorOrdinal != 1) {
                PermissionPage permissionPage2 = PermissionPage.AutoStart;
                // Empty by default, so a page without targets, or ordinal 5, skips the loop and
                // goes straight to the fallback.
                specs = CheckResponse.EMPTY;
                if (vendorOrdinal != 2) {
                    if (vendorOrdinal != 3) {
                        if (vendorOrdinal != 4) {
                            if (vendorOrdinal != 5) {
                                // Only reachable for an ordinal outside the six constants.
                                throw new NoWhenBranchMatchedException();
                            }
                        } else if (permissionPage == permissionPage2) {
                            specs = a_2.L(new JumpSpec("com.hihonor.systemmanager", 12, "com.hihonor.systemmanager.startupmgr.ui.StartupNormalAppListActivity"));
                        }
                    } else if (permissionPage == permissionPage2) {
                        specs = Lists.listOf(new JumpSpec[]{new JumpSpec("com.huawei.systemmanager", 12, "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"), new JumpSpec("com.huawei.systemmanager", 12, "com.huawei.systemmanager.optimize.process.ProtectActivity")});
                    }
                } else if (permissionPage == permissionPage2) {
                    specs = Lists.listOf(new JumpSpec[]{new JumpSpec("com.coloros.safecenter", 12, "com.coloros.safecenter.startupapp.StartupAppListActivity"), new JumpSpec("com.coloros.safecenter", 12, "com.coloros.safecenter.permission.startup.StartupAppListActivity"), new JumpSpec("com.oppo.safe", 12, "com.oppo.safe.permission.startup.StartupAppListActivity")});
                }
            } else {
                // pageSwitchMap[2] is 1, so case 1 is AutoStart; the lock-screen and popup pages
                // both take the default target.
                switch (JumpMappings.pageSwitchMap[permissionPage.ordinal()]) {
                    case 1:
                        specs = Lists.listOf(new JumpSpec[]{new JumpSpec("com.vivo.permissionmanager", 12, "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"), new JumpSpec("com.iqoo.secure", 12, "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager")});
                        break;
                    default:
                        // A single target reached by action, with the package name passed under a
                        // string key.
                        specs = a_2.L(new JumpSpec("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity", "secure.intent.action.softPermissionDetail", Maps.fromPair(new Pair("packagename", packageName))));
                        break;
                }
            }
        } else {
            switch (JumpMappings.pageSwitchMap[permissionPage.ordinal()]) {
                case 1:
                    // The second target has an empty class and flags 8; 8 & 4 = 0, so it is opened
                    // by package plus the auto-start action rather than by component.
                    specs = Lists.listOf(new JumpSpec[]{new JumpSpec("com.miui.securitycenter", 12, "com.miui.permcenter.autostart.AutoStartManagementActivity"), new JumpSpec("com.miui.securitycenter", 8, "")});
                    break;
                default:
                    specs = a_2.L(new JumpSpec("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity", "miui.intent.action.APP_PERM_EDITOR", Maps.fromPair(new Pair("extra_pkgname", packageName))));
                    break;
            }
        }
        // List order is priority: the earliest target that starts wins.
        for (JumpSpec spec : (List<JumpSpec>) specs) {
            Intent intent = new Intent();
            String className = spec.className;
            String pkg = spec.packageName;
            // An empty class name switches to setPackage, leaving the system to pick the activity
            // inside that package by action.
            if (className.length() > 0) {
                intent.setComponent(new ComponentName(pkg, spec.className));
            } else {
                Intrinsics.checkNotNullExpressionValue("setPackage(...)", intent.setPackage(pkg));
            }
            String action = spec.action;
            if (action != null) {
                intent.setAction(action);
            }
            // Every value is cast to String, so extras may hold only strings; a wrong type throws
            // here, before the try, and leaves the method.
            for (Map.Entry entry : (Set<Map.Entry>) spec.extras.entrySet()) {
                intent.putExtra((String) entry.getKey(), (String) entry.getValue());
            }
            intent.addFlags(268435456);
            // Any Exception, such as no matching activity, moves on to the next target; the first
            // success returns true.
            try {
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
            }
        }
        // Reached when the list is empty or every target threw; false is returned even if this
        // screen opens.
        try {
            context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + packageName)).addFlags(268435456));
            return false;
        } catch (Throwable th) {
            // A failure here is wrapped and dropped, so the method still returns false rather than
            // throwing.
            ResultKt.failure(th);
            return false;
        }
    }
}
