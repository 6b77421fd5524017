/*
 * Drives PermissionHelper.statusOf and requestIntent against Robolectric's application. Grants and
 * the accessibility setting are changed between checks, so each status query must see the latest
 * change. The first test feeds a refusal through PermissionStatusCallback, checks what it reports
 * through onResult and checks how a later grant overrides it. The second test checks which
 * settings screen each kind's request intent opens.
 */
package app.access

import android.Manifest
import android.content.Intent
import android.provider.Settings
import androidx.compose.runtime.mutableStateOf
import app.sayit.jobs.PermissionStatusCallback
import app.sayit.picker.PermissionKind
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// J41: the permission guide's status of each kind, and the request paths it rests on.
@RunWith(org.robolectric.RobolectricTestRunner::class)
class PermissionHelperTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun refusalWithoutRationaleStaysBlockedUntilGranted() {
        val helper = PermissionHelper(app)
        // Nothing is granted yet, so the microphone starts as Denied, not Blocked.
        assertEquals(PermissionState.Denied, PermissionHelper.statusOf(helper, PermissionKind.Microphone))
        // pending holds the kind that is waiting for a dialog result; the callback clears it, as
        // asserted below.
        val pending = mutableStateOf<Any?>(PermissionKind.Microphone)
        var reported: Pair<Any?, Any?>? = null
        // The callback's result reaches the test through this state-held lambda, which records the
        // kind and the state as a pair.
        val onResult = mutableStateOf<(Any?, Any?) -> Unit>({ kind, state -> reported = kind to state })
        // The dialog's result: refused, and the system offers no rationale any more.
        PermissionStatusCallback(pending, helper, app, onResult, 7).j(mapOf(Manifest.permission.RECORD_AUDIO to false))
        assertNull(pending.value)
        assertEquals(PermissionKind.Microphone to PermissionState.Blocked, reported)
        // A newly made helper reads Blocked too, so the blocked mark is not held only by the
        // helper that saw the refusal.
        assertEquals(PermissionState.Blocked, PermissionHelper.statusOf(PermissionHelper(app), PermissionKind.Microphone))
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Once the permission is granted, Granted wins over the earlier Blocked mark.
        assertEquals(PermissionState.Granted, PermissionHelper.statusOf(helper, PermissionKind.Microphone))
        // Calendar needs both read and write.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR)
        assertEquals(PermissionState.Denied, PermissionHelper.statusOf(helper, PermissionKind.Calendar))
    }

    @Test
    fun specialAccessKindsGoToTheirSettingsPages() {
        val helper = PermissionHelper(app)
        assertEquals(PermissionState.Denied, PermissionHelper.statusOf(helper, PermissionKind.VolumeKeyService))
        // ENABLED_ACCESSIBILITY_SERVICES is a colon-separated list of components; the app's
        // service is listed second, so the status has to find it inside the list, not only as the
        // whole value.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            "other.app/.Svc:${app.packageName}/xyz.obvinex.sayit.prep.entry.VolumeKeyService")
        assertEquals(PermissionState.Granted, PermissionHelper.statusOf(helper, PermissionKind.VolumeKeyService))
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, helper.requestIntent(PermissionKind.VolumeKeyService).action)
        val alarm = helper.requestIntent(PermissionKind.ExactAlarm)
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, alarm.action)
        // The exact-alarm screen is scoped to this app by a package: URI.
        assertEquals("package:${app.packageName}", alarm.dataString)
        // A runtime kind such as Microphone is sent to the app's details page rather than to a
        // special-access screen.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, helper.requestIntent(PermissionKind.Microphone).action)
        // The flag is checked through a mask so other flags may also be set; the flag lets the
        // intent be started from a non-activity context.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, alarm.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
