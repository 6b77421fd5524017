/*
 * Two unrelated helpers: an offset calculation that branches on the reveal flag, and a launcher
 * that builds a feedback URL and opens it with an ACTION_VIEW intent. The URL's query holds
 * product, an optional validated error id, the page path and a return address.
 */
package app.access;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.media2.ItemMappers;
import app.notes.reorganize.Messages;
import app.sayit.jobs.Markup;

import java.util.regex.Pattern;

public abstract class FeedbackLauncher {
    /**
     * Worked values with maxHeightPx 100: overscroll 60, offset 50, not reveal gives -10.
     * Overscroll 30, offset 50 gives 70 either way. Reveal with offset 200, overscroll 30 gives
     * 100. Reveal with offset 200, overscroll 150 gives 50.
     */
    public static final int clampOffset(int maxHeightPx, int overscroll, int offsetPx, boolean reveal) {
        if (overscroll >= offsetPx) {
            if (reveal) {
                return 0;
            }
            return offsetPx - overscroll;
        }
        if (!reveal ? overscroll <= maxHeightPx : offsetPx - overscroll > maxHeightPx) {
            if (!reveal) {
                return maxHeightPx - overscroll;
            }
        } else {
            if (reveal ? overscroll > maxHeightPx : offsetPx - overscroll <= maxHeightPx) {
                if (!reveal) {
                    return 0;
                }
                return offsetPx - overscroll;
            }
            if (reveal) {
                return maxHeightPx - overscroll;
            }
        }
        return maxHeightPx;
    }

    public static void openFeedback(Context context, String errorId, String page) {
        s7.j_2 idPattern = Messages.ID_PATTERN;
        java.util.List params = io.sentry.config.a_2.w();
        params.add(new u6.l_2("product", "sayit"));
        String validId = Messages.validId(errorId);
        // error_id is added only when Messages.validId returns a non-null value.
        if (validId != null) {
            params.add(new u6.l_2("error_id", validId));
        }
        // Drop any query string or fragment from the reported page.
        Pattern compile = Pattern.compile("[?#].*$");
        String replaceAll = compile.matcher(page).replaceAll("");
        // For example, "/notes/1?x=2#top" becomes "/notes/1", and "?a" strips to empty, which
        // becomes "/".
        String pagePath = replaceAll.length() == 0 ? "/" : replaceAll;
        params.add(new u6.l_2("page", pagePath));
        params.add(new u6.l_2("return", "https://app.example/app"));
        String concatUrl = Markup.concatUrl("https://id.example/feedback?",
                v6.m_2.w0(io.sentry.config.a_2.s(params), "&", null, null, new ItemMappers(3), 30));
        try {
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, which lets this start from a non-Activity
            // Context.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(concatUrl)).addFlags(268435456));
            return;
        } catch (Throwable th) {
            // A failed start is only passed to u6.a_2.b. The caller gets no error.
            u6.a_2.b(th);
            return;
        }
    }
}
