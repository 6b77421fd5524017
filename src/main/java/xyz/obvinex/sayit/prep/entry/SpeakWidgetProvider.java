/*
 * Builds the widget's RemoteViews from its reported minimum width and wires two buttons. The speak
 * button uses RecordingIntents.speakPendingIntent with Trigger.Widget, and the clipboard button
 * opens IntakeActivity with the clipboard intake action. updateWidget is the single render path
 * used by both the periodic update and resize callbacks.
 */
package xyz.obvinex.sayit.prep.entry;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import app.launch.Trigger;
import app.record.RecordingIntents;

import xyz.obvinex.sayit.R;

// The home-screen widget: a speak button, plus a label and a clipboard button shown as the
// reported width allows.
public final class SpeakWidgetProvider extends AppWidgetProvider {

    /**
     * Rebuilds the whole view set on each call rather than patching it, so visibility and click
     * targets always match the latest width.
     */
    public static void updateWidget(
            Context context,
            AppWidgetManager appWidgetManager,
            int appWidgetId,
            Bundle options) {
        // Missing options give a width of 0, which hides both the label and the clipboard button.
        int minWidthDp;
        if (options != null) {
            minWidthDp = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0);
        } else {
            minWidthDp = 0;
        }
        // Worked example: at 120dp the label shows and the clipboard button stays hidden; at 160dp
        // both show; below 110dp only the speak button remains.
        boolean showLabel = minWidthDp >= 110;

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.sayit_widget_speak);
        views.setViewVisibility(R.id.sayit_widget_text, showLabel ? View.VISIBLE : View.GONE);
        // The clipboard button shows only from a minimum width of 150dp.
        views.setViewVisibility(R.id.sayit_widget_clip, minWidthDp < 150 ? View.GONE : View.VISIBLE);

        views.setOnClickPendingIntent(
                R.id.sayit_widget_speak,
                RecordingIntents.speakPendingIntent(context, Trigger.Widget));

        // The same explicit intake intent the clipboard tile sends, so both entry points reach
        // IntakeActivity identically.
        Intent clipboardIntent = new Intent("xyz.obvinex.sayit.action.INTAKE_CLIPBOARD");
        clipboardIntent.setComponent(new ComponentName(context.getPackageName(), "xyz.obvinex.sayit.entry.IntakeActivity"));
        clipboardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Request code 7313 separates this PendingIntent from the clipboard tile's equal intent
        // under 7312.
        PendingIntent clipboardPendingIntent = PendingIntent.getActivity(
                context,
                7313,
                clipboardIntent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.sayit_widget_clip, clipboardPendingIntent);

        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * A resize delivers new options, so the layout is recomputed from them straight away.
     */
    @Override
    public final void onAppWidgetOptionsChanged(
            Context context,
            AppWidgetManager appWidgetManager,
            int appWidgetId,
            Bundle newOptions) {
        updateWidget(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each instance is rendered with its own current options, so widgets of different sizes on
        // one screen get different layouts.
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId, appWidgetManager.getAppWidgetOptions(appWidgetId));
        }
    }
}
