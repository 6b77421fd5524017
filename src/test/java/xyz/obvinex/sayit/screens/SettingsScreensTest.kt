/*
 * Drives the settings screen under Robolectric through the ScreenDriver helpers: each test signs
 * in first (a trial through signedIn or an account through accountSignedIn), then settings()
 * launches the main screen, opens Settings and the asked category, and the test taps rows by their
 * text. Each check looks at the drawn texts and at the state behind them: the auth state, the
 * stub's request log, the API client's fetches, device prefs or stored preferences. The class
 * hooks set up the test sign-in against the shared server once before all tests and clear it
 * after. gone, toggle and type wait, click or fill through semantics nodes rather than views.
 */
package xyz.obvinex.sayit.screens

import android.app.Activity
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.auth.AuthStatus
import app.core2.AppHooksJob
import app.settings.state
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import xyz.obvinex.sayit.clearTestSignIn
import xyz.obvinex.sayit.installTestBrowser
import xyz.obvinex.sayit.useTestSignIn

/**
 * The settings screen from the main screen's Settings button (J42), its categories opening inline, and
 * the jobs of its rows: read-only tokens (J32), glossary (J33), Telegram link code (J34), calendar feed
 * (J29), Export everything (J31) and the app lock (J37). The account rows need a signed-in account: the
 * trial the start opens is followed by a sign-in, as SignInJobTest walks it.
 */
class SettingsScreensTest : ScreenDriver() {
    companion object {
        @JvmStatic @BeforeClass
        fun signInSettings() = useTestSignIn(server!!)

        @JvmStatic @AfterClass
        fun clearSignInSettings() = clearTestSignIn()
    }

    /** The main screen past the guide, its Settings button, then the category asked for. */
    private fun settings(category: String? = null): Activity {
        val activity = launch()
        // Skip passes the guide; without it the main screen's line is not yet shown.
        tap(activity, "Skip")
        shows(activity, "Write something down")
        // The button is matched by prefix because its text starts with "Settings" but may carry
        // more; first() throws if no such text is on screen.
        tap(activity, screen(activity).first { it.startsWith("Settings") })
        // Waiting for all six category rows makes sure the list is drawn before the category tap
        // below.
        shows(activity, "Remind me by", "How to capture", "Connections", "My data", "Microphone", "Account")
        // With a null category only the category list is open.
        if (category != null) tap(activity, category)
        return activity
    }

