/*
 * Builds a search bar and two related rows from hand-written Compose runtime calls. SearchBar lays
 * out a full-width column holding an animated block, an optional block of trailing buttons and an
 * inner row, followed by an optional animated section. The inner row holds an optional search
 * icon, a weighted text input, an ActionLabel pill and an optional SearchHint; SearchBar calls the
 * last two with change bits repacked from its own. FilterItemRow is a separate clickable row with
 * a label and a right arrow. Every composable follows one order: start a restart group, work out
 * per-argument change bits, skip when nothing changed, emit layout nodes with remembered modifiers
 * and callbacks, then register a restart lambda. Group, node and remembered-slot calls must stay
 * paired and in this order, because the Composer matches slots by position.
 */
package app.ui3;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;

import java.util.List;

/**
 * Abstract only so it can hold static composables; it has no instance state.
 */
public abstract class SearchBarKt {
  /**
   * Built once by io.sentry.config.a_2.A; SearchBar divides its c3.o_2.c value by that of the
   * input font size to form the second argument of the field's TextStyle.
   */
  public static final long SearchBarTint = io.sentry.config.a_2.A(26);

  /**
   * Draws the string in helper.e as a caption inside a clickable, press-indicated box whose click
   * runs helper.f. The text color switches between enabled and disabled according to a Boolean
   * state derived from the box's interaction source.
   */
  public static final void SearchHint(t5.l_2 helper, Composer composer, int changed) {
    composer.startRestartGroup(914472042);
    int bits;
    // If the caller left helper's slot undecided (bits 1-2 zero), the Composer is asked: 4 marks
    // the argument changed, 2 marks it unchanged. Otherwise the caller's bits are kept.
    if ((changed & 6) == 0) {
      bits = (composer.changed(helper) ? 4 : 2) | changed;
    } else {
      bits = changed;
    }
    // The body runs unless helper is known unchanged and force bit 0 is clear. For example, bits =
    // 2 gives 2 & 3 == 2, so the group is skipped.
    if (composer.shouldExecute((bits & 3) != 2, bits & 1)) {
      Object value$iv = composer.rememberedValue();
      Object empty$iv = Composer.Companion.getEmpty();
      // Reuse the remembered interaction source, or create one on first composition
      MutableInteractionSource owner = (MutableInteractionSource) ((value$iv == empty$iv) ? u0.a_2.e(composer) : value$iv);
      // Reading this state here is what restarts the group when the source's state flips, which
      // recolors the text.
      State visible = m7.a_2.V(owner, composer, 6);
      float padding$iv = Dimens2.size11Point2;
      Modifier focusModifier = ComposeUtils.clickable(ComposeUtils.pressIndication(androidx.compose.foundation.layout.a_2.h(
          androidx.compose.foundation.layout.a_2.p(g1.m_2.a, padding$iv, 0.0F, 0.0F, 0.0F, 14), Dimens.gutter, 0.0F, 2),
          owner, null, 6), owner, false, null, (j7.a_2) helper.f, 14);
      // The semantics block is remembered with no key, so it is created on first composition and
      // then kept across recompositions.
      Object value$iv1 = composer.rememberedValue();
      if (value$iv1 == empty$iv) {
        value$iv1 = new ka.a_2(20);
        composer.updateRememberedValue(value$iv1);
      }
      Modifier semanticsModifier = SemanticsModifierKt.semantics(focusModifier, false, (j7.c_2) value$iv1);
      MeasurePolicy measurePolicy$iv = d0.n_2.d(g1.c_2.i, false);
      // The composite key hash for the node, folded from long to int.
      int i$iv = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier modifier$iv = g1.a_2.c(semanticsModifier, composer);
      f2.l_2.a.getClass();
      Function0 constructor$iv = f2.k_2.b;
      // The node is created on first insertion and reused afterwards. The measure policy,
      // composition locals, key hash and modifier are then written into it in this fixed order.
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor$iv);
      } else {
        composer.useNode();
      }
      u0.w_2.y(f2.k_2.f, measurePolicy$iv, composer);
      u0.w_2.y(f2.k_2.e, localMap, composer);
      Function2 setHash$iv = f2.k_2.g;
      // The key hash is written only for a new node or when the remembered value differs from the
      // current hash.
      if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), i$iv)) {
        u0.a_2.l(i$iv, composer, i$iv, setHash$iv);
      }
      u0.w_2.y(f2.k_2.d, modifier$iv, composer);
      String text3 = (String) helper.e;
      TextStyle style = TextStyles.caption;
      // The color is chosen again on each recomposition from the state's current value.
      long color = ((Boolean) visible.getValue()).booleanValue() ? Updater.colorEnabled : Updater.colorDisabled;
      TextKt.drawText(text3, style, null, n1.p_2.box(color), 1, 0, 0, null, composer, 24624, 484);
      // Closes the box node opened by startReusableNode above; the two calls must pair.
      composer.endNode();
    } else {
      // Nothing changed, so the Composer keeps the output this group produced last time.
      composer.skipToGroupEnd();
    }
    // The scope is non-null only when something inside the group needs restarting. The lambda
    // recomposes with the same helper and the caller's bits plus the force bit, passed through
    // u0.w_2.A.
    ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope((c, f) -> { SearchHint(helper, c, u0.w_2.A(changed | 1)); return Unit.INSTANCE; });
    }
  }

  /**
   * Full-width clickable row that runs recording.onClick. recording.label, in headline style,
   * takes the width left after a trailing right-arrow icon. Unlike the other composables here, the
   * caller's slot bits are OR-ed with the Composer's answer without first checking whether they
   * were already set.
   */
  public static final void FilterItemRow(RecordingStopper recording, Composer composer, int changed) {
    composer.startRestartGroup(-461371382);
    int bits = (composer.changed(recording) ? 4 : 2) | changed;
    if (composer.shouldExecute((bits & 3) != 2, bits & 1)) {
      Object value$iv = composer.rememberedValue();
      MutableInteractionSource owner = (MutableInteractionSource) ((value$iv == Composer.Companion.getEmpty()) ? u0.a_2.e(composer) : value$iv);
      m7.a_2.V(owner, composer, 6);
      Modifier focusModifier = ComposeUtils.clickable(ComposeUtils.pressIndication(androidx.compose.foundation.layout.a_2.h(
          androidx.compose.foundation.layout.a_2.d(g1.m_2.a, 1.0F), Dimens.gutter, 0.0F, 2), owner, null, 6), owner, false,
          null, recording.onClick, 14);
      Alignment.Vertical alignmentLine$iv = g1.c_2.o;
      Arrangement.Horizontal measurePolicy$iv = d0.h_2.a;
      // Children are spaced by Dimens2.size11Point2 and vertically aligned by g1.c_2.o.
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(d0.h_2.g(Dimens2.size11Point2), alignmentLine$iv, composer, 54);
      int i$iv = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier modifier$iv = g1.a_2.c(focusModifier, composer);
      f2.l_2.a.getClass();
      Function0 constructor$iv = f2.k_2.b;
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor$iv);
      } else {
        composer.useNode();
      }
      u0.w_2.y(f2.k_2.f, rowPolicy, composer);
      u0.w_2.y(f2.k_2.e, localMap, composer);
      Function2 setHash$iv = f2.k_2.g;
      if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), i$iv)) {
        u0.a_2.l(i$iv, composer, i$iv, setHash$iv);
      }
      u0.w_2.y(f2.k_2.d, modifier$iv, composer);
      String text4 = recording.label;
      TextStyle style = TextStyles.headlineLarge;
      if (!(1.0F > 0.0)) {
        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
      }
      // Weight 1 with fill set to true gives the label all the width the arrow does not need.
      LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F, true);
      long color = Updater.colorEnabled;
      TextKt.drawText(text4, style, layoutWeightElement, n1.p_2.box(color), 1, 2, 0, null, composer, 224304, 448);
      composer.startReplaceGroup(560147732);
      composer.endReplaceGroup();
      // The arrow is emitted after the label, so it sits at the row's end.
      IconsKt.drawIcon(IconType.ArrowRight, null, 0L, 0.0F, composer, 6, 30);
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      // Restarts with the same recording and the caller's bits plus the force bit.
      endRestartGroup.updateScope((c, f) -> { FilterItemRow(recording, c, u0.w_2.A(changed | 1)); return Unit.INSTANCE; });
    }
  }

  /**
   * Draws text in a padded, rounded pill that shrinks while pressed; actionHint feeds a semantics
   * block. When modifier is null, the pill becomes clickable with onActionClick. A non-null
   * modifier takes that place instead, so onActionClick is then not attached here.
   */
  public static final void ActionLabel(String text, String actionHint, j7.a_2 onActionClick, Modifier modifier, MutableInteractionSource owner, Composer composer, int changed) {
    Modifier givenModifier = modifier;
    composer.startRestartGroup(737418567);
    int bits;
    if ((changed & 6) == 0) {
      bits = (composer.changed(text) ? 4 : 2) | changed;
    } else {
      bits = changed;
    }
    // Each parameter owns three bits: text 1-3, actionHint 4-6, onActionClick 7-9 (compared by
    // instance), modifier 10-12, owner 13-15.
    if ((changed & 0x30) == 0) {
      bits |= composer.changed(actionHint) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      bits |= composer.changedInstance(onActionClick) ? 256 : 128;
    }
    if ((changed & 0xc00) == 0) {
      bits |= composer.changed(modifier) ? 2048 : 1024;
    }
    int dirty = (changed & 0x6000) == 0 ? bits | (composer.changed(owner) ? 16384 : 8192) : bits;
    // Skips only when all five slots read unchanged and force is clear: 9362 = 2 + 16 + 128 + 1024
    // + 8192, the unchanged bit of each slot.
    if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
      // dirty >> 12 & 0xe moves owner's slot bits (13-15) down into the callee's first slot (1-3).
      State pressed = m7.a_2.V(owner, composer, dirty >> 12 & 0xe);
      float padding$iv = Dimens2.size11Point2;
      Modifier.Companion modifier1$iv = g1.m_2.a;
      // Shrinks slightly while pressed
      Modifier scaled = s4.u_2.H(androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.a_2.p(modifier1$iv,
          padding$iv, 0.0F, 0.0F, 0.0F, 14), 72, Dimens.gutter), ((Boolean) pressed.getValue()).booleanValue() ? 0.88F : 1.0F);
      long background = Updater.colorEnabled;
      float corner = Dimens2.cornerRadius;
      // The background and the press indication share one rounded shape of radius
      // Dimens2.cornerRadius. The click-or-given modifier is appended after both.
      Modifier mod$iv = ComposeUtils.pressIndication(androidx.compose.foundation.a_2.a(scaled, background, h0.c_2.a(corner)),
          owner, h0.c_2.a(corner), 4)
          .e(modifier == null ? ComposeUtils.clickable(modifier1$iv, owner, false, null, onActionClick, 14) : givenModifier);
      // Equals 1 only when actionHint's slot reads changed (32), which forces the remembered
      // semantics block to be rebuilt.
      int hintChanged = (dirty & 0x70) == 32 ? 1 : 0;
      Object obj$iv = composer.rememberedValue();
      if (hintChanged != 0 || obj$iv == Composer.Companion.getEmpty()) {
        obj$iv = new ea.q1_2(actionHint, 15);
        composer.updateRememberedValue(obj$iv);
      }
      Modifier paddedModifier = androidx.compose.foundation.layout.a_2.n(SemanticsModifierKt.semantics(mod$iv, false, (j7.c_2) obj$iv), (float) 17.6,
          0.0F, 2);
      MeasurePolicy measurePolicy$iv = d0.n_2.d(g1.c_2.i, false);
      int i$iv = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier modifier$iv = g1.a_2.c(paddedModifier, composer);
      f2.l_2.a.getClass();
      Function0 constructor$iv = f2.k_2.b;
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor$iv);
      } else {
        composer.useNode();
      }
      u0.w_2.y(f2.k_2.f, measurePolicy$iv, composer);
      u0.w_2.y(f2.k_2.e, localMap, composer);
      Function2 setHash$iv = f2.k_2.g;
      if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), i$iv)) {
        u0.a_2.l(i$iv, composer, i$iv, setHash$iv);
      }
      u0.w_2.y(f2.k_2.d, modifier$iv, composer);
      TextStyle copy$default = TextStyle.copy(TextStyles.button, Dimens3.Dp13_44, 0.0F, null, 0L, 62);
      long color = Updater.colorSecondary;
      // dirty & 0xe forwards the change bits of text to drawText.
      TextKt.drawText(text, copy$default, null, n1.p_2.box(color), 1, 0, 0, null, composer, dirty & 0xe | 0x6c00, 484);
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      // g_2 receives every argument and the original changed bits for the restart.
      endRestartGroup.updateScope(new g_2(text, actionHint, onActionClick, modifier, owner, changed));
    }
  }

  /**
   * Packs change state into three words: dirty for mode through content$tv, dirty1 for
   * onValueChange2 through focusTarget, and dirty2 for imeAction. The text input, ActionLabel,
   * SearchHint and the trailing animated block each receive slices of these words.
   */
  public static final void SearchBar(ScreenRecorder mode, TextFieldValue value, j7.c_2 onValueChange, String placeholder, String startContent, String startHint, String endContent, String endHint, Modifier modifier, t5.l_2 content$tv, j7.a_2 onValueChange2, Modifier modifier2, MutableInteractionSource activeLeadingButtons, List endContent2, List activeTrailingButtons, boolean focusRequester2, j7.f_2 activeTrailingButtonsAlignment, j7.a_2 actionState, j7.c_2 modifier$iv, FocusRequester focusTarget, int imeAction, Composer composer, int changed, int changed1) {
    k7.j_2.e("value", value);
    k7.j_2.e("onValueChange", onValueChange);
    composer.startRestartGroup(1443986740);
    // mode is compared by ordinal. The caller's bits are OR-ed in directly, without the undecided
    // check used for dirty1.
    int dirty = changed | (composer.changed(mode.ordinal()) ? 4 : 2);
    dirty |= composer.changed(value) ? 32 : 16;
    dirty |= composer.changedInstance(onValueChange) ? 256 : 128;
    dirty |= composer.changed(placeholder) ? 2048 : 1024;
    dirty |= composer.changed(startContent) ? 16384 : 8192;
    dirty |= composer.changed(startHint) ? 131072 : 65536;
    dirty |= composer.changed(endContent) ? 1048576 : 524288;
    // 0x6000000 sets modifier's slot (bits 25-26) on every call, so modifier never takes part in
    // the skip decision.
    dirty |= (composer.changed(endHint) ? 8388608 : 4194304) | 0x6000000;
    // content$tv occupies bits 28-30, the last slot of dirty.
    dirty |= composer.changed(content$tv) ? 536870912 : 268435456;
    int dirty1;
    // dirty1 repeats the scheme: each slot is asked about only when the caller left it undecided.
    if ((changed1 & 6) == 0) {
      dirty1 = changed1 | (composer.changedInstance(onValueChange2) ? 4 : 2);
    } else {
      dirty1 = changed1;
    }
    if ((changed1 & 0x30) == 0) {
      dirty1 |= composer.changed(modifier2) ? 32 : 16;
    }
    if ((changed1 & 0x180) == 0) {
      dirty1 |= composer.changed(activeLeadingButtons) ? 256 : 128;
    }
    if ((changed1 & 0xc00) == 0) {
      dirty1 |= composer.changedInstance(endContent2) ? 2048 : 1024;
    }
    if ((changed1 & 0x6000) == 0) {
      dirty1 |= composer.changedInstance(activeTrailingButtons) ? 16384 : 8192;
    }
    if ((changed1 & 0x30000) == 0) {
      dirty1 |= composer.changed(focusRequester2) ? 131072 : 65536;
    }
    if ((changed1 & 0x180000) == 0) {
      dirty1 |= composer.changedInstance(activeTrailingButtonsAlignment) ? 1048576 : 524288;
    }
    if ((changed1 & 0xc00000) == 0) {
      dirty1 |= composer.changedInstance(actionState) ? 8388608 : 4194304;
    }
    if ((changed1 & 0x6000000) == 0) {
      dirty1 |= composer.changedInstance(modifier$iv) ? 67108864 : 33554432;
    }
    if ((changed1 & 0x30000000) == 0) {
      dirty1 |= composer.changed(focusTarget) ? 536870912 : 268435456;
    }
    // imeAction sits alone in dirty2: 4 means changed, 2 means unchanged.
    int dirty2 = composer.changed(imeAction) ? 4 : 2;
    Modifier restartModifier;
    // Skips only when all ten slots of dirty and of dirty1 read unchanged (306783378 =
    // 0x12492492), dirty2 is 2, and force is clear.
    if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 3) != 2, dirty & 1)) {
      Modifier.Companion modifier1 = g1.m_2.a;
      // The outer column fills the width and gets Dimens2.searchBarVerticalPadding through a_2.x.
      Modifier padding$iv = androidx.compose.foundation.layout.a_2.x(androidx.compose.foundation.layout.a_2.d(modifier1, 1.0F),
          0.0F, Dimens2.searchBarVerticalPadding, 1);
      // (dirty & 0x1c00000) == 8388608 holds only when endHint was reported changed, so its
      // semantics block is rebuilt.
      int hintChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
      Object value$iv = composer.rememberedValue();
      Object empty$iv = Composer.Companion.getEmpty();
      if (hintChanged != 0 || value$iv == empty$iv) {
        value$iv = new ea.q1_2(endHint, 16);
        composer.updateRememberedValue(value$iv);
      }
      Modifier columnModifier = SemanticsModifierKt.semantics(padding$iv, false, (j7.c_2) value$iv);
      // The column's measure policy takes its arrangement from d0.h_2.b and its alignment from
      // g1.c_2.q.
      MeasurePolicy columnPolicy = d0.u_2.a(d0.h_2.b, g1.c_2.q, composer, 0);
      int i$iv = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier modifier$iv2 = g1.a_2.c(columnModifier, composer);
      f2.l_2.a.getClass();
      Function0 constructor$iv = f2.k_2.b;
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor$iv);
      } else {
        composer.useNode();
      }
      Function2 setMeasurePolicy = f2.k_2.f;
      u0.w_2.y(setMeasurePolicy, columnPolicy, composer);
      Function2 setLocalMap = f2.k_2.e;
      u0.w_2.y(setLocalMap, localMap, composer);
      Function2 setHash$iv = f2.k_2.g;
      if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), i$iv)) {
        u0.a_2.l(i$iv, composer, i$iv, setHash$iv);
      }
      Function2 setModifier = f2.k_2.d;
      u0.w_2.y(setModifier, modifier$iv2, composer);
      // The block built from endContent2 animates in when the list becomes non-empty and out when
      // it empties.
      boolean hasEndContent = !endContent2.isEmpty();
      ComposeUtils.animatedVisibility(384, c1.l_2.d(2053358762, new p0_2(0, endContent2), composer), null, composer,
          hasEndContent);
      // Replace groups with distinct keys let the Composer tell the two branches apart, so the
      // slots of one branch are not reused by the other.
      if (!activeTrailingButtons.isEmpty()) {
        composer.startReplaceGroup(351406109);
        // A full-width block with a Dimens2.chipRowStartPadding start inset and Dimens2.size16
        // spacing, filled from activeTrailingButtons.
        d0.b_2.b(androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.a_2.d(modifier1, 1.0F),
            Dimens2.chipRowStartPadding, 0.0F, 0.0F, 0.0F, 14), d0.h_2.g(Dimens2.size16), null, null, 0, 0,
            c1.l_2.d(-668757122, new a0.z_2(7, activeTrailingButtons), composer), composer, 1572918, 60);
      } else {
        composer.startReplaceGroup(347235524);
      }
      composer.endReplaceGroup();
      // The inner row fills the width and holds the optional icon, the text input, the action
      // label and the optional hint, in that order.
      Modifier rowModifier = androidx.compose.foundation.layout.a_2.d(modifier1, 1.0F);
      Alignment.Vertical rowAlignment = g1.c_2.p;
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(d0.h_2.a, rowAlignment, composer, 48);
      int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
      Modifier rowModifier$iv = g1.a_2.c(rowModifier, composer);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor$iv);
      } else {
        composer.useNode();
      }
      u0.w_2.y(setMeasurePolicy, rowPolicy, composer);
      u0.w_2.y(setLocalMap, rowLocalMap, composer);
      if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), rowHash)) {
        u0.a_2.l(rowHash, composer, rowHash, setHash$iv);
      }
      u0.w_2.y(setModifier, rowModifier$iv, composer);
      // The search icon and its box are emitted only in Find mode.
      if (mode == ScreenRecorder.Find) {
        composer.startReplaceGroup(1514631721);
        // End padding of Dimens2.size11Point2 separates the icon from the field;
        // VerticalAlignElement positions the box within the row.
        Modifier iconModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.a_2.h(modifier1,
            Dimens.gutter, 0.0F, 2), 0.0F, 0.0F, Dimens2.size11Point2, 0.0F, 11).e(new VerticalAlignElement());
        MeasurePolicy iconPolicy = d0.n_2.d(g1.c_2.h, false);
        int iconHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap iconLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier iconModifier$iv = g1.a_2.c(iconModifier, composer);
        composer.startReusableNode();
        if (composer.getInserting()) {
          composer.createNode(constructor$iv);
        } else {
          composer.useNode();
        }
        u0.w_2.y(setMeasurePolicy, iconPolicy, composer);
        u0.w_2.y(setLocalMap, iconLocalMap, composer);
        if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), iconHash)) {
          u0.a_2.l(iconHash, composer, iconHash, setHash$iv);
        }
        u0.w_2.y(setModifier, iconModifier$iv, composer);
        IconsKt.drawIcon(IconType.Search, null, Updater.colorDisabled, 0.0F, composer, 390, 26);
        composer.endNode();
      } else {
        composer.startReplaceGroup(1509651912);
      }
      composer.endReplaceGroup();
      Object value$iv1 = composer.rememberedValue();
      // The field has its own remembered interaction source, separate from the one ActionLabel
      // receives, so the border color follows the field alone.
      MutableInteractionSource fieldSource = (MutableInteractionSource) ((value$iv1 == empty$iv) ? u0.a_2.e(composer) : value$iv1);
      // Border color follows the text field's focus state
      State borderColor = ComposeUtils.animateColor(0, 2,
          ((Boolean) l5.t_2.o(fieldSource, composer, 6).getValue()).booleanValue() ? Updater.colorFocusedBorder : Updater.colorBorder,
          composer);
      long fontSize;
      // The font size is held in fontSize so that the second argument can be the ratio of
      // SearchBarTint to it, both read through c3.o_2.c.
      TextStyle fieldStyle = new TextStyle(fontSize = Dimens3.inputFontSize, c3.o_2.c(SearchBarTint) / c3.o_2.c(fontSize), null,
          0.0F, Updater.colorEnabled, 28);
      androidx.compose.ui.text.TextStyle textStyle = TextStyle.toComposeStyle(fieldStyle, false, 0, 7);
      SolidColor cursorBrush = n1.j0_2.of(Updater.colorCursor);
      KeyboardOptions keyboardOptions = i0.w0_2.of(imeAction, 118);
      // The three keyboard callbacks share one key: each is rebuilt only when actionState's slot
      // reads changed (8388608).
      int actionBits = dirty1 & 0x1c00000;
      int actionChanged = actionBits == 8388608 ? 1 : 0;
      Object value$iv2 = composer.rememberedValue();
      if (actionChanged != 0 || value$iv2 == empty$iv) {
        value$iv2 = new r_2(2, actionState);
        composer.updateRememberedValue(value$iv2);
      }
      j7.c_2 firstAction = (j7.c_2) value$iv2;
      int actionChanged1 = actionBits == 8388608 ? 1 : 0;
      Object value$iv3 = composer.rememberedValue();
      if (actionChanged1 != 0 || value$iv3 == empty$iv) {
        value$iv3 = new r_2(3, actionState);
        composer.updateRememberedValue(value$iv3);
      }
      j7.c_2 secondAction = (j7.c_2) value$iv3;
      int actionChanged2 = actionBits == 8388608 ? 1 : 0;
      Object value$iv4 = composer.rememberedValue();
      if (actionChanged2 != 0 || value$iv4 == empty$iv) {
        value$iv4 = new r_2(1, actionState);
        composer.updateRememberedValue(value$iv4);
      }
      j7.c_2 thirdAction = (j7.c_2) value$iv4;
      // KeyboardActions takes onDone, onGo, onNext, onPrevious, onSearch and onSend in that order.
      // firstAction therefore handles done, secondAction search and thirdAction send, and go, next
      // and previous are left unset.
      KeyboardActions keyboardActions = new KeyboardActions(firstAction, null, null, null, secondAction, thirdAction);
      if (!(1.0F > 0.0)) {
        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
      }
      // Weight 1 lets the field take the row width left after the other children. focusTarget is
      // attached only when it is non-null; otherwise the plain Modifier companion is used.
      Modifier fieldModifier = androidx.compose.foundation.layout.a_2.h(new LayoutWeightElement(1.0F, true), Dimens.gutter, 0.0F, 2)
          .e(focusTarget != null ? androidx.compose.ui.focus.a_2.a(focusTarget) : modifier1);
      // The callback built from modifier$iv is rebuilt only when that argument's slot reads
      // changed (67108864).
      int focusChanged = (dirty1 & 0xe000000) == 67108864 ? 1 : 0;
      Object value$iv5 = composer.rememberedValue();
      if (focusChanged != 0 || value$iv5 == empty$iv) {
        value$iv5 = new da.a_2(modifier$iv, 2);
        composer.updateRememberedValue(value$iv5);
      }
      Modifier focusModifier = androidx.compose.ui.focus.a_2.b(fieldModifier, (j7.c_2) value$iv5);
      // The semantics block built from startContent is rebuilt only when startContent's slot reads
      // changed (16384).
      int contentChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
      Object value$iv6 = composer.rememberedValue();
      if (contentChanged != 0 || value$iv6 == empty$iv) {
        value$iv6 = new ea.q1_2(startContent, 14);
        composer.updateRememberedValue(value$iv6);
      }
      Modifier semanticsModifier = SemanticsModifierKt.semantics(focusModifier, false, (j7.c_2) value$iv6);
      // Keyed on the State object returned by animateColor, not on its current color.
      boolean colorChanged = composer.changed(borderColor);
      Object value$iv7 = composer.rememberedValue();
      if (colorChanged || value$iv7 == empty$iv) {
        value$iv7 = new a0.a0_2(28, borderColor);
        composer.updateRememberedValue(value$iv7);
      }
      Modifier drawModifier = androidx.compose.ui.draw.a_2.a(semanticsModifier, (j7.c_2) value$iv7);
      // The decoration lambda captures value, placeholder and fieldStyle.
      ComposableLambda decorationBox = c1.l_2.d(-1516330819, new nb.s_2(value, placeholder, fieldStyle, 5), composer);
      // Shifting dirty right by 3 moves value's slot (0x70) into the first slot (0xe) and
      // onValueChange's slot (0x380) into the second (0x70), matching the callee's order.
      int shifted = dirty >> 3;
      i0.l_2.b(value, onValueChange, drawModifier, false, textStyle, keyboardOptions, keyboardActions, 7, 0, null, null,
          fieldSource, cursorBrush, decorationBox, composer, shifted & 0x70 | (shifted & 0xe | 0x30000000), 224256, 7448);
      // Shifting dirty1 left by 6 moves onValueChange2 to 0x380, modifier2 to 0x1c00 and
      // activeLeadingButtons to 0xe000. dirty >> 15 & 0x7e moves startHint (0x70000) and
      // endContent (0x380000) into ActionLabel's first two slots.
      int shifted1 = dirty1 << 6;
      ActionLabel(startHint, endContent, onValueChange2, modifier2, activeLeadingButtons, composer,
          dirty >> 15 & 0x7e | shifted1 & 0x380 | shifted1 & 0x1c00 | shifted1 & 0xe000);
      if (content$tv != null) {
        composer.startReplaceGroup(1434403404);
        // dirty >> 27 & 0xe brings content$tv's slot (bits 28-30) down to bits 1-3.
        SearchHint(content$tv, composer, dirty >> 27 & 0xe);
      } else {
        composer.startReplaceGroup(1509651912);
      }
      composer.endReplaceGroup();
      // The first endNode closes the inner row and the second, after the trailing block, closes
      // the outer column, mirroring the two startReusableNode calls.
      composer.endNode();
      // The optional trailing block built from activeTrailingButtonsAlignment uses focusRequester2
      // as its visibility. dirty1 >> 15 & 0xe moves that flag's bits (4 or 2) into the callee's
      // first slot.
      if (activeTrailingButtonsAlignment != null) {
        composer.startReplaceGroup(354478426);
        ComposeUtils.animatedVisibility(dirty1 >> 15 & 0xe | 0x180,
            c1.l_2.d(-8802408, new n0_2(activeTrailingButtonsAlignment, 0), composer), null, composer, focusRequester2);
      } else {
        composer.startReplaceGroup(347235524);
      }
      composer.endReplaceGroup();
      composer.endNode();
      // After executing, the restart receives the plain Modifier companion in place of modifier;
      // after a skip, it receives the original modifier.
      restartModifier = modifier1;
    } else {
      composer.skipToGroupEnd();
      restartModifier = modifier;
    }
    ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      // o0_2 receives every argument plus both caller change words for the restart.
      endRestartGroup.updateScope(new o0_2(mode, value, onValueChange, placeholder, startContent, startHint, endContent, endHint,
          restartModifier, content$tv, onValueChange2, modifier2, activeLeadingButtons, endContent2, activeTrailingButtons,
          focusRequester2, activeTrailingButtonsAlignment, actionState, modifier$iv, focusTarget, imeAction, changed, changed1));
    }
  }
}
