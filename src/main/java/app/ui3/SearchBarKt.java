package app.ui3;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;

import java.util.List;

/**
 * Each changed word gives every parameter a three-bit slot starting at bit 1; bit 0 is tested
 * separately.
 */
public abstract class SearchBarKt {
  public static final long SearchBarTint = io.sentry.config.a_2.A(26);

  /**
   * Renders helper.e as a clickable caption; clicks call helper.f, and the text colour follows the
   * state read from owner.
   */
  public static final void SearchHint(t5.l_2 helper, u0.p_2 composer, int changed) {
    composer.W(914472042);
    int bits;
    // Caller bits in 0x6 already describe helper, so they are kept; otherwise composer.f picks
    // marker 4 or 2.
    if ((changed & 6) == 0) {
      bits = (composer.f(helper) ? 4 : 2) | changed;
    } else {
      bits = changed;
    }
    // Runs the body unless bit 0 is clear and helper's slot holds the unchanged marker 2.
    if (composer.N(bits & 1, (bits & 3) != 2)) {
      Object value$iv = composer.K();
      u0.s0_2 empty$iv = u0.l_2.a;
      // Reuse the remembered interaction source, or create one on first composition
      b0.i_2 owner = (b0.i_2) ((value$iv == empty$iv) ? u0.a_2.e(composer) : value$iv);
      u0.i2 visible = m7.a_2.V(owner, composer, 6);
      float padding$iv = Dimens2.size11Point2;
      g1.p_2 focusModifier = ComposeUtils.clickable(ComposeUtils.pressIndication(androidx.compose.foundation.layout.a_2.h(
          androidx.compose.foundation.layout.a_2.p(g1.m_2.a, padding$iv, 0.0F, 0.0F, 0.0F, 14), Dimens.gutter, 0.0F, 2),
          owner, null, 6), owner, false, null, (j7.a_2) helper.f, 14);
      // Created once with no key, so this semantics lambda is never rebuilt on later passes.
      Object value$iv1 = composer.K();
      if (value$iv1 == empty$iv) {
        value$iv1 = new ka.a_2(20);
        composer.e0(value$iv1);
      }
      g1.p_2 semanticsModifier = n2.l_2.b(focusModifier, false, (j7.c_2) value$iv1);
      d2.o0_2 measurePolicy$iv = d0.n_2.d(g1.c_2.i, false);
      int i$iv = Long.hashCode(composer.T);
      u0.i1_2 localMap = composer.l();
      g1.p_2 modifier$iv = g1.a_2.c(semanticsModifier, composer);
      f2.l_2.a.getClass();
      f2.j_2 constructor$iv = f2.k_2.b;
      composer.X();
      if (composer.S) {
        composer.k(constructor$iv);
      } else {
        composer.h0();
      }
      u0.w_2.y(f2.k_2.f, measurePolicy$iv, composer);
      u0.w_2.y(f2.k_2.e, localMap, composer);
      f2.i_2 setHash$iv = f2.k_2.g;
      if (composer.S || !k7.j_2.a(composer.K(), i$iv)) {
        u0.a_2.l(i$iv, composer, i$iv, setHash$iv);
      }
      u0.w_2.y(f2.k_2.d, modifier$iv, composer);
      String text3 = (String) helper.e;
      TextStyle style = TextStyles.caption;
      // Uses the enabled colour while the state is true, the disabled colour otherwise.
      long color = ((Boolean) visible.getValue()).booleanValue() ? Updater.colorEnabled : Updater.colorDisabled;
      TextKt.drawText(text3, style, null, new n1.p_2(color), 1, 0, 0, null, composer, 24624, 484);
      composer.p(true);
    } else {
      composer.Q();
    }
    u0.m1_2 endRestartGroup = composer.r();
    if (endRestartGroup != null) {
      // The restart lambda receives the caller's original changed word, not the computed bits.
      endRestartGroup.d = new d0.l_2(changed, 2, helper);
    }
  }

