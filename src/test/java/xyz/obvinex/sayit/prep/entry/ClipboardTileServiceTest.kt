/*
 * ClipboardTileService is driven under Robolectric. After onStartListening the tile must be
 * inactive and labelled "Clipboard", and a click must create the intake PendingIntent that could
 * not be found before.
 */
package xyz.obvinex.sayit.prep.entry

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.service.quicksettings.Tile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// J08: the clipboard tile opens the intake screen with the clipboard intake action.
@RunWith(RobolectricTestRunner::class)
class ClipboardTileServiceTest {
    @Test
    fun clickOpensClipboardIntake() {
        val tile = Robolectric.setupService(ClipboardTileService::class.java)
        tile.onStartListening()
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)
        assertEquals("Clipboard", tile.qsTile.label)

        val intake = Intent("xyz.obvinex.sayit.action.INTAKE_CLIPBOARD")
            .setComponent(ComponentName(tile, "xyz.obvinex.sayit.entry.IntakeActivity"))
        val flags = PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
        // FLAG_NO_CREATE turns getActivity into a lookup only, so null proves no matching
        // PendingIntent existed before the click.
        assertNull(PendingIntent.getActivity(tile, 7312, intake, flags))
        // On API 34 and up the tile launches through a PendingIntent of request code 7312.
        tile.onClick()
        val launched = PendingIntent.getActivity(tile, 7312, intake, flags)
        assertNotNull(launched)
        val saved = shadowOf(launched).savedIntent
        // The flags must equal exactly these two. Any added flag changes the value and fails the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION, saved.flags)
    }
}
