/*
 * On a tap, builds an explicit intent for IntakeActivity and starts it while collapsing the shade,
 * first asking for an unlock when the device is locked. Each time the tile starts listening it is
 * reset to inactive with the clipboard label.
 */
package xyz.obvinex.sayit.prep.entry;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import xyz.obvinex.sayit.R;

// The clipboard-intake Quick Settings tile: opens IntakeActivity with the clipboard intake action.
public final class ClipboardTileService extends TileService {

    /**
     * Refers to the activity by class-name string, so only this package's IntakeActivity can
     * receive it. NEW_TASK is needed because the launch comes from a service context.
     */
    public final void launchIntake() {
        try {
            Intent intent = new Intent("xyz.obvinex.sayit.action.INTAKE_CLIPBOARD");
            intent.setComponent(new ComponentName(getPackageName(), "xyz.obvinex.sayit.entry.IntakeActivity"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // From API 34 the shade is collapsed through the PendingIntent overload. The Intent
            // overload is used only below that level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // The request code differs from the speak tile's 7311 and the widget's 7313.
                // Without that, the equal clipboard intent from the widget could resolve to the
                // same PendingIntent.
                PendingIntent pendingIntent = PendingIntent.getActivity(
                        this,
                        7312,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                startActivityAndCollapse(pendingIntent);
                return;
            }
            startActivityAndCollapse(intent);
        } catch (Exception e) {
            // Launch failures are ignored.
        }
    }

    @Override
    public final void onClick() {
        super.onClick();
        if (isLocked()) {
            // unlockAndRun runs the launch only after the user unlocks, so IntakeActivity never
            // opens over the lock screen from this tile.
            unlockAndRun(() -> launchIntake());
            return;
        }
        launchIntake();
    }

    @Override
    public final void onStartListening() {
        super.onStartListening();
        Tile qsTile = getQsTile();
        // The tile can be absent, and there is then nothing to update.
        if (qsTile == null) {
            return;
        }
        qsTile.setState(Tile.STATE_INACTIVE);
        qsTile.setLabel(getString(R.string.sayit_clipboard_label));
        qsTile.updateTile();
    }
}
