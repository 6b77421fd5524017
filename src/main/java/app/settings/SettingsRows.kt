/*
 * The row contents SettingsSections names, each one case of the lambda group that draws it
 * (AccountActionsContent, BindingCodeContent, ComposeLambda2, DataManagementContent,
 * NoteTextContent, SettingsRowBlock,
 * OpenSettingsContent, PermissionRowContent, ReminderSentenceContent, ReorganizeDialogContent,
 * SayItComposeLambda, SignInButtonContent, SignInStatusContent, TokenPanelContent,
 * VoiceSettingsContent): a row's
 * facts are drawn in its ColumnScope, its actions and the ways-to-note contents in its RowScope,
 * the sentence parts in the group's FlowRowScope, and the dialogs' buttons in no scope.
 */
package app.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import android.content.Context
import android.content.Intent
import app.access.LoginController
import app.access.PermissionRequester
import app.chat.AppViewModel
import app.draft.EntrySettings
import app.media.PlatformAccount
import app.sayit.jobs.ComposeLambda2
import app.sync2.Prefs
import kotlinx.coroutines.CoroutineScope
import xyz.obvinex.sayit.SayItApp

/** The sign-in button, loading while the request is built (app.sayit.jobs.ComposeLambda2 kind 4). */
@Composable
fun RowScope.SignInAction(signIn: LoginController) {
    ComposeLambda2(4, signIn).invoke(this, currentComposer, 0)
}

@Composable
fun RowScope.RetryUploadAction(scope: CoroutineScope, app: SayItApp) {
    AccountActionsContent(scope, app, 0).invoke(this, currentComposer, 0)
}

@Composable
fun RowScope.SwitchAccountAction(scope: CoroutineScope, app: SayItApp) {
    AccountActionsContent(scope, app, 1).invoke(this, currentComposer, 0)
}

@Composable
fun RowScope.TelegramAction(scope: CoroutineScope, link: MutableState<*>, app: SayItApp, editor: AppViewModel) {
    BindingCodeContent(scope, link, app, editor, 0).invoke(this, currentComposer, 0)
}

@Composable
fun RowScope.CalendarFeedAction(scope: CoroutineScope, url: MutableState<*>, app: SayItApp, editor: AppViewModel) {
    BindingCodeContent(scope, url, app, editor, 1).invoke(this, currentComposer, 0)
}

@Composable
fun RowScope.ReorganizeAction(reorganize: MutableState<*>) {
    DataManagementContent(reorganize, 0).invoke(this, currentComposer, 0)
}

@Composable
fun RowScope.DeleteAllAction(confirm: MutableState<*>) {
    DataManagementContent(confirm, 2).invoke(this, currentComposer, 0)
}

@Composable
fun RowScope.PlatformAction(signedIn: Boolean, editor: AppViewModel, platform: PlatformAccount) {
    SignInButtonContent(signedIn, editor, platform).invoke(this, currentComposer, 0)
}

@Composable
fun RowScope.MicrophoneAction(allowed: Boolean, requester: PermissionRequester) {
    PermissionRowContent(allowed, requester, 0).invoke(this, currentComposer, 0)
}

@Composable
fun RowScope.PersistentNotificationAction(settings: EntrySettings, requester: PermissionRequester, onChanged: () -> Unit) {
    SayItComposeLambda(settings, requester, onChanged, 0).invoke(this, currentComposer, 0)
}

@Composable
fun RowScope.OpenToSpeakAction(settings: EntrySettings, onChanged: () -> Unit) {
    VoiceSettingsContent(settings, onChanged, 0).invoke(this, currentComposer, 0)
}

@Composable
fun RowScope.AssistantAction(permissions: ReminderState, openScreen: (Intent) -> Unit) {
    OpenSettingsContent(permissions, openScreen, 0).invoke(this, currentComposer, 0)
}

@Composable
fun RowScope.VolumeKeyAction(permissions: ReminderState, openScreen: (Intent) -> Unit) {
    OpenSettingsContent(permissions, openScreen, 1).invoke(this, currentComposer, 0)
}

@Composable
fun RowScope.TheLineIcon() {
    NoteTextContent(3).invoke(this, currentComposer, 0)
}

@Composable
fun RowScope.ShareIcon() {
    NoteTextContent(4).invoke(this, currentComposer, 0)
}

