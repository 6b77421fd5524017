/*
 * Click handler that requests one permission item, choosing the route by the item's runtime type.
 * A StdItem goes to the PermissionRequester with its p value. An OemItem goes to
 * JumpLauncher.launchPermissionPage together with the context, the item's item value and the
 * Vendor. Both variants run identical code, and invoke returns Unit after the call.
 */
package app.settings;

import android.content.Context;
import app.permission.OemItem;
import app.recording2.PermissionItem;
import app.permission.StdItem;
import app.access.PermissionRequester;
import vendor.jump.JumpLauncher;
import vendor.jump.Vendor;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import functions.Callback;

public final class EventHandlerAction implements Callback {
    public final int variant;
    public final PermissionItem event;
    public final PermissionRequester controller;
    public final Context context;
    /**
     * Read only on the OemItem path, where it is passed to launchPermissionPage.
     */
    public final Vendor dialogs;

    public EventHandlerAction(PermissionItem permissionItem, PermissionRequester permissionRequester, Context context, Vendor vendor, int i) {
        this.variant = i;
        this.event = permissionItem;
        this.controller = permissionRequester;
        this.context = context;
        this.dialogs = vendor;
    }

    @Override // functions.Callback
    public final Object invoke() {
        int i = this.variant;
        kotlin.Unit unit = Unit.INSTANCE;
        Vendor dialogs = this.dialogs;
        Context context = this.context;
        PermissionRequester permissionRequester = this.controller;
        PermissionItem permissionItem = this.event;
        // Standard permissions go through the requester, vendor ones open the vendor settings screen.
        switch (i) {
            case 0:
                if (permissionItem instanceof StdItem) {
                    permissionRequester.requestPermission(((StdItem) permissionItem).p);
                } else {
                    // Any value that is neither a StdItem nor an OemItem, including null, ends
                    // here with NoWhenBranchMatchedException rather than returning.
                    if (!(permissionItem instanceof OemItem)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Object codes = JumpLauncher.vendorIntentMap;
                    JumpLauncher.launchPermissionPage(context, ((OemItem) permissionItem).item, dialogs);
                }
                return unit;
            default:
                if (permissionItem instanceof StdItem) {
                    permissionRequester.requestPermission(((StdItem) permissionItem).p);
                } else {
                    if (!(permissionItem instanceof OemItem)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Object codes2 = JumpLauncher.vendorIntentMap;
                    JumpLauncher.launchPermissionPage(context, ((OemItem) permissionItem).item, dialogs);
                }
                return unit;
        }
    }
}
