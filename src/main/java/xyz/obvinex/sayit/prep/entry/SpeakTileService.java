/*
 * Launches the speak flow from a tile tap, using the intent LaunchIntents.speakIntent builds for
 * Trigger.Tile. It collapses the shade through a PendingIntent on API 34 and up and a plain Intent
 * below. Each time listening starts, it resets the tile to inactive with the speak label.
 */
package xyz.obvinex.sayit.prep.entry;

import android.app.PendingIntent;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import app.sayit.async.LaunchIntents;
import app.launch.Trigger;

import xyz.obvinex.sayit.R;

// The Quick Settings tile that opens the speak flow with the Tile trigger.
public final class SpeakTileService extends TileService {
    @Override
    public final void onClick() {
        super.onClick();
        Trigger trigger = Trigger.Tile;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // Request code 7311 keeps this PendingIntent apart from the clipboard tile's 7312
                // and the widget's 7313.
                PendingIntent pendingIntent = PendingIntent.getActivity(
                        this,
                        7311,
                        LaunchIntents.speakIntent(this, trigger, false),
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                startActivityAndCollapse(pendingIntent);
                return;
            }
            // Pre-API-34 path, where startActivityAndCollapse still accepts an Intent.
            startActivityAndCollapse(LaunchIntents.speakIntent(this, trigger, false));
        } catch (Exception e) {
            // Launch failures are ignored.
        }
    }

    @Override
    public final void onStartListening() {
        super.onStartListening();
        Tile qsTile = getQsTile();
        if (qsTile == null) {
            return;
        }
        // The tile is always shown inactive because it holds no on/off state.
        qsTile.setState(Tile.STATE_INACTIVE);
        qsTile.setLabel(getString(R.string.sayit_speak_label));
        qsTile.updateTile();
    }
}