    private fun type(a: Activity, text: String) {
        // The first node offering SetText in tree order gets the text, so with several fields this
        // fills only the first; the whole text is replaced, not appended.
        val field = nodes(a.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /** Taps the switch labelled so (a row's title may carry the same text). */
    private fun toggle(a: Activity, label: String) {
        // Of the nodes with exactly this text, the last one is used; the walk up starts at that
        // node itself and stops at the first one with a click action.
        val node = nodes(a.window.decorView).last { text(it) == label }
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        idle(a)
    }

    private fun gone(a: Activity, text: String) {
        // Polls for up to ten seconds until the text leaves the screen, then asserts, printing the
        // screen's texts on failure.
        val end = System.nanoTime() + 10_000_000_000L
        while (screen(a).contains(text) && System.nanoTime() < end) idle()
        assertFalse(screen(a).toString(), screen(a).contains(text))
    }

    @Test
    fun theSettingsButtonOpensTheCategoriesEachUnderItsRow() {
        signedIn()
        val activity = settings("My data")
        // Zero notes and zero projects show that the fresh trial holds nothing yet.
        shows(activity, "0 notes, 0 projects, available offline.", "App lock", "Send crash summaries")
        // Another category opens in its place; the ways-to-note rows open settings screens of the system.
        tap(activity, "How to capture")
        shows(activity, "The line in the app", "Default assistant", "Double-press volume down")
        // Opening How to capture closes My data, so a row of My data must disappear.
        gone(activity, "Send crash summaries")
        tap(activity, "Back")
        shows(activity, "Write something down")
    }

    @Test
    fun theTrialsDataIsDeletedAfterItsDialogAndANewTrialStarts() {
        // signedIn returns the trial's username, which is compared below to tell when a new trial
        // has replaced it.
        val trial = signedIn()
        val activity = settings("Account")
        tap(activity, "Delete trial data")
        // The dialog stands in a window of its own.
        idle(activity)
        // The dialog's nodes are read from the latest dialog's own decor view, since the
        // activity's tree does not hold them.
        val dialog = nodes(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(dialog.map { text(it) }.toString(), dialog.map { text(it) }.containsAll(listOf("Delete trial data?", "Keep", "Delete all")))
        generateSequence(dialog.first { text(it) == "Delete all" }) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val end = System.nanoTime() + 10_000_000_000L
        // The loop ends once the username differs from the old trial's or after ten seconds; the
        // asserts then require a signed-in state under a new name.
        while (core.auth.authState.value.username == trial && System.nanoTime() < end) idle(activity)
        assertEquals(AuthStatus.SIGNED_IN, core.auth.authState.value.status)
        assertTrue(core.auth.authState.value.username != trial)
        assertTrue(stub.requests().contains("POST /api/guest/delete"))
    }

    /** A trial's Sign in row (its button's kind was out of the build) opens the sign-in page in the browser. */
    @Test
    fun aTrialsSignInOpensTheSignInPage() {
        signedIn()
        installTestBrowser(app.packageManager)
        val activity = settings("Account")
        shows(activity, "Trial. Sign in to keep your notes.", "Sign in")
        // The last "Sign in" node is taken because the row's text above also contains the words.
        val button = nodes(activity.window.decorView).last { text(it) == "Sign in" }
        generateSequence(button) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val started = await { shadowOf(activity).nextStartedActivityForResult }
        // The started activity must be AppAuth's management activity, which opens the browser.
        assertEquals("net.openid.appauth.AuthorizationManagementActivity", started.intent.component!!.className)
    }

    /** A device setting is kept across a new start: the start loads what the settings screen saved. */
    @Test
    fun aReminderSettingIsKeptAcrossANewStart() {
        signedIn()
        val activity = settings("Remind me by")
        shows(activity, "Reminders are off.")
        tap(activity, "notification")
        gone(activity, "Reminders are off.")
        // The saved device state must be in the data source before the reset, or the restart below
        // would load nothing.
        await { runBlocking { core.dataSource.getOwnerData("local:device-state") } }
        // A new process starts with the device state's defaults; then the start's jobs run.
        runBlocking {
            // Resetting the prefs to their defaults stands for a new process; the start job then
            // has to load the reminder choice again.
            core.devicePrefs.reset()
            AppHooksJob(core, null, 7).invoke(this)
        }
        gone(activity, "Reminders are off.")
        assertTrue(core.devicePrefs.state.value.prefs.reminders)
    }

    @Test
    fun readOnlyTokensAreCreatedAndRevoked() {
        // Tokens belong to an account, so this test needs accountSignedIn rather than a trial.
        accountSignedIn()
        val activity = settings("My data")
        shows(activity, "Read-only tokens", "None")
        tap(activity, "Create one")
        type(activity, "Reader")
        tap(activity, "Create")
        // The server must hold exactly one token after Create.
        val tokens = runBlocking { core.apiClient.fetchTokens()["tokens"] as JsonArray }
        assertEquals(1, tokens.size)
        shows(activity, "Reader", "Revoke")
        // The full token is shown only right after creation, with the sit_ prefix.
        assertTrue(screen(activity).any { it.startsWith("New token, shown only once: sit_") })
        tap(activity, "Revoke")
        gone(activity, "Reader")
        assertEquals(0, runBlocking { (core.apiClient.fetchTokens()["tokens"] as JsonArray).size })
    }

    @Test
    fun signOutOnTheAccountRowSignsOutAndRevokes() {
        accountSignedIn()
        val activity = settings("Account")
        tap(activity, "Sign out")
        shows(activity, "Sign in with Brightpath")
        assertEquals(AuthStatus.SIGNED_OUT, core.auth.authState.value.status)
        // Sign out must also revoke the session on the identity server, seen as a DELETE under
        // /v1/sessions/.
        assertTrue(stub.requests().toString(), stub.requests().any { it.startsWith("DELETE /v1/sessions/") })
    }

    @Test
    fun aGlossaryTermIsDeleted() {
        accountSignedIn()
        // The term is added under the account's subject, so the stub serves it to this account
        // only; profile!! throws if no profile is loaded.
        stub.addGlossaryTerm(core.auth.authState.value.profile!!.sub, "Obvinex")
        val activity = settings("My data")
        shows(activity, "Glossary", "Obvinex")
        tap(activity, "Delete")
        gone(activity, "Obvinex")
        assertEquals(emptyList<String>(), runBlocking { core.apiClient.fetchGlossary() })
    }

    @Test
    fun theTelegramRowShowsTheLinkCodeToSend() {
        accountSignedIn()
        val activity = settings("Connections")
        shows(activity, "Telegram", "Not linked")
        tap(activity, "Get a code")
        // The code is fetched again after the tap; the screen must show the same code the API
        // returns.
        val code = runBlocking { core.apiClient.fetchTelegramLinkCode() }.code
        shows(activity, "Send /link $code to the SayIt bot", "Copy code")
    }

    @Test
    fun theCalendarFeedIsCreatedAndStopped() {
        accountSignedIn()
        val activity = settings("Remind me by")
        shows(activity, "Calendar feed", "None", "Create one")
        tap(activity, "Create one")
        shows(activity, "Copy address", "Stop")
        assertTrue(runBlocking { core.apiClient.fetchCalendar() }.enabled)
        tap(activity, "Stop")
        shows(activity, "Create one")
        assertFalse(runBlocking { core.apiClient.fetchCalendar() }.enabled)
    }

    @Test
    fun exportEverythingPacksTheNotesIntoThePickedZip() {
        accountSignedIn()
        // One note is committed directly through the API so the export has something to pack.
        runBlocking { core.api.commitCapture("export1", """{"capturedAt":1700000000000,"parts":[{"kind":"text","text":"Pack me"}]}""", null) }
        val activity = settings("My data")
        shows(activity, "Export everything", ".zip")
        tap(activity, "Export")
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.action)
        assertEquals("application/zip", picker.type)
        // The user picks a file: the account's note is packed into it.
        val document = Uri.parse("content://documents/sayit.zip")
        val zip = java.io.ByteArrayOutputStream()
        // The content resolver is made to write into this in-memory buffer when the picked URI is
        // opened for output.
        shadowOf(app.contentResolver).registerOutputStream(document, zip)
        // Delivering RESULT_OK with the URI stands for the user picking the file.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(document))
        shows(activity, "1 notes saved")
        // At least one entry in the written bytes shows a real zip was produced.
        assertTrue(java.util.zip.ZipInputStream(zip.toByteArray().inputStream()).nextEntry != null)
    }

    @Test
    fun theAppLockGoesOnAfterTheDevicePromptAndOff() {
        signedIn()
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).apply {
            // Strong biometrics or a device credential being available lets the app lock offer the
            // device prompt.
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL)
        }
        val activity = settings("My data")
        shows(activity, "App lock", "Off")
        toggle(activity, "App lock")
        // Until the prompt succeeds the lock stays off.
        assertFalse(app.settings.isLocked)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        shows(activity, "App lock", "On")
        assertTrue(app.settings.isLocked)
        toggle(activity, "App lock")
        shows(activity, "App lock", "Off")
        assertFalse(app.settings.isLocked)
        // The crash-reports switch beside it writes what CrashReportGate reads.
        toggle(activity, "Crash reports")
        // The stored default is true, so reading false proves the switch wrote false.
        assertFalse(app.entrySettings.prefs.getBoolean("crash-reports", true))
    }

    @Test
    fun aSwitchShowsAndStoresEachTap() {
        signedIn()
        val activity = settings("How to capture")
        // config[...] throws if the node has no toggle state.
        fun shown() = nodes(activity.window.decorView).last { text(it) == "Open straight into talking" }.config[SemanticsProperties.ToggleableState]
        assertEquals(ToggleableState.Off, shown())
        toggle(activity, "Open straight into talking")
        // Comparing pairs checks the drawn state and the stored preference in one assert.
        assertEquals(ToggleableState.On to true, shown() to app.entrySettings.prefs.getBoolean("open-to-speak", false))
        toggle(activity, "Open straight into talking")
        assertEquals(ToggleableState.Off to false, shown() to app.entrySettings.prefs.getBoolean("open-to-speak", false))
    }
}
