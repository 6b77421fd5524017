package app.record;

import android.app.PendingIntent;
import android.content.Context;

import app.launch.Trigger;
import app.sayit.async.LaunchIntents;

// PendingIntents that open the speak screen from outside the app (the home-screen widget).
public final class RecordingIntents {
    private RecordingIntents() {}

    public static PendingIntent speakPendingIntent(Context context, Trigger trigger) {
        // Request code 7310 keeps this apart from the tiles (7311, 7312) and the widget clipboard
        // button (7313).
        return PendingIntent.getActivity(
                context,
                7310,
                LaunchIntents.speakIntent(context, trigger, false),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
