/*
 * Renders text with a QzTextStyle. Each function first builds a bitmask recording which arguments
 * changed or were defaulted, then fills in defaults for omitted arguments and recolours the style
 * when a color is given. It converts the style with toTextStyle, passing the result of cjkRegex.a
 * on the text, and hands it to i0.u0_2.b for a String or i0.u0_2.a for a q2.g_2 along with a
 * re-packed mask. Finally it stores a DeferredContentLambda with its arguments and masks in the
 * scope from composer.t(), when that scope is non-null.
 */
package app.ui3;

import androidx.compose.ui.text.style.TextDecoration;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.Map;

public abstract class TextKt {
   /**
    * Matches one character in U+3000–U+9FFF, U+AC00–U+D7AF or U+FF00–U+FFEF, ranges that hold CJK
    * symbols, kana, unified ideographs, Hangul syllables and fullwidth forms.
    */
   public static final s7.j_2 cjkRegex = new s7.j_2("[\\u3000-\\u9fff\\uac00-\\ud7af\\uff00-\\uffef]");

   public static final void StyledText(String text, QzTextStyle style, Modifier modifier, Color color, int maxLines,
         int overflow, int textAlign, TextDecoration font, Composer composer, int changed, int defaults) {
      QzTextStyle baseStyle = style;
      k7.j_2.e("text", text);
      k7.j_2.e("style", style);
      composer.startRestartGroup(-1489982436);
      // Collect which parameters changed since the last composition.
      int dirty;
      // Each argument owns a three-bit slot: text at bits 1–3, style at 4–6, modifier at 7–9, and
      // so on in steps of three. Bits the caller already set in changed are kept. Otherwise
      // composer.f or composer.d picks the upper marker (4, 32, 256…) or the lower one (2, 16,
      // 128…).
      if ((changed & 6) == 0) {
         dirty = (composer.changed(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(style) ? 32 : 16;
      }
      int modifierDefault = defaults & 4;
      // A defaulted argument sets both low bits of its slot (0x180 for modifier) without
      // consulting the composer.
      if (modifierDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }
      int colorDefault = defaults & 8;
      Color resolvedColor;
      if (colorDefault != 0) {
         dirty |= 0xc00;
         resolvedColor = color;
      } else if ((changed & 0xc00) == 0) {
         resolvedColor = color;
         dirty |= composer.changed(color) ? 2048 : 1024;
      } else {
         resolvedColor = color;
      }
      int maxLinesDefault = defaults & 0x10;
      if (maxLinesDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(maxLines) ? 16384 : 8192;
      }
      int overflowDefault = defaults & 0x20;
      if (overflowDefault != 0) {
         dirty |= 0x30000;
      } else if ((0x30000 & changed) == 0) {
         dirty |= composer.changed(overflow) ? 131072 : 65536;
      }
      if ((0x180000 & changed) == 0) {
         int alignBits;
         if ((defaults & 0x40) == 0 && composer.changed(textAlign)) {
            alignBits = 1048576;
         } else {
            alignBits = 524288;
         }
         dirty |= alignBits;
      }
      int fontDefault = defaults & 0x80;
      if (fontDefault != 0) {
         dirty |= 0xc00000;
      } else if ((changed & 0xc00000) == 0) {
         dirty |= composer.changed(font) ? 8388608 : 4194304;
      }
      // Bits 25–27 are marked fixed; no argument of this function is compared there.
      int flags = dirty | 0x6000000;
      boolean softWrapFallback = false;
      TextDecoration resolvedFont;
      Modifier resolvedModifier;
      // The second argument is false only when bit 0 is clear and every slot picked by 0x2492493
      // holds just its lower marker (0x2492492); any upper marker makes it true. When R returns
      // false, nothing is drawn and the given modifier and font are kept.
      if (composer.shouldExecute((flags & 0x2492493) != 38347922, flags & 1)) {
         composer.startDefaults();
         // With bit 0 of changed set and composer.A() false, the given arguments are used as they
         // are; only a defaulted textAlign slot is cleared.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaults & 0x40) != 0) {
               flags &= ~0x380000;
            }
            resolvedModifier = modifier;
            resolvedFont = font;
         } else {
            // Apply default values for omitted parameters.
            if (modifierDefault != 0) {
               resolvedModifier = Modifier.Companion;
            } else {
               resolvedModifier = modifier;
            }
            if (colorDefault != 0) {
               resolvedColor = null;
            }
            if (maxLinesDefault != 0) {
               // Integer.MAX_VALUE also makes the maxLines != 1 test at the drawing call true.
               maxLines = Integer.MAX_VALUE;
            }
            if (overflowDefault != 0) {
               overflow = 1;
            }
            if ((defaults & 0x40) != 0) {
               // Bits 19–21 are cleared because textAlign is being replaced by Integer.MIN_VALUE.
               flags &= ~0x380000;
               textAlign = Integer.MIN_VALUE;
            }
            resolvedFont = fontDefault != 0 ? null : font;
         }
         composer.endDefaults();
         // A non-null color yields a copy of style carrying resolvedColor.a (copy mask 15); a null
         // color keeps baseStyle as passed.
         androidx.compose.ui.text.TextStyle textStyle = (resolvedColor != null ? QzTextStyle.copy$default(style, null, bridge.ComposeValues.colorValue(resolvedColor), 15) : baseStyle)
               .toTextStyle(cjkRegex.a(text), textAlign, resolvedFont);
         // Re-packs slots for the callee: text stays at 1–3, modifier goes from 7–9 to 4–6, bits
         // 25–27 to 10–12, overflow from 16–18 to 13–15, and maxLines from 13–15 to 19–21.
         int shifted = flags >> 3;
         // The boolean is false only when maxLines is 1 and overflow is 1; maxLines 2 with
         // overflow 1 gives true.
         i0.u0_2.b(text, resolvedModifier, textStyle, overflow, maxLines != 1 || overflow != 1 ? true : softWrapFallback,
               maxLines, 0, composer,
               flags & 0xe | shifted & 0x70 | flags >> 15 & 0x1c00 | shifted & 0xe000 | 0x380000 & flags << 6, 896);
      } else {
         composer.skipToGroupEnd();
         resolvedModifier = modifier;
         resolvedFont = font;
      }
      // The stored lambda gets the caller's style rather than the recoloured copy, the resolved
      // values, and the original changed and defaults; its last argument is 0 here and 1 in
      // AnnotatedStyledText.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new DeferredContentLambda(text, style, resolvedModifier, resolvedColor, maxLines, overflow, textAlign,
               resolvedFont, changed, defaults, 0));
      }
   }

   /**
    * Follows StyledText for a q2.g_2 plus an inline-content map, with no font; textAlign is never
    * compared through the composer, and the drawing call always receives false for its boolean.
    */
   public static final void AnnotatedStyledText(AnnotatedString text, QzTextStyle style, Modifier modifier, Color color,
         int maxLines, int overflow, int textAlign, Map inlineContent, Composer composer, int changed, int defaults) {
      QzTextStyle baseStyle = style;
      composer.startRestartGroup(1450625065);
      // Collect which parameters changed since the last composition.
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(style) ? 32 : 16;
      }
      int modifierDefault = defaults & 4;
      Modifier resolvedModifier;
      if (modifierDefault != 0) {
         dirty |= 0x180;
         resolvedModifier = modifier;
      } else if ((changed & 0x180) == 0) {
         resolvedModifier = modifier;
         dirty |= composer.changed(modifier) ? 256 : 128;
      } else {
         resolvedModifier = modifier;
      }
      int colorDefault = defaults & 8;
      Color resolvedColor;
      if (colorDefault != 0) {
         dirty |= 0xc00;
         resolvedColor = color;
      } else if ((changed & 0xc00) == 0) {
         resolvedColor = color;
         dirty |= composer.changed(color) ? 2048 : 1024;
      } else {
         resolvedColor = color;
      }
      int maxLinesDefault = defaults & 0x10;
      if (maxLinesDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(maxLines) ? 16384 : 8192;
      }
      int overflowDefault = defaults & 0x20;
      if (overflowDefault != 0) {
         dirty |= 0x30000;
      } else if ((0x30000 & changed) == 0) {
         dirty |= composer.changed(overflow) ? 131072 : 65536;
      }
      // Unless changed already fills it, the textAlign slot gets the lower marker 0x80000;
      // 0x6c00000 marks bits 22–27 fixed.
      int flags = ((0x180000 & changed) == 0 ? dirty | 0x80000 : dirty) | 0x6c00000;
      Map resolvedContent;
      if (composer.shouldExecute((0x2492493 & flags) != 38347922, flags & 1)) {
         composer.startDefaults();
         int finalFlags;
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            resolvedContent = inlineContent;
            finalFlags = flags & ~0x380000;
         } else {
            // Apply default values for omitted parameters.
            resolvedModifier = modifierDefault != 0 ? Modifier.Companion : resolvedModifier;
            if (colorDefault != 0) {
               resolvedColor = null;
            }
            if (maxLinesDefault != 0) {
               maxLines = Integer.MAX_VALUE;
            }
            if (overflowDefault != 0) {
               overflow = 1;
            }
            finalFlags = flags & ~0x380000;
            java.util.Map emptyMap = v6.s_2.e;
            textAlign = Integer.MIN_VALUE;
            resolvedContent = emptyMap;
         }
         composer.endDefaults();
         // Uses the $default variant with mask 4 and no font argument.
         androidx.compose.ui.text.TextStyle textStyle = QzTextStyle.toTextStyle$default(
               resolvedColor != null ? QzTextStyle.copy$default(style, null, bridge.ComposeValues.colorValue(resolvedColor), 15) : baseStyle,
               cjkRegex.a(text), textAlign, 4);
         // Same re-packing as StyledText, plus bits 22–24 moving to 25–27.
         int shifted = finalFlags >> 3;
         i0.u0_2.a(text, resolvedModifier, textStyle, overflow, false, maxLines, 0, resolvedContent, composer,
               finalFlags & 0xe | shifted & 0x70 | finalFlags >> 15 & 0x1c00 | shifted & 0xe000 | 0x380000 & finalFlags << 6
               | finalFlags << 3 & 0xe000000, 1696);
      } else {
         composer.skipToGroupEnd();
         resolvedContent = inlineContent;
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new DeferredContentLambda(text, style, resolvedModifier, resolvedColor, maxLines, overflow, textAlign,
               resolvedContent, changed, defaults, 1));
      }
   }

   /** A line of text in an app.ui3.TextStyle, under the name the screens call (the work is AppText's). */
   public static void drawText(String text, TextStyle style, Modifier modifier, Color color, int maxLines, int overflow,
         int textAlign, TextDecoration decoration, Composer composer, int changed, int defaults) {
      AppText.drawText(text, style, modifier, color, maxLines, overflow, textAlign, decoration, composer, changed, defaults);
   }

   /*
    * The same two texts under the names the screens call: text and styledText draw an
    * app.ui3.TextStyle (drawText), Text and qzText a QzTextStyle (StyledText).
    */
   public static void text(String text, TextStyle style, Modifier modifier, Color color, int maxLines, int overflow,
         int textAlign, TextDecoration decoration, Composer composer, int changed, int defaults) {
      drawText(text, style, modifier, color, maxLines, overflow, textAlign, decoration, composer, changed, defaults);
   }

   public static void styledText(String text, TextStyle style, Modifier modifier, Color color, int maxLines, int overflow,
         int textAlign, TextDecoration decoration, Composer composer, int changed, int defaults) {
      drawText(text, style, modifier, color, maxLines, overflow, textAlign, decoration, composer, changed, defaults);
   }

   public static void Text(String text, QzTextStyle style, Modifier modifier, Color color, int maxLines, int overflow,
         int textAlign, TextDecoration decoration, Composer composer, int changed, int defaults) {
      StyledText(text, style, modifier, color, maxLines, overflow, textAlign, decoration, composer, changed, defaults);
   }

   public static void qzText(String text, QzTextStyle style, Modifier modifier, Color color, int maxLines, int overflow,
         int textAlign, TextDecoration decoration, Composer composer, int changed, int defaults) {
      StyledText(text, style, modifier, color, maxLines, overflow, textAlign, decoration, composer, changed, defaults);
   }
}
