/*
 * Runs one of several unrelated callbacks behind a single three-argument function type: kind picks
 * the body, and arg1 and arg2 hold the two values it captures. The composable kinds take a scope,
 * the Composer and a changed mask as p1 to p3. They emit layout nodes straight through the
 * composer and remember their callbacks, so each callback is rebuilt only when its inputs change.
 * Kind 0 turns pointer changes into drag deltas sent over a channel to a launched collector. The
 * fallback kind puts a resolved typeface span on a Spannable.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.sayit.tasks

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.layout.LayoutModifiers
import androidx.compose.foundation.layout.LayoutWeightElement
import account.AccountState
import androidx.compose.animation.AnimatedVisibilityScope as VisibilityScope
import checks.Preconditions
import chips.ItemAction
import fonts.FontResolver
import fonts.ImmutableResult
import fonts.Weight
import geometry.OffsetBox
import hud.HudCallback
import app.notes.reorganize.Localizer
import interaction.InteractionSource
import kit.Badges
import app.ui3.ButtonStyle
import app.ui3.ComponentsKt
import app.ui3.Dimens
import app.ui3.Dimens2
import app.ui3.ItemStore
import app.ui3.QzComponents
import kit.Sizes
import app.ui3.TextKt
import app.ui3.TextStyle
import app.ui3.TextStyles
import app.ui3.ToastMessage
import kit.ToastView
import lambdas.ContentLambda
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import layout.FlowLayouts
import androidx.compose.foundation.layout.FlowRowScope
import layout.RowPolicies
import androidx.compose.foundation.layout.RowScope
import messages.MessageRows
import messages.ToggleAction
import model.Conversation
import model.LinkCode
import model.Section
import model.TagItem
import node.NodeOps
import paint.FontState
import pointer.PointerChange
import render.SpanRenderer
import retain.ResolvedTypeface
import rows.DeleteAccountAction
import rows.SetRows
import androidx.compose.runtime.Composer as ComposeContext
import androidx.compose.runtime.MutableState
import runtime.NodeUpdater
import runtime.RuntimeHelpers
import runtime.Slots
import androidx.compose.runtime.State
import screens.ScreenModel
import screens.SetEntry
import signin.SignInState
import spans.TextSpanStyle
import styles.FontSpan
import support.Callbacks
import support.Channels
import support.LabeledAction
import tasks.Launcher
import textinput.TextFieldState
import tracking.MotionTracking
import ui.Alignments
import ui.ModifierMaterializer
import androidx.compose.ui.Modifier as ModifierRoot
import velocity.MotionTracker
import xyz.obvinex.sayit.SayItApp

// One class serving several composable bodies; [kind] selects which one runs.
class ComposableBlock(val kind: Int, val arg1: Any?, val arg2: Any?) : (Any?, Any?, Any?) -> Any? {

  /**
   * Builds the kind 9 block, with the interaction source as arg1 and the field state as arg2.
   */
  constructor(interaction: InteractionSource, fieldValue: TextFieldState, style: TextStyle) : this(9, interaction, fieldValue)

  /**
   * Each branch casts arg1, arg2 and p1 to p3 to its own types, so arguments of the wrong type for
   * the chosen kind throw ClassCastException. Every branch returns Unit.
   */
  @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE", "UNUSED_EXPRESSION")
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    val root = ModifierRoot
    // Sentinel that rememberedValue returns when nothing has been stored yet in the current slot;
    // each remember step below compares against it by identity.
    val empty = Slots.empty
    when (kind) {
      0 -> {
        val node = arg1 as DraggableNode
        val tracker = arg2 as MotionTracker
        val change = p1 as PointerChange
        val previous = p2 as PointerChange
        val offset = p3 as OffsetBox
        // lastTime is reset on every call, before the drag check and even when that check fails.
        node.lastTime = 0L
        if (node.canDrag(change) as Boolean) {
          if (!node.dragging) {
            // The channel is created lazily on the first accepted change and kept on the node, so
            // later drags reuse it. Its capacity of Int.MAX_VALUE lets send queue events rather
            // than wait for the collector.
            if (node.events == null) {
              node.events = Channels.create(Int.MAX_VALUE, 6, null)
            }
            // dragging is set before the collector is launched, so later changes skip this block
            // and only one collector is started per drag.
            node.dragging = true
            Launcher.launch(node.scope(), null, null, DragEventCollector(node, null), 3)
          }
          // Every accepted change is fed to the velocity tracker, including the first one.
          MotionTracking.addChange(tracker, change, 0L)
          // The delta is the second argument's position minus the packed offset from the third
          // argument. For example, a position of (30, 40) and an offset of (10, 15) give (20, 25).
          val delta = OffsetBox.minus(previous.position, offset.packed)
          val events = node.events
          // The delta is sent only while the node holds a channel.
          if (events != null) {
            events.send(DragDelta(delta))
          }
        }
        return Unit
      }
      1 -> {
        val items = arg1 as List<TagItem>
        val screen = arg2 as ScreenModel
        val scope = p1 as FlowRowScope
        val composer = p2 as ComposeContext
        val changed = p3 as Int
        // shouldExecute takes whether the mask bits signal a change, plus the force bit. When it
        // returns false, skipToGroupEnd keeps the previous output and nothing in the loop runs.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
          for (item in items) {
            // The remembered values in this loop are read in slot order, one set per tag, so each
            // tag's slots follow its position in the list.
            var source = composer.rememberedValue()
            if (source === empty) {
              source = RuntimeHelpers.createInteractionSource(composer)
            }
            val interaction = source as InteractionSource
            val chipModifier = LayoutModifiers.heightIn(root, Sizes.chipHeight, 0.0f, 2)
            // The click lambda is rebuilt when either the screen or the tag is a different
            // instance, so a new tag object gets a fresh ItemAction even if its content is equal.
            val changedInputs = composer.changedInstance(screen) or composer.changedInstance(item)
            var onClick = composer.rememberedValue()
            if (changedInputs || onClick === empty) {
              onClick = ItemAction(0, item, screen)
              composer.updateRememberedValue(onClick)
            }
            val clickModifier = ComponentsKt.pressable(chipModifier, interaction, false, null, onClick as () -> Unit, 14)
            val alignment = Alignments.centerVertically
            // Each chip is a row whose children sit 6 units apart and are centred vertically. The
            // row is tall enough for the chip height through heightIn.
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(6.0f), alignment, composer, 54)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(clickModifier, composer)
            val factory = NodeOps.create
            // Node emission pattern: start a reusable node, create it while inserting or reuse the
            // existing one otherwise, then update its measure policy, locals, key hash and
            // modifier before emitting children.
            composer.startReusableNode()
            if (composer.inserting) {
              composer.createNode(factory)
            } else {
              composer.useNode()
            }
            NodeUpdater.set(NodeOps.setMeasurePolicy, rowPolicy, composer)
            NodeUpdater.set(NodeOps.setLocals, locals, composer)
            val setKeyHash = NodeOps.setKeyHash
            // The key hash is written only on insert or when the stored value differs, which
            // avoids redundant node updates on recomposition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
              RuntimeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(NodeOps.setModifier, materialized, composer)
            // The label's width is capped at 220 so that a long tag name cannot widen the chip
            // without limit.
            TextKt.text(item.label, TextStyles.label, LayoutModifiers.widthIn(root, 0.0f, 220.0f, 1), null, 1, 2,
                0, null, composer, 221568, 456)
            // The badge shows the tag's count as decimal text next to the label, inside the same
            // row node that endNode then closes.
            Badges.count(item.count.toString(), null, 0L, composer, 0, 6)
            composer.endNode()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      2 -> {
        val name = arg1 as MutableState<*>
        val onDone = arg2 as () -> Unit
        val scope = p1 as ColumnScope
        val composer = p2 as ComposeContext
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
          val value = name.value as String?
          val changedName = composer.changed(name)
          var onChange = composer.rememberedValue()
          if (changedName || onChange === empty) {
            onChange = StateSetter(name, 4)
            composer.updateRememberedValue(onChange)
          }
          // The field shows the current state value, which may be null, and writes edits back
          // through the remembered setter. onDone is passed through unchanged.
          QzComponents.textField(value, onChange as (String) -> Unit, Localizer.text("\u9879\u76ee\u7684\u540d\u5b57", "Project name"), null,
              null, false, 0, 0, onDone, null, null, composer, 0, 30712)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      3 -> {
        val screen = arg1 as ScreenModel
        val entry = arg2 as SetEntry
        val scope = p1 as ColumnScope
        val composer = p2 as ComposeContext
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
          // Delegates the whole row to SetRows with the screen and entry taken from the captured
          // values.
          SetRows.setRow(screen, entry, true, false, composer, 384, 8)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      9 -> {
        val interaction = arg1 as InteractionSource
        val fieldValue = arg2 as TextFieldState
        val inner = p1 as (Any?, Any?) -> Any?
        val composer = p2 as ComposeContext
        var changed = p3 as Int
        // When bits 1 and 2 of the mask are both clear, the caller did not know whether inner
        // changed, so it is checked here: 4 means changed, 2 means same. For example, an incoming
        // 0 becomes 4. Then 4 and 0x13 is 0, which is not 18, so the body runs.
        if ((changed and 6) == 0) {
          changed = changed or (if (composer.changedInstance(inner)) 4 else 2)
        }
        // An incoming mask of 18 already carries "same" for inner and no force bit. 18 and 0x13
        // gives 18, so shouldExecute gets false and may skip the body.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
          val indication = QzComponents.indication(interaction, false, composer)
          val gap = Dimens2.standard
          // The outer column wraps the indication modifier, padded by 13.6 on one axis and by the
          // standard gap on the other.
          val padded = LayoutModifiers.padding(indication, 13.6f, gap)
          val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
          val keyHash = composer.compositeKeyHashCode.hashCode()
          val locals = composer.currentCompositionLocalMap
          val materialized = ModifierMaterializer.materialize(padded, composer)
          val factory = NodeOps.create
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          val setMeasurePolicy = NodeOps.setMeasurePolicy
          NodeUpdater.set(setMeasurePolicy, columnPolicy, composer)
          val setLocals = NodeOps.setLocals
          NodeUpdater.set(setLocals, locals, composer)
          val setKeyHash = NodeOps.setKeyHash
          if (composer.inserting || composer.rememberedValue() != keyHash) {
            RuntimeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
          }
          val setModifier = NodeOps.setModifier
          NodeUpdater.set(setModifier, materialized, composer)
          // Inside the column, one row lays out its children with the same standard gap, aligned
          // to the top.
          val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(gap), Alignments.top, composer, 6)
          val rowKeyHash = composer.compositeKeyHashCode.hashCode()
          val rowLocals = composer.currentCompositionLocalMap
          val rowModifier = ModifierMaterializer.materialize(root, composer)
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          NodeUpdater.set(setMeasurePolicy, rowPolicy, composer)
          NodeUpdater.set(setLocals, rowLocals, composer)
          if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            RuntimeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
          }
          NodeUpdater.set(setModifier, rowModifier, composer)
          composer.startReplaceGroup(-267690904)
          composer.endReplaceGroup()
          if (!(1.0f > 0.0)) {
            Preconditions.fail("invalid weight; must be greater than zero")
          }
          // The box takes weight 1 with fill set, so it takes up the row's width left over after
          // any fixed-size siblings.
          val element = LayoutWeightElement(1.0f, true)
          val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
          val boxKeyHash = composer.compositeKeyHashCode.hashCode()
          val boxLocals = composer.currentCompositionLocalMap
          val boxModifier = ModifierMaterializer.materialize(element, composer)
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          NodeUpdater.set(setMeasurePolicy, boxPolicy, composer)
          NodeUpdater.set(setLocals, boxLocals, composer)
          if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            RuntimeHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
          }
          NodeUpdater.set(setModifier, boxModifier, composer)
          fieldValue.content.text.length
          composer.startReplaceGroup(1540120014)
          composer.endReplaceGroup()
          // The inner content, supplied by the caller as p1, is composed inside the weighted box,
          // with only its own changed bits (mask 0xe) passed on.
          inner(composer, changed and 0xe)
          // The three endNode calls close the box, the row and the column, in the reverse of the
          // order they were opened.
          composer.endNode()
          composer.endNode()
          composer.startReplaceGroup(2126578852)
          composer.endReplaceGroup()
          composer.endNode()
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      10 -> {
        val header = arg1 as ((Any?, Any?, Any?) -> Any?)?
        val body = arg2 as ContentLambda
        val scope = p1 as ColumnScope
        val composer = p2 as ComposeContext
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
          val start = Arrangements.start
          val spaced = Arrangements.spacedBy(Dimens2.large)
          val alignStart = Alignments.start
          // The outer column spaces its two parts (the optional header and the body column) by the
          // large dimension.
          val outerPolicy = ColumnPolicies.columnMeasurePolicy(spaced, alignStart, composer, 6)
          val keyHash = composer.compositeKeyHashCode.hashCode()
          val locals = composer.currentCompositionLocalMap
          val materialized = ModifierMaterializer.materialize(root, composer)
          val factory = NodeOps.create
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          val setMeasurePolicy = NodeOps.setMeasurePolicy
          NodeUpdater.set(setMeasurePolicy, outerPolicy, composer)
          val setLocals = NodeOps.setLocals
          NodeUpdater.set(setLocals, locals, composer)
          val setKeyHash = NodeOps.setKeyHash
          if (composer.inserting || composer.rememberedValue() != keyHash) {
            RuntimeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
          }
          val setModifier = NodeOps.setModifier
          NodeUpdater.set(setModifier, materialized, composer)
          // Each branch opens a replace group with its own key, so adding or removing the header
          // swaps whole groups instead of mismatching slots.
          if (header != null) {
            composer.startReplaceGroup(1725503180)
            // The header lays out as a flow row with standard spacing between items and small
            // spacing between lines, centred vertically.
            FlowLayouts.flowRow(null, Arrangements.spacedBy(Dimens2.standard), Arrangements.spacedBy(Dimens2.small), Alignments.centerVertically, 0, 0, header, composer, 3504, 49)
          } else {
            composer.startReplaceGroup(1944439800)
          }
          composer.endReplaceGroup()
          val innerPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(Dimens2.standard), alignStart, composer, 6)
          val innerKeyHash = composer.compositeKeyHashCode.hashCode()
          val innerLocals = composer.currentCompositionLocalMap
          val innerModifier = ModifierMaterializer.materialize(root, composer)
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          NodeUpdater.set(setMeasurePolicy, innerPolicy, composer)
          NodeUpdater.set(setLocals, innerLocals, composer)
          if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
            RuntimeHelpers.applyKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
          }
          NodeUpdater.set(setModifier, innerModifier, composer)
          // The body runs in a column spaced by the standard dimension, with changed set to 6, and
          // the two endNode calls close the inner column and then the outer column.
          body.invoke(ColumnScopeInstance, composer, 6)
          composer.endNode()
          composer.endNode()
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      11 -> {
        val toast = arg1 as ToastMessage
        val host = arg2 as ItemStore
        val scope = p1 as VisibilityScope
        val composer = p2 as ComposeContext
        // No skip check is made for this kind: the toast is recomposed whenever this block runs.
        p3 as Int
        val text = toast.text
        val tone = toast.tone
        val action = toast.action
        // The action button exists only when the toast carries an action. Each branch has its own
        // replace group key, so the group structure stays consistent when the action appears or
        // disappears.
        val shownAction: LabeledAction?
        if (action == null) {
          composer.startReplaceGroup(625953724)
          composer.endReplaceGroup()
          shownAction = null
        } else {
          composer.startReplaceGroup(625953725)
          val label = action.label as String?
          val changedInputs = composer.changed(action) or composer.changed(host) or composer.changed(toast)
          var onAction = composer.rememberedValue()
          if (changedInputs || onAction === empty) {
            onAction = ToastAction(action, host, toast, 9)
            composer.updateRememberedValue(onAction)
          }
          shownAction = LabeledAction(label, onAction as () -> Unit)
          composer.endReplaceGroup()
        }
        val detail = toast.detail
        // The dismiss callback depends only on the host and the toast, so a change to the action
        // alone does not recreate it.
        val changedInputs = composer.changed(host) or composer.changed(toast)
        var onDismiss = composer.rememberedValue()
        if (changedInputs || onDismiss === empty) {
          onDismiss = HudCallback(22, host, toast)
          composer.updateRememberedValue(onDismiss)
        }
        ToastView.show(text, tone, shownAction, detail, onDismiss as () -> Unit, null, composer, 0)
        return Unit
      }
      else -> {
        // Every kind not listed above lands here. It applies a font span to the text range [start,
        // end) of the Spannable.
        val spannable = arg1 as Spannable
        val renderer = arg2 as SpanRenderer
        val style = p1 as TextSpanStyle
        val start = p2 as Int
        val end = p3 as Int
        val family = style.fontFamily
        val styleWeight = style.fontWeight
        // Missing style fields fall back to defaults before resolving: normal weight, style value
        // 0 and synthesis value 65535.
        val weight = if (styleWeight == null) Weight.normal else styleWeight
        val fontStyle = style.fontStyle
        val styleValue = if (fontStyle != null) fontStyle.value else 0
        val synthesis = style.fontSynthesis
        val synthesisValue = if (synthesis != null) synthesis.value else 65535
        val state = renderer.owner as FontState
        val result = (state.resolver as FontResolver).resolve(family, weight, styleValue, synthesisValue)
        val typeface: Typeface
        // A result that is not immutable is wrapped in a ResolvedTypeface that links to the
        // previous one, and then stored as lastResolved. Each such resolution therefore extends
        // that chain, and the typeface is read from the wrapper.
        if (result !is ImmutableResult) {
          val previous = state.lastResolved
          val resolved = ResolvedTypeface(result, previous)
          state.lastResolved = resolved
          typeface = resolved.typeface as Typeface
        } else {
          // An immutable result already carries its typeface and is used directly, without
          // touching lastResolved.
          typeface = result.value as Typeface
        }
        // The span is created with a new FontSpan for this range. The range uses the same start
        // and end indices that were passed in.
        spannable.setSpan(FontSpan(1, typeface), start, end, 33)
        return Unit
      }
    }
  }
}
