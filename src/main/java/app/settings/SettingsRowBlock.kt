/*
 * Draws one settings-row body as a three-argument composable lambda: p1 is the row or column
 * scope, p2 the Composer and p3 the changed bitmask. Each branch first asks shouldExecute whether
 * it may skip, and otherwise calls skipToGroupEnd. The click handlers of kinds 4 and 5 are kept
 * with rememberedValue across recompositions and rebuilt only when their inputs change. Kinds 6
 * and 7 only read two states and pass a localized summary to ComponentsKt.summary.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

/*
 * The settings rows' bodies that SettingsRows.kt draws, moved verbatim out of the composable kind
 * group app.sayit.tasks.ComposableBlock (kinds 4 to 7: the crash-report switch, the delete-account
 * button, the Telegram row's state and the calendar feed row's state); [kind] selects which one
 * runs. Its names stand for the program's classes: AccountState is app.auth.AuthState and LinkCode
 * app.model.TelegramLinkCode; the crash-report switch writes through CrashReportsToggle (kind 25 of
 * app.sayit.tasks.ActionLambda, moved out of that group).
 */
package app.settings

import app.auth.AuthState as AccountState
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer as ComposeContext
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.notes.reorganize.Localizer

import app.ui3.ButtonStyle
import app.ui3.ComponentsKt
import app.ui3.QzComponents
import app.model.TelegramLinkCode as LinkCode
import rows.DeleteAccountAction
import runtime.Slots
import xyz.obvinex.sayit.SayItApp

/**
 * arg1 and arg2 mean different things per kind and are not checked here, so a wrong type shows up
 * only at invoke, as a ClassCastException.
 */
class SettingsRowBlock(val kind: Int, val arg1: Any?, val arg2: Any?) : j7.f_2<Any?, Any?, Any?, Any?> {

  @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    // This sentinel is what rememberedValue returns before anything was stored, so comparing with
    // it detects the first composition.
    val empty = Slots.empty
    when (kind) {
      4 -> {
        val app = arg1 as SayItApp
        val onChanged = arg2 as () -> Unit
        val scope = p1 as RowScope
        val composer = p2 as ComposeContext
        val changed = p3 as Int
        // SettingsRows passes 0 for p3: 0 and 0x11 is 0, not 16, so the body runs.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
          // Read on every composition, so the switch follows the stored preference; the key counts
          // as on while it has never been written.
          val enabled = app.entrySettings.prefs.getBoolean("crash-reports", true)
          val changedInputs = composer.changedInstance(app) or composer.changed(onChanged)
          var onToggle = composer.rememberedValue()
          // The toggle handler is rebuilt when the app or the callback changed, or when nothing is
          // remembered yet.
          if (changedInputs || onToggle === empty) {
            onToggle = CrashReportsToggle(app, onChanged)
            composer.updateRememberedValue(onToggle)
          }
          QzComponents.toggleSwitch(enabled, onToggle as j7.c_2<Any?, Any?>, null, null,
              Localizer.text("\u5d29\u6e83\u6458\u8981\u4e0a\u62a5", "Crash reports"),
              u6.Pair("OFF", "ON"), false, null, composer, 196608, 460)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      5 -> {
        val context = arg1 as Context
        val app = arg2 as SayItApp
        val scope = p1 as RowScope
        val composer = p2 as ComposeContext
        var changed = p3 as Int
        // When the scope's bits are still unknown, they are filled in: 4 if the scope changed,
        // else 2. With p3 = 0 and an unchanged scope this gives 2, and 2 and 0x13 is 2, not 18, so
        // the body runs.
        if ((changed and 6) == 0) {
          changed = changed or (if (composer.changed(scope)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
          val label = Localizer.text("\u53bb Northvale \u5220\u9664\u8d26\u53f7", "Delete at Northvale")
          // A changed scope forces a new DeleteAccountAction, because the action is built with
          // that scope.
          val scopeChanged = (changed and 0xe) == 4
          val changedInputs = composer.changedInstance(context) or scopeChanged or composer.changedInstance(app)
          var onDelete = composer.rememberedValue()
          if (changedInputs || onDelete === empty) {
            onDelete = DeleteAccountAction(scope, context, app, 0)
            composer.updateRememberedValue(onDelete)
          }
          ComponentsKt.button(label, onDelete as () -> Unit, null, ButtonStyle.Danger, false, false, false, false, null, null, null,
              composer, 3072, 0, 2036)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      6 -> {
        val account = arg1 as State<*>
        val link: State<*> = arg2 as MutableState<*>
        val scope = p1 as ColumnScope
        val composer = p2 as ComposeContext
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
          val summary: String
          // Guest is tested before the link, so a guest sees the sign-in text even while a link
          // code is stored.
          if ((account.value as AccountState).isGuest()) {
            summary = Localizer.text("\u767b\u5f55\u540e\u53ef\u8fde", "Sign in to link")
          } else if ((link.value as LinkCode?) != null) {
            val code = (link.value as LinkCode?)!!.code
            val botName = (link.value as LinkCode?)!!.botName
            // A null bot name falls back to a generic bot wording. With code 123 and bot name x,
            // the English text reads "Send /link 123 to @x".
            val zhBot = if (botName == null) " SayIt \u673a\u5668\u4eba" else " @" + botName
            val zhText = "\u628a /link " + code + " \u53d1\u7ed9" + zhBot
            val enCode = (link.value as LinkCode?)!!.code
            val enBotName = (link.value as LinkCode?)!!.botName
            val enBot = if (enBotName == null) "the SayIt bot" else "@" + enBotName
            summary = Localizer.text(zhText, "Send /link " + enCode + " to " + enBot)
          } else {
            summary = Localizer.text("\u6ca1\u8fde", "Not linked")
          }
          ComponentsKt.summary(summary, null, composer, 0)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      7 -> {
        val folder: State<*> = arg1 as MutableState<*>
        val readable: State<*> = arg2 as MutableState<*>
        val scope = p1 as ColumnScope
        val composer = p2 as ComposeContext
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
          val zhText: String
          val enText: String
          // A non-null address shows On whatever readable holds. With no address, readable true
          // gives None and false gives "Can't read it", so a failed read that left readable false
          // shows the last text.
          if ((folder.value as String?) != null) {
            zhText = "\u5f00\u7740"
            enText = "On"
          } else if (readable.value as Boolean) {
            zhText = "\u6ca1\u6709"
            enText = "None"
          } else {
            zhText = "\u8bfb\u4e0d\u5230"
            enText = "Can't read it"
          }
          ComponentsKt.summary(Localizer.text(zhText, enText), null, composer, 0)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      else -> throw IllegalArgumentException("SettingsRowBlock has no kind " + kind)
    }
  }
}
