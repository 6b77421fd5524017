/*
 * The composables of app.common.CommonHelpers whose classes are not yet in the build: the "help
 * improve" consent dialog (showHelpImproveDialog: app.composition.Effects and ComposerDefaults,
 * app.consent.ConsentActions, app.support.DialogCallback and EffectCallback, app.prompts.
 * DismissCallback, app.lambdas.ComposableLambdas, app.flows.ObservableFlow and
 * app.ui3.ButtonComponentsKt.ConfirmDialog; Localizer.localized is app.notes.reorganize.Localizer's
 * pick) and the content controller provider (provideContentController and rememberController:
 * app.controllers.ContentController and ControllerContent, app.defaults.ContentDefaults,
 * app.lambdas.RestartBlock). They join CommonHelpers' companion again once these compile; until
 * then this file stays out of the build (README).
 */
package app.common

import androidx.compose.ui.Modifier as UiModifier
import app.auth.AuthState
import app.auth.AuthStatus
import app.composition.ComposerDefaults
import app.composition.Effects
import androidx.compose.runtime.Composer as GroupComposer
import androidx.compose.runtime.MutableState as MutableValue
import androidx.compose.runtime.ProvidableCompositionLocal as ProvidableLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import app.config2.SyncState
import app.consent.ConsentActions
import app.controllers.ContentController
import app.controllers.ControllerContent
import app.core2.AppContainer
import kotlinx.coroutines.CoroutineScope as TaskScope
import app.defaults.ContentDefaults
import app.flows.ObservableFlow
import app.functions.Action
import app.functions.Action1
import androidx.compose.runtime.internal.ComposableLambda as ComposableBlock
import app.lambdas.ComposableLambdas
import app.lambdas.RestartBlock
import app.notes.reorganize.Localizer
import app.prompts.DismissCallback
import app.support.DialogCallback
import app.support.EffectCallback
import app.ui3.ButtonComponentsKt
object CommonHelpersAppRoles {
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
        val syncState = Effects.collectAsState(container.syncScheduler.state as ObservableFlow, composer, 0)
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
        // The dialog shows only for a signed-in, non-dev profile that has a user and a non-null
        // sync state without loaded memory files, and never after dismissal.
        if (!(dismissedState.value as Boolean)) {
          val auth = authState.value as AuthState
          val isSignedIn = authManager.user != null
          val sync = syncState.value as SyncState?
          if (auth.status == AuthStatus.SIGNED_IN &&
            !auth.isDevProfile() &&
            !auth.devMode &&
            isSignedIn &&
            sync != null &&
            !sync.hasLoadedMemoryFiles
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
    fun provideContentController(
      modifier: UiModifier,
      local: ProvidableLocal,
      content: ComposableBlock,
      composer: GroupComposer,
      changed: Int,
    ) {
      val defaultContent = ContentDefaults.DEFAULT_CONTENT
      composer.startRestartGroup(-714464401)
      // Each parameter owns a bit pair: modifier 0x6, local 0x30, default content 0x180, content
      // 0xc00; the composer is asked only when the caller left that pair at zero, setting the low
      // bit for unchanged and the high bit for changed.
      var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
      } else {
        changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(local)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(defaultContent)) 256 else 128)
      }
      if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
      }
      // 1170 is 0x492, every parameter's unchanged bit with bit 0 clear; any changed parameter or
      // bit 0 makes the masked value differ, so the second argument becomes true.
      if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // The holder state is created once with a structural policy and then kept for as long as
        // this group keeps its slots.
        var remembered = composer.rememberedValue()
        if (remembered === ComposerDefaults.EMPTY) {
          val state = mutableStateOf<Any?>(null, structuralEqualityPolicy())
          composer.updateRememberedValue(state)
          remembered = state
        }
        val holder = remembered as MutableValue
        // Shifting dirty right by 6 moves the default-content pair 0x180 into 0x6, the
        // first-parameter pair rememberController reads, so 256 becomes 4, the changed mark.
        val controller = rememberController(defaultContent, composer, (dirty shr 6) and 0xe)
        Effects.provideLocal(
          local.provides(controller),
          ComposableLambdas.create(274270255, ControllerContent(modifier, holder, content, controller), composer),
          composer,
          56,
        )
      } else {
        composer.skipToGroupEnd()
      }
      val restartScope = composer.endRestartGroup()
      if (restartScope != null) {
        restartScope.updateScope(RestartBlock(modifier, local, content, changed))
      }
    }

    @JvmStatic
    fun rememberController(content: ComposableBlock, composer: GroupComposer, changed: Int): ContentController {
      // && binds tighter than ||: when the caller marks content as changed (pair equals 4) the
      // controller is rebuilt without asking; for 0, 0 xor 6 is 6 > 4, so the composer is asked;
      // for 2, 2 xor 6 is 4, so it is never asked.
      val invalid = ((changed and 0xe) xor 6) > 4 && composer.changed(content) || (changed and 6) == 4
      var remembered = composer.rememberedValue()
      val empty = ComposerDefaults.EMPTY
      if (invalid || remembered === empty) {
        remembered = ContentController(content)
        composer.updateRememberedValue(remembered)
      }
      val controller = remembered as ContentController
      // The effect callback is rebuilt only for a new controller, and disposableEffect receives
      // the controller as its first argument.
      val controllerChanged = composer.changed(controller)
      var effect = composer.rememberedValue()
      if (controllerChanged || effect === empty) {
        effect = EffectCallback(24, controller)
        composer.updateRememberedValue(effect)
      }
      Effects.disposableEffect(controller, effect as Action1, composer)
      return controller
    }
}
