/*
 * The static helpers of app.auth.AndroidCompat that R8 merged in from libraries: AppCompat's text
 * classification menu items and sessions, a remote action's send, and a text view's metrics
 * params. The real libraries do this work and the app calls none of them, so this file stays out
 * of the build (README); AndroidCompat.java keeps the rest.
 */
package app.auth;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.os.Build;
import android.text.PrecomputedText;
import android.view.Menu;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

public abstract class AndroidCompatLibraryRoles {
    /**
     * On API 34 and above the pending intent goes to d.a_2.q instead of being sent directly. Any
     * throwable from either path, checked or not, leaves through sneakyThrow unchanged.
     */
    public static void sendRemoteAction(RemoteAction action) {
        try {
            PendingIntent actionIntent = action.getActionIntent();
            if (Build.VERSION.SDK_INT >= 34) {
                d.a_2.q(actionIntent);
            } else {
                actionIntent.send();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Adds a text-assist menu item for the classification itself (negative index)
     * or for one of its actions; the first action is shown as the primary item.
     */
    public static void addTextClassificationItem(Menu menu, int order, Context context,
            TextClassification classification, int actionIndex) {
        // 2 is MenuItem.SHOW_AS_ACTION_ALWAYS; the negative-index branch below passes the same
        // value as a literal.
        int showAsActionAlways = 2;
        if (actionIndex < 0) {
            // The text-assist id serves as both group and item id, so the classification's own
            // item shares its ids with the primary action item.
            MenuItem item = menu.add(android.R.id.textAssist, android.R.id.textAssist, order,
                    classification.getLabel());
            item.setShowAsAction(2);
            item.setIcon(classification.getIcon());
            item.setOnMenuItemClickListener(new n0.c_2(1, context, classification));
            return;
        }
        // primary is an int flag that is 1 only for action index 0. For index 2 it is 0, so the
        // item gets item id 0 and show-as-action 0 (never), and it shows an icon only if the
        // action asks for one.
        int primary;
        if (actionIndex == 0) {
            primary = 1;
        } else {
            primary = 0;
        }
        // Nothing checks the range first, so an index at or past the action count throws from
        // List.get.
        RemoteAction action = (RemoteAction) classification.getActions().get(actionIndex);
        MenuItem item = menu.add(android.R.id.textAssist, primary != 0 ? android.R.id.textAssist : 0, order,
                action.getTitle());
        item.setShowAsAction(primary == 0 ? 0 : showAsActionAlways);
        if (primary != 0 || action.shouldShowIcon()) {
            item.setIcon(action.getIcon().loadDrawable(context));
        }
        item.setOnMenuItemClickListener(new n0.t_2(action));
    }

    public static TextClassifier createTextClassifier(Context context, t0.t_2 widgetType) {
        TextClassificationManager systemService = context.getSystemService(TextClassificationManager.class);
        // Ordinal 0 maps to the edittext widget type and 1 to textview. Any further constant of
        // t0.t_2 throws u6.j_2, so adding a constant needs a branch here.
        int ordinal = widgetType.ordinal();
        String widget;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new u6.j_2();
            }
            widget = "textview";
        } else {
            widget = "edittext";
        }
        String packageName = context.getPackageName();
        // Each call creates a new classification session bound to this package name and widget
        // kind.
        return systemService.createTextClassificationSession(new TextClassificationContext.Builder(packageName, widget)
                .build());
    }

    public static PrecomputedText.Params getTextMetricsParams(o.p0_2 textView) {
        return textView.getTextMetricsParams();
    }


    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and T is inferred as unchecked at the call site, so the original
        // throwable propagates unwrapped. The RuntimeException return type only lets callers write
        // throw before the call.
        throw (T) thrown;
    }
}