  /**
   * Full-width row with the label taking the remaining width and a right arrow at the end; clicks
   * call recording.onClick.
   */
  public static final void FilterItemRow(RecordingStopper recording, u0.p_2 composer, int changed) {
    composer.W(-461371382);
    // Recording's marker is ORed in on top of whatever the caller set in bits 1-2.
    int bits = (composer.f(recording) ? 4 : 2) | changed;
    if (composer.N(bits & 1, (bits & 3) != 2)) {
      Object value$iv = composer.K();
      b0.i_2 owner = (b0.i_2) ((value$iv == u0.l_2.a) ? u0.a_2.e(composer) : value$iv);
      m7.a_2.V(owner, composer, 6);
      g1.p_2 focusModifier = ComposeUtils.clickable(ComposeUtils.pressIndication(androidx.compose.foundation.layout.a_2.h(
          androidx.compose.foundation.layout.a_2.d(g1.m_2.a, 1.0F), Dimens.gutter, 0.0F, 2), owner, null, 6), owner, false,
          null, recording.onClick, 14);
      g1.g_2 alignmentLine$iv = g1.c_2.o;
      d0.o0_2 measurePolicy$iv = d0.h_2.a;
      d0.i1_2 rowPolicy = d0.g1_2.a(d0.h_2.g(Dimens2.size11Point2), alignmentLine$iv, composer, 54);
      int i$iv = Long.hashCode(composer.T);
      u0.i1_2 localMap = composer.l();
      g1.p_2 modifier$iv = g1.a_2.c(focusModifier, composer);
      f2.l_2.a.getClass();
      f2.j_2 constructor$iv = f2.k_2.b;
      composer.X();
      if (composer.S) {
        composer.k(constructor$iv);
      } else {
        composer.h0();
      }
      u0.w_2.y(f2.k_2.f, rowPolicy, composer);
      u0.w_2.y(f2.k_2.e, localMap, composer);
      f2.i_2 setHash$iv = f2.k_2.g;
      if (composer.S || !k7.j_2.a(composer.K(), i$iv)) {
        u0.a_2.l(i$iv, composer, i$iv, setHash$iv);
      }
      u0.w_2.y(f2.k_2.d, modifier$iv, composer);
      String text4 = recording.label;
      TextStyle style = TextStyles.headlineLarge;
      if (!(1.0F > 0.0)) {
        e0.a_2.a("invalid weight; must be greater than zero");
      }
      // Weight 1 with fill lets the label take the width left after the arrow icon.
      LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F, true);
      long color = Updater.colorEnabled;
      TextKt.drawText(text4, style, layoutWeightElement, new n1.p_2(color), 1, 2, 0, null, composer, 224304, 448);
      composer.V(560147732);
      composer.p(false);
      IconsKt.drawIcon(IconType.ArrowRight, null, 0L, 0.0F, composer, 6, 30);
      composer.p(true);
    } else {
      composer.Q();
    }
    u0.m1_2 endRestartGroup = composer.r();
    if (endRestartGroup != null) {
      endRestartGroup.d = new a0.x1_2(changed, 11, recording);
    }
  }

  /**
   * Pressable chip showing text, with actionHint feeding its semantics.
   */
  public static final void ActionLabel(String text, String actionHint, j7.a_2 onActionClick, g1.p_2 modifier, b0.i_2 owner, u0.p_2 composer, int changed) {
    g1.p_2 givenModifier = modifier;
    composer.W(737418567);
    int bits;
    if ((changed & 6) == 0) {
      bits = (composer.f(text) ? 4 : 2) | changed;
    } else {
      bits = changed;
    }
    // Slots are text bits 1-3, actionHint 4-6, onActionClick 7-9, modifier 10-12, owner 13-15.
    // Each is filled only when the caller left it zero.
    if ((changed & 0x30) == 0) {
      bits |= composer.f(actionHint) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      bits |= composer.h(onActionClick) ? 256 : 128;
    }
    if ((changed & 0xc00) == 0) {
      bits |= composer.f(modifier) ? 2048 : 1024;
    }
    int dirty = (changed & 0x6000) == 0 ? bits | (composer.f(owner) ? 16384 : 8192) : bits;
    // 9362 is 0x2492, the unchanged markers 2, 16, 128, 1024 and 8192 with bit 0 clear; any other
    // pattern runs the body.
    if (composer.N(dirty & 1, (dirty & 0x2493) != 9362)) {
      // Shifts owner's slot from bits 13-15 down to bits 1-3 for the callee.
      u0.i2 pressed = m7.a_2.V(owner, composer, dirty >> 12 & 0xe);
      float padding$iv = Dimens2.size11Point2;
      g1.m_2 modifier1$iv = g1.m_2.a;
      // Shrinks slightly while pressed
      g1.p_2 scaled = s4.u_2.H(androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.a_2.p(modifier1$iv,
          padding$iv, 0.0F, 0.0F, 0.0F, 14), 72, Dimens.gutter), ((Boolean) pressed.getValue()).booleanValue() ? 0.88F : 1.0F);
      // At 0.88 the chip draws 12% smaller while pressed.
      long background = Updater.colorEnabled;
      float corner = Dimens2.cornerRadius;
      // With a caller modifier the built-in clickable is not added, so onActionClick is not
      // attached here at all.
      g1.p_2 mod$iv = ComposeUtils.pressIndication(androidx.compose.foundation.a_2.a(scaled, background, h0.c_2.a(corner)),
          owner, h0.c_2.a(corner), 4)
          .e(modifier == null ? ComposeUtils.clickable(modifier1$iv, owner, false, null, onActionClick, 14) : givenModifier);
      // 32 is actionHint's changed marker; the semantics lambda is rebuilt then, or when nothing
      // is stored yet.
      int hintChanged = (dirty & 0x70) == 32 ? 1 : 0;
      Object obj$iv = composer.K();
      if (hintChanged != 0 || obj$iv == u0.l_2.a) {
        obj$iv = new ea.q1_2(actionHint, 15);
        composer.e0(obj$iv);
      }
      g1.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.n(n2.l_2.b(mod$iv, false, (j7.c_2) obj$iv), (float) 17.6,
          0.0F, 2);
      d2.o0_2 measurePolicy$iv = d0.n_2.d(g1.c_2.i, false);
      int i$iv = Long.hashCode(composer.T);
      u0.i1_2 localMap = composer.l();
      g1.p_2 modifier$iv = g1.a_2.c(paddedModifier, composer);
      f2.l_2.a.getClass();
      f2.j_2 constructor$iv = f2.k_2.b;
      composer.X();
      if (composer.S) {
        composer.k(constructor$iv);
      } else {
        composer.h0();
      }
      u0.w_2.y(f2.k_2.f, measurePolicy$iv, composer);
      u0.w_2.y(f2.k_2.e, localMap, composer);
      f2.i_2 setHash$iv = f2.k_2.g;
      if (composer.S || !k7.j_2.a(composer.K(), i$iv)) {
        u0.a_2.l(i$iv, composer, i$iv, setHash$iv);
      }
      u0.w_2.y(f2.k_2.d, modifier$iv, composer);
      TextStyle copy$default = TextStyle.copy(TextStyles.button, Dimens3.Dp13_44, 0.0F, null, 0L, 62);
      long color = Updater.colorSecondary;
      // dirty & 0xe forwards text's slot unchanged.
      TextKt.drawText(text, copy$default, null, new n1.p_2(color), 1, 0, 0, null, composer, dirty & 0xe | 0x6c00, 484);
      composer.p(true);
    } else {
      composer.Q();
    }
    u0.m1_2 endRestartGroup = composer.r();
    if (endRestartGroup != null) {
      endRestartGroup.d = new g_2(text, actionHint, onActionClick, modifier, owner, changed);
    }
  }

  /**
   * Lays out a column: optional end content, an optional trailing chip row, then a row with the
   * search icon, field, action chip and optional hint, and finally an optional animated block.
   */
  public static final void SearchBar(ScreenRecorder mode, v2.v_2 value, j7.c_2 onValueChange, String placeholder, String startContent, String startHint, String endContent, String endHint, g1.p_2 modifier, t5.l_2 content$tv, j7.a_2 onValueChange2, g1.p_2 modifier2, b0.i_2 activeLeadingButtons, List endContent2, List activeTrailingButtons, boolean focusRequester2, j7.f_2 activeTrailingButtonsAlignment, j7.a_2 actionState, j7.c_2 modifier$iv, l1.p_2 focusTarget, int imeAction, u0.p_2 composer, int changed, int changed1) {
    k7.j_2.e("value", value);
    k7.j_2.e("onValueChange", onValueChange);
    composer.W(1443986740);
    // Only the enum's ordinal is compared, so mode changes are seen by position.
    int dirty = changed | (composer.d(mode.ordinal()) ? 4 : 2);
    dirty |= composer.f(value) ? 32 : 16;
    dirty |= composer.h(onValueChange) ? 256 : 128;
    dirty |= composer.f(placeholder) ? 2048 : 1024;
    dirty |= composer.f(startContent) ? 16384 : 8192;
    dirty |= composer.f(startHint) ? 131072 : 65536;
    dirty |= composer.f(endContent) ? 1048576 : 524288;
    // 0x6000000 sets both low bits of modifier's slot (bits 25-26), so modifier always reads as
    // settled and never forces a rerun.
    dirty |= (composer.f(endHint) ? 8388608 : 4194304) | 0x6000000;
    dirty |= composer.f(content$tv) ? 536870912 : 268435456;
    int dirty1;
    if ((changed1 & 6) == 0) {
      dirty1 = changed1 | (composer.h(onValueChange2) ? 4 : 2);
    } else {
      dirty1 = changed1;
    }
    if ((changed1 & 0x30) == 0) {
      dirty1 |= composer.f(modifier2) ? 32 : 16;
    }
    if ((changed1 & 0x180) == 0) {
      dirty1 |= composer.f(activeLeadingButtons) ? 256 : 128;
    }
    if ((changed1 & 0xc00) == 0) {
      dirty1 |= composer.h(endContent2) ? 2048 : 1024;
    }
    if ((changed1 & 0x6000) == 0) {
      dirty1 |= composer.h(activeTrailingButtons) ? 16384 : 8192;
    }
    if ((changed1 & 0x30000) == 0) {
      dirty1 |= composer.g(focusRequester2) ? 131072 : 65536;
    }
    if ((changed1 & 0x180000) == 0) {
      dirty1 |= composer.h(activeTrailingButtonsAlignment) ? 1048576 : 524288;
    }
    if ((changed1 & 0xc00000) == 0) {
      dirty1 |= composer.h(actionState) ? 8388608 : 4194304;
    }
    if ((changed1 & 0x6000000) == 0) {
      dirty1 |= composer.h(modifier$iv) ? 67108864 : 33554432;
    }
    if ((changed1 & 0x30000000) == 0) {
      dirty1 |= composer.f(focusTarget) ? 536870912 : 268435456;
    }
    // imeAction's marker lives in its own word and joins the skip test through dirty2 & 3.
    int dirty2 = composer.d(imeAction) ? 4 : 2;
    g1.p_2 restartModifier;
    // 306783378 is 0x12492492: bit 0 clear and the low bit of every slot set. The body is skipped
    // only when all three words match.
    if (composer.N(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 3) != 2)) {
      g1.m_2 modifier1 = g1.m_2.a;
      g1.p_2 padding$iv = androidx.compose.foundation.layout.a_2.x(androidx.compose.foundation.layout.a_2.d(modifier1, 1.0F),
          0.0F, Dimens2.searchBarVerticalPadding, 1);
      // 8388608 is endHint's changed marker in bits 22-24.
      int hintChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
      Object value$iv = composer.K();
      u0.s0_2 empty$iv = u0.l_2.a;
      if (hintChanged != 0 || value$iv == empty$iv) {
        value$iv = new ea.q1_2(endHint, 16);
        composer.e0(value$iv);
      }
      g1.p_2 columnModifier = n2.l_2.b(padding$iv, false, (j7.c_2) value$iv);
      d0.w_2 columnPolicy = d0.u_2.a(d0.h_2.b, g1.c_2.q, composer, 0);
      int i$iv = Long.hashCode(composer.T);
      u0.i1_2 localMap = composer.l();
      g1.p_2 modifier$iv2 = g1.a_2.c(columnModifier, composer);
      f2.l_2.a.getClass();
      f2.j_2 constructor$iv = f2.k_2.b;
      composer.X();
      if (composer.S) {
        composer.k(constructor$iv);
      } else {
        composer.h0();
      }
      f2.i_2 setMeasurePolicy = f2.k_2.f;
      u0.w_2.y(setMeasurePolicy, columnPolicy, composer);
      f2.i_2 setLocalMap = f2.k_2.e;
      u0.w_2.y(setLocalMap, localMap, composer);
      f2.i_2 setHash$iv = f2.k_2.g;
      if (composer.S || !k7.j_2.a(composer.K(), i$iv)) {
        u0.a_2.l(i$iv, composer, i$iv, setHash$iv);
      }
      f2.i_2 setModifier = f2.k_2.d;
      u0.w_2.y(setModifier, modifier$iv2, composer);
      // An empty list hides this block; a null list throws here.
      boolean hasEndContent = !endContent2.isEmpty();
      ComposeUtils.animatedVisibility(384, c1.l_2.d(2053358762, new p0_2(0, endContent2), composer), null, composer,
          hasEndContent);
      // The chip row is emitted only when there are trailing buttons.
      if (!activeTrailingButtons.isEmpty()) {
        composer.V(351406109);
        d0.b_2.b(androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.a_2.d(modifier1, 1.0F),
            Dimens2.chipRowStartPadding, 0.0F, 0.0F, 0.0F, 14), d0.h_2.g(Dimens2.size16), null, null, 0, 0,
            c1.l_2.d(-668757122, new a0.z_2(7, activeTrailingButtons), composer), composer, 1572918, 60);
      } else {
        composer.V(347235524);
      }
      composer.p(false);
      g1.p_2 rowModifier = androidx.compose.foundation.layout.a_2.d(modifier1, 1.0F);
      g1.g_2 rowAlignment = g1.c_2.p;
      d0.i1_2 rowPolicy = d0.g1_2.a(d0.h_2.a, rowAlignment, composer, 48);
      int rowHash = Long.hashCode(composer.T);
      u0.i1_2 rowLocalMap = composer.l();
      g1.p_2 rowModifier$iv = g1.a_2.c(rowModifier, composer);
      composer.X();
      if (composer.S) {
        composer.k(constructor$iv);
      } else {
        composer.h0();
      }
      u0.w_2.y(setMeasurePolicy, rowPolicy, composer);
      u0.w_2.y(setLocalMap, rowLocalMap, composer);
      if (composer.S || !k7.j_2.a(composer.K(), rowHash)) {
        u0.a_2.l(rowHash, composer, rowHash, setHash$iv);
      }
      u0.w_2.y(setModifier, rowModifier$iv, composer);
      // The search icon appears only in Find mode.
      if (mode == ScreenRecorder.Find) {
        composer.V(1514631721);
        g1.p_2 iconModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.a_2.h(modifier1,
            Dimens.gutter, 0.0F, 2), 0.0F, 0.0F, Dimens2.size11Point2, 0.0F, 11).e(new VerticalAlignElement());
        d2.o0_2 iconPolicy = d0.n_2.d(g1.c_2.h, false);
        int iconHash = Long.hashCode(composer.T);
        u0.i1_2 iconLocalMap = composer.l();
        g1.p_2 iconModifier$iv = g1.a_2.c(iconModifier, composer);
        composer.X();
        if (composer.S) {
          composer.k(constructor$iv);
        } else {
          composer.h0();
        }
        u0.w_2.y(setMeasurePolicy, iconPolicy, composer);
        u0.w_2.y(setLocalMap, iconLocalMap, composer);
        if (composer.S || !k7.j_2.a(composer.K(), iconHash)) {
          u0.a_2.l(iconHash, composer, iconHash, setHash$iv);
        }
        u0.w_2.y(setModifier, iconModifier$iv, composer);
        IconsKt.drawIcon(IconType.Search, null, Updater.colorDisabled, 0.0F, composer, 390, 26);
        composer.p(true);
      } else {
        composer.V(1509651912);
      }
      composer.p(false);
      Object value$iv1 = composer.K();
      // The same interaction source goes to the text field below, so the border colour tracks that
      // field's focus.
      b0.i_2 fieldSource = (b0.i_2) ((value$iv1 == empty$iv) ? u0.a_2.e(composer) : value$iv1);
      // Border color follows the text field's focus state
      u0.i2 borderColor = ComposeUtils.animateColor(0, 2,
          ((Boolean) l5.t_2.o(fieldSource, composer, 6).getValue()).booleanValue() ? Updater.colorFocusedBorder : Updater.colorBorder,
          composer);
      long fontSize;
      // fontSize is assigned here and reused as the divisor; the ratio is SearchBarTint over the
      // input font size.
      TextStyle fieldStyle = new TextStyle(fontSize = Dimens3.inputFontSize, c3.o_2.c(SearchBarTint) / c3.o_2.c(fontSize), null,
          0.0F, Updater.colorEnabled, 28);
      q2.m0_2 textStyle = TextStyle.toComposeStyle(fieldStyle, false, 0, 7);
      n1.j0_2 cursorBrush = new n1.j0_2(Updater.colorCursor);
      i0.w0_2 keyboardOptions = new i0.w0_2(imeAction, 118);
      // All three keyboard action lambdas key on actionState's slot (bits 22-24 of dirty1) and are
      // rebuilt together.
      int actionBits = dirty1 & 0x1c00000;
      int actionChanged = actionBits == 8388608 ? 1 : 0;
      Object value$iv2 = composer.K();
      if (actionChanged != 0 || value$iv2 == empty$iv) {
        value$iv2 = new r_2(2, actionState);
        composer.e0(value$iv2);
      }
      j7.c_2 firstAction = (j7.c_2) value$iv2;
      int actionChanged1 = actionBits == 8388608 ? 1 : 0;
      Object value$iv3 = composer.K();
      if (actionChanged1 != 0 || value$iv3 == empty$iv) {
        value$iv3 = new r_2(3, actionState);
        composer.e0(value$iv3);
      }
      j7.c_2 secondAction = (j7.c_2) value$iv3;
      int actionChanged2 = actionBits == 8388608 ? 1 : 0;
      Object value$iv4 = composer.K();
      if (actionChanged2 != 0 || value$iv4 == empty$iv) {
        value$iv4 = new r_2(1, actionState);
        composer.e0(value$iv4);
      }
      j7.c_2 thirdAction = (j7.c_2) value$iv4;
      i0.v0_2 keyboardActions = new i0.v0_2(firstAction, secondAction, thirdAction, 14);
      if (!(1.0F > 0.0)) {
        e0.a_2.a("invalid weight; must be greater than zero");
      }
      // Without focusTarget the plain modifier is appended, so no focus target is attached.
      g1.p_2 fieldModifier = androidx.compose.foundation.layout.a_2.h(new LayoutWeightElement(1.0F, true), Dimens.gutter, 0.0F, 2)
          .e(focusTarget != null ? androidx.compose.ui.focus.a_2.a(focusTarget) : modifier1);
      // 67108864 is modifier$iv's changed marker in bits 25-27 of dirty1.
      int focusChanged = (dirty1 & 0xe000000) == 67108864 ? 1 : 0;
      Object value$iv5 = composer.K();
      if (focusChanged != 0 || value$iv5 == empty$iv) {
        value$iv5 = new da.a_2(modifier$iv, 2);
        composer.e0(value$iv5);
      }
      g1.p_2 focusModifier = androidx.compose.ui.focus.a_2.b(fieldModifier, (j7.c_2) value$iv5);
      // 16384 is startContent's changed marker in bits 13-15.
      int contentChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
      Object value$iv6 = composer.K();
      if (contentChanged != 0 || value$iv6 == empty$iv) {
        value$iv6 = new ea.q1_2(startContent, 14);
        composer.e0(value$iv6);
      }
      g1.p_2 semanticsModifier = n2.l_2.b(focusModifier, false, (j7.c_2) value$iv6);
      // The draw lambda is rebuilt whenever a different borderColor state object arrives.
      boolean colorChanged = composer.f(borderColor);
      Object value$iv7 = composer.K();
      if (colorChanged || value$iv7 == empty$iv) {
        value$iv7 = new a0.a0_2(28, borderColor);
        composer.e0(value$iv7);
      }
      g1.p_2 drawModifier = androidx.compose.ui.draw.a_2.a(semanticsModifier, (j7.c_2) value$iv7);
      c1.f_2 decorationBox = c1.l_2.d(-1516330819, new nb.s_2(value, placeholder, fieldStyle, 5), composer);
      // Moves value's slot to bits 1-3 and onValueChange's to bits 4-6 for the field call.
      int shifted = dirty >> 3;
      i0.l_2.b(value, onValueChange, drawModifier, false, textStyle, keyboardOptions, keyboardActions, 7, 0, null, null,
          fieldSource, cursorBrush, decorationBox, composer, shifted & 0x70 | (shifted & 0xe | 0x30000000), 224256, 7448);
      // Maps the startHint and endContent slots to ActionLabel's bits 1-6, and onValueChange2,
      // modifier2, activeLeadingButtons to bits 7-15.
      int shifted1 = dirty1 << 6;
      ActionLabel(startHint, endContent, onValueChange2, modifier2, activeLeadingButtons, composer,
          dirty >> 15 & 0x7e | shifted1 & 0x380 | shifted1 & 0x1c00 | shifted1 & 0xe000);
      // The hint is shown only when content$tv is non-null; its slot moves from bits 28-30 to bits
      // 1-3.
      if (content$tv != null) {
        composer.V(1434403404);
        SearchHint(content$tv, composer, dirty >> 27 & 0xe);
      } else {
        composer.V(1509651912);
      }
      composer.p(false);
      composer.p(true);
      if (activeTrailingButtonsAlignment != null) {
        composer.V(354478426);
        // focusRequester2's slot moves from bits 16-18 to bits 1-3, and the same flag drives
        // visibility.
        ComposeUtils.animatedVisibility(dirty1 >> 15 & 0xe | 0x180,
            c1.l_2.d(-8802408, new n0_2(activeTrailingButtonsAlignment, 0), composer), null, composer, focusRequester2);
      } else {
        composer.V(347235524);
      }
      composer.p(false);
      composer.p(true);
      // After a full pass the restart lambda receives g1.m_2.a in place of modifier; a skipped
      // pass forwards the caller's modifier.
      restartModifier = modifier1;
    } else {
      composer.Q();
      restartModifier = modifier;
    }
    u0.m1_2 endRestartGroup = composer.r();
    if (endRestartGroup != null) {
      endRestartGroup.d = new o0_2(mode, value, onValueChange, placeholder, startContent, startHint, endContent, endHint,
          restartModifier, content$tv, onValueChange2, modifier2, activeLeadingButtons, endContent2, activeTrailingButtons,
          focusRequester2, activeTrailingButtonsAlignment, actionState, modifier$iv, focusTarget, imeAction, changed, changed1);
    }
  }
}
