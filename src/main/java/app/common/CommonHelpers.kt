@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.common

import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.draw.alpha
import app.auth.AuthState
import app.auth.AuthStatus
import app.config2.ConsentState as SyncState
import app.consent.ConsentActions
import kotlinx.coroutines.CoroutineScope as TaskScope
import app.notes.reorganize.Localizer
import app.ui2.SettingsActionsContent as DismissCallback
import app.support.DialogCallback
import app.ui3.Components as ButtonComponentsKt
import app.core2.AppContainer
import app.composition.ComposerDefaults
import app.composition.Effects
import androidx.compose.runtime.Composer as GroupComposer
import app.lambdas.ComposableLambdas

private typealias Action = j7.a_2<*>
private typealias MutableValue = androidx.compose.runtime.MutableState<Any?>

/**
 * The static helpers the app calls under this name (the "help improve" consent dialog, Compose's
 * Modifier.alpha); the members R8 merged in from libraries stand in CommonHelpersLibraryRoles.kt,
 * the app's composables whose classes are missing in CommonHelpersAppRoles.kt.
 */
abstract class CommonHelpers {

  companion object {
    @JvmStatic
    fun showHelpImproveDialog(container: AppContainer, composer: GroupComposer, changed: Int) {
      val empty = ComposerDefaults.EMPTY
      val authManager = container.authManager
      // Remembered slots are read in a fixed order: dismissed flag, pending flag, coroutine scope,
      // then confirm action; reordering or skipping a read would hand each slot another slot's
      // stored value.
      composer.startRestartGroup(-1754468453)
      // Bit 4 marks the container as changed and bit 2 as unchanged, merged with the caller's
      // bits; with the container unchanged and changed 0, dirty is 2, so shouldExecute gets false
      // as its second argument.
      val dirty = (if (composer.changedInstance(container)) 4 else 2) or changed
      var showDialog = false
      if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val authState = Effects.collectAsState(authManager.authState, composer, 0)
        val syncState = Effects.collectAsState(container.syncScheduler.consent, composer, 0)
        // Both flags start over whenever the signed-in identity changes.
        val identityChanged = composer.changed((authState.value as AuthState).identity())
        var dismissed = composer.rememberedValue()
        // A new false state replaces the old one when the identity changes, so a dismissal by one
        // account does not hold the dialog back for another.
        if (identityChanged || dismissed === empty) {
          dismissed = Effects.mutableStateOf(false)
          composer.updateRememberedValue(dismissed)
        }
        val dismissedState = dismissed as MutableValue
        val identityChangedForPending = composer.changed((authState.value as AuthState).identity())
        var pending = composer.rememberedValue()
        if (identityChangedForPending || pending === empty) {
          pending = Effects.mutableStateOf(false)
          composer.updateRememberedValue(pending)
        }
        val pendingState = pending as MutableValue
        // The coroutine scope is created once and kept across identity changes, unlike the two
        // flags.
        var scope = composer.rememberedValue()
        if (scope === empty) {
          scope = Effects.createCoroutineScope(composer)
          composer.updateRememberedValue(scope)
        }
        val coroutineScope = scope as TaskScope
        // The dialog shows only for a signed-in account (not a trial) that has its session and whose
        // consent is known and off (ConsentAnalyticsStore's), and never after dismissal.
        if (!(dismissedState.value as Boolean)) {
          val auth = authState.value as AuthState
          val isSignedIn = authManager.user != null
          val sync = syncState.value as SyncState?
          if (auth.status == AuthStatus.SIGNED_IN &&
            !auth.isDevProfile() &&
            !auth.devMode &&
            isSignedIn &&
            sync != null &&
            !sync.analytics
          ) {
            showDialog = true
          }
        }
        // The confirm action is rebuilt when either flag state, the scope or the container differs
        // from the last run; the non-short-circuit or makes every changed call run, so each key
        // slot is still visited.
        val keysChanged = composer.changed(dismissedState) or composer.changed(pendingState) or
          composer.changedInstance(coroutineScope) or composer.changedInstance(container)
        var confirm = composer.rememberedValue()
        if (keysChanged || confirm === empty) {
          confirm = ConsentActions(coroutineScope, dismissedState, pendingState, container, 1)
          composer.updateRememberedValue(confirm)
        }
        val onConfirm = confirm as Action
        ButtonComponentsKt.ConfirmDialog(
          showDialog,
          onConfirm,
          Localizer.localized("帮助改进 SayIt", "Help improve SayIt"),
          Localizer.localized(
            "记下你用了哪些页面和功能，不含你记的内容。随时可以在设置里改。",
            "Records which screens and features you use, never what you note. You can change it in Settings anytime.",
          ),
          false,
          ComposableLambdas.create(-349561704, DialogCallback(23, onConfirm), composer),
          ComposableLambdas.create(-72361049, DismissCallback(pendingState, 4), composer),
          composer,
          1769472,
          16,
        )
      } else {
        composer.skipToGroupEnd()
      }
      val restartScope = composer.endRestartGroup()
      if (restartScope != null) {
        // A non-null restart scope gets an update block built from the caller's changed bits and
        // the container, so a later restart starts from the same inputs.
        restartScope.updateScope(DialogCallback(changed, 24, container))
      }
    }

    @JvmStatic
    fun applyAlpha(modifier: UiModifier, alpha: Float): UiModifier {
      // An alpha of exactly 1 returns the same modifier instance with nothing added.
      if (alpha == 1.0f) {
        return modifier
      }
      return modifier.alpha(alpha)
    }

  }
}
