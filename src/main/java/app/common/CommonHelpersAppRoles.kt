/*
 * The composables of app.common.CommonHelpers whose classes are not yet in the build: the content
 * controller provider (provideContentController and rememberController: app.support.EffectCallback,
 * app.controllers.ContentController and ControllerContent, app.defaults.ContentDefaults,
 * app.lambdas.RestartBlock). They join CommonHelpers' companion again once these compile; until
 * then this file stays out of the build (README). The "help improve" consent dialog
 * (showHelpImproveDialog) is back in CommonHelpers.
 */
package app.common

import androidx.compose.ui.Modifier as UiModifier
import app.composition.ComposerDefaults
import app.composition.Effects
import androidx.compose.runtime.Composer as GroupComposer
import androidx.compose.runtime.MutableState as MutableValue
import androidx.compose.runtime.ProvidableCompositionLocal as ProvidableLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import app.controllers.ContentController
import app.controllers.ControllerContent
import app.defaults.ContentDefaults
import app.functions.Action1
import androidx.compose.runtime.internal.ComposableLambda as ComposableBlock
import app.lambdas.ComposableLambdas
import app.lambdas.RestartBlock
import app.support.EffectCallback
object CommonHelpersAppRoles {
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