@Composable
fun RowScope.WidgetIcon() {
    NoteTextContent(5).invoke(this, currentComposer, 0)
}

@Composable
fun ColumnScope.CrashReportsIcon() {
    NoteTextContent(0).invoke(this, currentComposer, 0)
}

@Composable
fun ColumnScope.DeleteTrialIcon() {
    NoteTextContent(1).invoke(this, currentComposer, 0)
}

@Composable
fun ColumnScope.DeleteAccountIcon() {
    NoteTextContent(2).invoke(this, currentComposer, 0)
}

@Composable
fun ColumnScope.PlatformIcon(signedIn: Boolean) {
    SignInStatusContent(signedIn).invoke(this, currentComposer, 0)
}

@Composable
fun ColumnScope.LockIcon(app: SayItApp, canLock: Boolean) {
    PermissionRowContent(app, canLock).invoke(this, currentComposer, 0)
}

@Composable
fun ColumnScope.LocalCalendarIcon(mirror: Boolean, reminders: ReminderState) {
    PermissionRowContent(mirror, reminders, 2).invoke(this, currentComposer, 0)
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.MicrophoneChoice(settings: EntrySettings, onChanged: () -> Unit) {
    VoiceSettingsContent(settings, onChanged, 1).invoke(this, currentComposer, 0)
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.ReminderChannels(prefs: Prefs, setChannel: ((Prefs) -> Prefs, Boolean) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    ReminderSentenceContent(prefs, setChannel as (Any?, Any?) -> Any?, 0).invoke(this, currentComposer, 0)
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.OrganizedChannels(prefs: Prefs, setChannel: ((Prefs) -> Prefs, Boolean) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    ReminderSentenceContent(prefs, setChannel as (Any?, Any?) -> Any?, 1).invoke(this, currentComposer, 0)
}

@Composable
fun ReorganizeConfirm(scope: CoroutineScope, reorganize: MutableState<*>, app: SayItApp, editor: AppViewModel) {
    ReorganizeDialogContent(scope, reorganize, app, editor, 0).invoke(currentComposer, 0)
}

@Composable
fun DeleteTrialConfirm(scope: CoroutineScope, confirm: MutableState<*>, app: SayItApp, editor: AppViewModel) {
    ReorganizeDialogContent(scope, confirm, app, editor, 1).invoke(currentComposer, 0)
}

/** The token list under the tokens row, with its form while a name is being entered. */
@Composable
fun ColumnScope.TokensIcon(
    draft: MutableState<*>,
    tokens: MutableState<*>,
    scope: CoroutineScope,
    app: SayItApp,
    editor: AppViewModel,
    secret: MutableState<*>,
) {
    TokenPanelContent(draft, tokens, scope, app, editor, secret).invoke(this, currentComposer, 0)
}

@Composable
fun RowScope.TokensAction(draft: MutableState<*>, secret: MutableState<*>, tokens: MutableState<*>) {
    SayItComposeLambda(draft, secret, tokens, 1).invoke(this, currentComposer, 0)
}

@Composable
fun ColumnScope.GlossaryIcon(glossary: MutableState<*>, scope: CoroutineScope, app: SayItApp) {
    SayItComposeLambda(glossary, scope, app, 2).invoke(this, currentComposer, 0)
}

/** Crash summaries on or off ("crash-reports", on when never written): SettingsRowBlock kind 4. */
@Composable
fun RowScope.CrashReportsAction(app: SayItApp, onChanged: () -> Unit) {
    SettingsRowBlock(4, app, onChanged).invoke(this, currentComposer, 0)
}

/** The button that deletes the account at the server: SettingsRowBlock kind 5. */
@Composable
fun RowScope.DeleteAccountAction(context: Context, app: SayItApp) {
    SettingsRowBlock(5, context, app).invoke(this, currentComposer, 0)
}

/** The Telegram row's state (sign in first, the link code to send, or not linked): kind 6. */
@Composable
fun ColumnScope.TelegramIcon(auth: State<*>, link: MutableState<*>) {
    SettingsRowBlock(6, auth, link).invoke(this, currentComposer, 0)
}

/** The calendar feed row's state, from its address and whether it has loaded: kind 7. */
@Composable
fun ColumnScope.CalendarFeedIcon(url: MutableState<*>, ready: MutableState<*>) {
    SettingsRowBlock(7, url, ready).invoke(this, currentComposer, 0)
}
