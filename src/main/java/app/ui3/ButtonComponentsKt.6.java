/*
 * Draws three UI pieces from the app's palette and dimension tokens: a text button whose colours,
 * alpha and semantics follow its variant, size and state; a rounded section card with an optional
 * label above caller content; and a small badge-style action target. Each function follows the
 * same composition protocol. It folds the caller's changed flags and the defaults bitmask into
 * per-parameter dirty bits, asks the composer whether the body may be skipped, and emits layout
 * nodes. It then registers a restart lambda that re-invokes itself. Values kept across
 * recompositions, such as semantics blocks and the resting alpha state, are read with O() and
 * stored with j0() in call order, so the order of these reads must not change.
 */
package app.ui3;

import app.outbox.QueryBlock;
import app.ui2.ComposableCall;

public abstract class ButtonComponentsKt {
    public static final c1.f_2 DefaultContent;
    public static final float[] Ratios;

    /**
     * changed carries a three-bit slot per parameter starting at bit 1 (text at bits 1-3, onClick
     * at 4-6, and so on), and changed1 continues the slots for the later parameters. defaults has
     * one bit per parameter. When that bit is set, the caller omitted the argument and the default
     * is substituted inside the body.
     */
    public static final void TextButton(String text, j7.a_2 onClick, g1.p_2 modifier, ButtonVariant variant, ButtonSize size,
            boolean enabled, boolean fullWidth, boolean loading, boolean selected, boolean inverted, String contentDescription,
            b0.i_2 interactionSource, u0.q_2 composer, int changed, int changed1, int defaults) {
        k7.j_2.e("text", text);
        k7.j_2.e("onClick", onClick);
        composer.b0(-314456798);
        int dirty;
        // When a slot's two low bits are zero, the caller gave no stability information, so the
        // composer compares the value with the stored one. If f reports a difference the slot
        // records 4 (changed), otherwise 2 (same). For example, a new text string gives the slot
        // value 4, that is dirty bit 2.
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        int defaultModifier = defaults & 4;
        g1.p_2 actualModifier;
        // A defaulted parameter gets both low slot bits (0x180 here), so it counts as known and
        // never forces the body to run; its default value is assigned later, in the executing
        // branch.
        if (defaultModifier != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.f(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int defaultVariant = defaults & 8;
        int noOrdinal = -1;
        if (defaultVariant != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // Enums are compared by ordinal, with -1 used for null.
            dirty |= composer.d(variant == null ? -1 : variant.ordinal()) ? 2048 : 1024;
        }
        int defaultSize = defaults & 0x10;
        if (defaultSize != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.d(size != null ? size.ordinal() : noOrdinal) ? 16384 : 8192;
        }
        int defaultEnabled = defaults & 0x20;
        if (defaultEnabled != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.g(enabled) ? 131072 : 65536;
        }
        int defaultFullWidth = defaults & 0x40;
        if (defaultFullWidth != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.g(fullWidth) ? 1048576 : 524288;
        }
        int defaultLoading = defaults & 0x80;
        if (defaultLoading != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.g(loading) ? 8388608 : 4194304;
        }
        int defaultSelected = defaults & 0x100;
        if (defaultSelected != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.g(selected) ? 67108864 : 33554432;
        }
        // Setting the slot at 0x30000000 makes the skip test below treat that slot as unchanged
        // whatever the caller passed.
        int dirtyAll = dirty | 0x30000000;
        int defaultInverted = defaults & 0x400;
        int dirty1;
        if (defaultInverted != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.g(inverted) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int defaultDescription = defaults & 0x800;
        if (defaultDescription != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.f(contentDescription) ? 32 : 16;
        }
        // 0xd80 pre-marks the two slots after contentDescription in the second word, so only
        // inverted and contentDescription can stop skipping there.
        int dirty1All = dirty1 | 0xd80;
        ButtonSize actualSize;
        ButtonVariant actualVariant;
        b0.i_2 actualInteractionSource;
        String actualDescription;
        // The mask keeps bit 0 plus the 'same' bit of every slot, and R gets a flag that is true
        // unless every slot reads exactly 'same'. If only enabled changed, its slot holds 4
        // instead of 2, the masked value differs from 306783378, and the body runs. Otherwise the
        // else branch calls U() and emits nothing.
        if (composer.R(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirty1All & 0x493) != 1170)) {
            // This empty modifier is both the default for modifier and the starting width
            // modifier.
            g1.p_2 widthModifier = g1.m_2.a;
            if (defaultModifier != 0) {
                actualModifier = widthModifier;
            }
            ButtonVariant secondary = ButtonVariant.Secondary;
            if (defaultVariant != 0) {
                actualVariant = secondary;
            } else {
                actualVariant = variant;
            }
            if (defaultSize != 0) {
                actualSize = ButtonSize.Md;
            } else {
                actualSize = size;
            }
            if (defaultEnabled != 0) {
                enabled = true;
            }
            if (defaultFullWidth != 0) {
                fullWidth = false;
            }
            if (defaultLoading != 0) {
                loading = false;
            }
            if (defaultSelected != 0) {
                selected = false;
            }
            if (defaultInverted != 0) {
                inverted = false;
            }
            if (defaultDescription != 0) {
                actualDescription = null;
            } else {
                actualDescription = contentDescription;
            }
            Object remembered = composer.O();
            u0.t0_2 empty = u0.m_2.a;
            actualInteractionSource = (b0.i_2) (remembered == empty ? u0.a_2.e(composer) : remembered);
            // pressedState tracks whether the interaction source reports a press. It drives the
            // background, the ordinal-3 content colour and the primary press fade.
            u0.i2 pressedState = l5.t_2.j(actualInteractionSource, composer, dirty1All >> 6 & 0xe);
            h0.b_2 shape = h0.c_2.a(actualSize.cornerRadius);
            boolean pressed = (Boolean) pressedState.getValue();
            int small = actualSize == ButtonSize.Sm ? 1 : 0;
            int ordinal = actualVariant.ordinal();
            long background;
            // Background by variant ordinal: 0 uses Primary, 1 uses neutral tones, 2 uses
            // Tertiary, 3 and 4 use n1.r_2.f, and any other ordinal throws. For ordinal 1, an
            // unselected non-Sm button goes from Neutral to NeutralPressed while pressed. A
            // selected or Sm button instead goes from NeutralPressed to NeutralStrong.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3 && ordinal != 4) {
                            throw new u6.j_2();
                        }
                        background = n1.r_2.f;
                    } else {
                        background = ColorPalette.Tertiary;
                    }
                } else {
                    background = !selected && small == 0
                            ? pressed ? ColorPalette.NeutralPressed : ColorPalette.Neutral
                            : pressed ? ColorPalette.NeutralStrong : ColorPalette.NeutralPressed;
                }
            } else {
                background = ColorPalette.Primary;
            }
            // Both colours are wrapped by animatedColor and read through getValue where they are
            // used, in the background modifier and the text call.
            u0.i2 backgroundState = animatedColor(background, composer);
            long content;
            // inverted overrides the variant and uses Primary for text. Otherwise ordinal 0 gets
            // OnPrimary, 3 gets TextSecondary that turns TextPrimary while pressed, 4 gets
            // TextAccent, and every other ordinal TextPrimary.
            if (inverted) {
                content = ColorPalette.Primary;
            } else {
                boolean contentPressed = (Boolean) pressedState.getValue();
                int contentOrdinal = actualVariant.ordinal();
                content = contentOrdinal != 0 ? contentOrdinal != 3 ? contentOrdinal != 4 ? ColorPalette.TextPrimary
                        : ColorPalette.TextAccent : contentPressed ? ColorPalette.TextPrimary : ColorPalette.TextSecondary
                        : ColorPalette.OnPrimary;
            }
            u0.i2 contentState = animatedColor(content, composer);
            u0.i2 alphaState;
            float alpha;
            // Each branch opens its own keyed group, so the spin state and the constant state sit
            // in separate slots. Toggling loading swaps one group for the other rather than
            // reading a state of the other kind.
            if (loading) {
                composer.a0(-1545243917);
                alphaState = rememberSpinAngle(0, composer, 1);
                composer.p(false);
                alpha = 1.0F;
            } else {
                composer.a0(-657897764);
                Object rememberedAlpha = composer.O();
                // The constant 1.0 state is created only on the first pass and stored with j0;
                // later passes reuse it.
                if (rememberedAlpha == empty) {
                    alpha = 1.0F;
                    rememberedAlpha = new u0.b1_2(1.0F);
                    composer.j0(rememberedAlpha);
                } else {
                    alpha = 1.0F;
                }
                alphaState = (u0.b1_2) rememberedAlpha;
                composer.p(false);
            }
            ButtonVariant primary = ButtonVariant.Primary;
            // Animated while loading, dimmed when disabled, slightly faded while a primary button is pressed.
            if (loading) {
                alpha = ((Number) alphaState.getValue()).floatValue();
            } else if (!enabled) {
                alpha = 0.4F;
            } else if (actualVariant == primary && (Boolean) pressedState.getValue()) {
                alpha = 0.88F;
            }
            // fullWidth replaces the empty width modifier with the fill-width one, which is
            // chained after the caller's modifier.
            if (fullWidth) {
                widthModifier = androidx.compose.foundation.layout.a_2.a;
            }
            // The chain, outer to inner, is: caller modifier plus width; minimum size from
            // MinTouchTarget and the size's minHeight; a focus ring sharing the interaction source
            // and corner radius; alpha; shaped background; then click handling. Clicks are enabled
            // only when enabled is true and loading is false, so a loading button ignores taps.
            g1.p_2 clickableModifier = clickable(androidx.compose.foundation.a_2.a(x1.c_2.f(focusRing(androidx.compose.foundation.layout.a_2.b(actualModifier.e(widthModifier),
                    ThemeDefaults.MinTouchTarget, actualSize.minHeight), actualInteractionSource, actualSize.cornerRadius), alpha),
                    ((n1.r_2) backgroundState.getValue()).a, shape), actualInteractionSource, enabled && !loading, null, onClick, 12);
            // ButtonSemantics is rebuilt only when contentDescription, enabled or loading reported
            // a change (bit 5 of the second word, bits 17 and 23 of the first) or nothing is
            // stored yet. Otherwise the remembered instance is reused.
            int semanticsChanged = ((dirty1All & 0x70) == 32 ? 1 : 0) | ((dirtyAll & 0x70000) == 131072 ? 1 : 0)
                    | ((dirtyAll & 0x1c00000) == 8388608 ? 1 : 0);
            Object semantics = composer.O();
            if (semanticsChanged != 0 || semantics == empty) {
                semantics = new ButtonSemantics(actualDescription, enabled, loading, 0);
                composer.j0(semantics);
            }
            // Semantics are attached around the clickable chain, then padding from the size's
            // horizontalPadding is added.
            g1.p_2 rowModifier = androidx.compose.foundation.layout.a_2.j(n2.n_2.b(clickableModifier, false, (j7.c_2) semantics),
                    actualSize.horizontalPadding, 0.0F, 2);
            d0.o0_2 arrangement = d0.h_2.a;
            float spacing = Dimens.SpaceXs;
            // 54 marks both arguments of the row measure policy as known.
            d0.f1_2 rowPolicy = d0.d1_2.a(d0.h_2.i(g1.c_2.r), g1.c_2.o, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            u0.j1_2 localMap = composer.l();
            g1.p_2 materialized = g1.a_2.c(rowModifier, composer);
            f2.l_2.a.getClass();
            f2.j_2 factory = f2.k_2.b;
            // Node emission order: start the node group, then create the node with the factory
            // when inserting (S is true on first composition) or reuse the existing one. Next set
            // the measure policy, composition locals, compound hash and modifier. The hash is
            // written only when inserting or when the stored value differs.
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            u0.x_2.z(f2.k_2.f, rowPolicy, composer);
            u0.x_2.z(f2.k_2.e, localMap, composer);
            f2.i_2 setHash = f2.k_2.g;
            if (composer.S || !k7.j_2.a(composer.O(), hashCode)) {
                u0.a_2.l(hashCode, composer, hashCode, setHash);
            }
            u0.x_2.z(f2.k_2.d, materialized, composer);
            composer.a0(1586078079);
            composer.a0(1580835204);
            composer.p(false);
            // Primary and Secondary text uses weight u2.t_2.j; every other variant uses u2.t_2.i.
            u2.t_2 weight = actualVariant != primary && actualVariant != secondary ? u2.t_2.i : u2.t_2.j;
            // Font size follows the size ordinal: 0 Small, 1 Medium, 2 Large. Any other ordinal
            // throws.
            int sizeOrdinal = actualSize.ordinal();
            long fontSize;
            if (sizeOrdinal != 0) {
                if (sizeOrdinal != 1) {
                    if (sizeOrdinal != 2) {
                        throw new u6.j_2();
                    }
                    fontSize = TypeScaleIds.Large;
                } else {
                    fontSize = TypeScaleIds.Medium;
                }
            } else {
                fontSize = TypeScaleIds.Small;
            }
            AppTextStyle style = new AppTextStyle(fontSize, 1.2F, weight, 0.0F, 0L, 24);
            long contentColor = ((n1.r_2) contentState.getValue()).a;
            // dirtyAll & 0xe forwards the text slot so Text can skip when the string is unchanged,
            // and 0x36000 pre-marks further slots as known.
            AppText.Text(text, style, null, new n1.r_2(contentColor), 1, 2, 0, null, composer, dirtyAll & 0xe | 0x36000, 452);
            // Closes the group keyed 1586078079; the following p(true) ends the row node started
            // by c0.
            composer.p(false);
            composer.p(true);
        } else {
            // On a skip the unresolved arguments are kept, so the restart lambda passes them on
            // unchanged.
            composer.U();
            actualVariant = variant;
            actualSize = size;
            actualDescription = contentDescription;
            actualInteractionSource = interactionSource;
        }
        // When a restart scope exists, its d lambda re-invokes TextButton with the same changed
        // and defaults values, so defaulted parameters are resolved again on restart.
        u0.n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ButtonLambda2(text, onClick, actualModifier, actualVariant, actualSize, enabled, fullWidth, loading,
                    selected, inverted, actualDescription, actualInteractionSource, changed, changed1, defaults);
        }
    }

    /**
     * Draws a full-width rounded card with inner padding, an optional Label built from title and
     * subtitle, and the caller's content in a column below it.
     */
    public static final void TitledSection(g1.p_2 modifier, String title, boolean highlighted, String subtitle, c1.f_2 content,
            u0.q_2 composer, int changed, int defaults) {
        composer.b0(-1598113666);
        int defaultModifier = defaults & 1;
        int dirtyModifier;
        g1.p_2 actualModifier;
        if (defaultModifier != 0) {
            dirtyModifier = changed | 6;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            // Unlike highlighted, the modifier, title and subtitle are compared with their stored
            // values whenever not defaulted, and the result is OR-ed into the caller's bits.
            dirtyModifier = (composer.f(modifier) ? 4 : 2) | changed;
        }
        int defaultTitle = defaults & 2;
        int dirty;
        String givenTitle;
        if (defaultTitle != 0) {
            dirty = dirtyModifier | 0x30;
            givenTitle = title;
        } else {
            givenTitle = title;
            dirty = dirtyModifier | (composer.f(title) ? 32 : 16);
        }
        int defaultHighlighted = defaults & 4;
        if (defaultHighlighted != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(highlighted) ? 256 : 128;
        }
        int defaultSubtitle = defaults & 8;
        int dirtyAll;
        String actualSubtitle;
        if (defaultSubtitle != 0) {
            dirtyAll = dirty | 0xc00;
            actualSubtitle = subtitle;
        } else {
            actualSubtitle = subtitle;
            dirtyAll = dirty | (composer.f(subtitle) ? 2048 : 1024);
        }
        String actualTitle;
        // Skip test over bit 0 and five slots; the fifth, at bits 13-15, comes only from the
        // caller's changed bits.
        if (composer.R(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            g1.p_2 companion = g1.m_2.a;
            if (defaultModifier != 0) {
                actualModifier = companion;
            }
            // A defaulted title becomes null, which later drops the label row entirely.
            actualTitle = null;
            if (defaultTitle == 0) {
                actualTitle = givenTitle;
            }
            if (defaultHighlighted != 0) {
                highlighted = false;
            }
            if (defaultSubtitle != 0) {
                actualSubtitle = null;
            }
            g1.p_2 fillModifier = actualModifier.e(androidx.compose.foundation.layout.a_2.a);
            long background;
            // Each branch has its own keyed group. Highlighted always uses PrimaryContainer, while
            // the other branch reads DarkThemeLocal: dark gives NeutralPressed and light gives
            // Surface.
            if (highlighted) {
                composer.a0(1811067464);
                composer.p(false);
                background = ColorPalette.PrimaryContainer;
            } else {
                composer.a0(1811067980);
                background = ((Boolean) composer.j(ListItemKt.DarkThemeLocal)).booleanValue() ? ColorPalette.NeutralPressed
                        : ColorPalette.Surface;
                composer.p(false);
            }
            g1.p_2 backgroundModifier = androidx.compose.foundation.a_2.a(fillModifier, background, h0.c_2.a(Dimens.RadiusLg));
            float horizontal = Dimens.SpaceLg;
            float top = Dimens.SpaceSm;
            float bottom = Dimens.SpaceXs;
            // Padding is SpaceLg left and right, SpaceSm on top and SpaceXs below. The background
            // sits before it in the chain, so it covers the padded area.
            g1.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(backgroundModifier, horizontal, top, horizontal, bottom);
            d0.w_2 columnPolicy = d0.u_2.a(d0.h_2.b, g1.c_2.q, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            u0.j1_2 localMap = composer.l();
            g1.p_2 materialized = g1.a_2.c(paddedModifier, composer);
            f2.l_2.a.getClass();
            f2.j_2 factory = f2.k_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            u0.x_2.z(f2.k_2.f, columnPolicy, composer);
            u0.x_2.z(f2.k_2.e, localMap, composer);
            f2.i_2 setHash = f2.k_2.g;
            if (composer.S || !k7.j_2.a(composer.O(), hashCode)) {
                u0.a_2.l(hashCode, composer, hashCode, setHash);
            }
            u0.x_2.z(f2.k_2.d, materialized, composer);
            // Distinct group keys for the title and no-title branches keep the slot table aligned
            // when a title appears or disappears; p(false) closes whichever group was opened.
            if (actualTitle != null) {
                composer.a0(-1539127453);
                g1.p_2 labelModifier = androidx.compose.foundation.layout.a_2.j(companion, 0.0F, bottom, 1);
                // Shifting by three moves the title slot into Label's first slot and the subtitle
                // slot into its third, and 0x30 marks the label modifier as known. The label's
                // bottom padding is SpaceXs.
                int shifted = dirtyAll >> 3;
                Label(actualTitle, labelModifier, actualSubtitle, composer, shifted & 0x380 | (shifted & 0xe | 0x30), 8);
            } else {
                composer.a0(-470722802);
            }
            composer.p(false);
            Integer integer = 54;
            // content runs in the column scope d0.x_2.a with changed flags 54, then p(true) ends
            // the column node.
            content.e(d0.x_2.a, composer, integer);
            composer.p(true);
        } else {
            composer.U();
            actualTitle = givenTitle;
        }
        u0.n1_2 scope = composer.t();
        if (scope != null) {
            // The restart lambda receives the resolved modifier and title but the original
            // defaults mask, so defaults are applied again on restart.
            scope.d = new ListItemWrapper(actualModifier, actualTitle, highlighted, actualSubtitle, content, changed, defaults);
        }
    }

    /**
     * Draws a touch target containing a rounded PrimaryContainer badge with the label text,
     * clicked through onClick. description reaches only the semantics block, not visible text.
     */
    public static final void ActionRow(String label, String description, boolean enabled, j7.a_2 onClick, u0.q_2 composer,
            int changed) {
        composer.b0(-1185467582);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(description) ? 32 : 16;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        // Skip test over bit 0 and the 'same' bits of the label, description and onClick slots
        // (bits 1, 4 and 10).
        if (composer.R(dirty & 1, (dirty & 0x413) != 1042)) {
            Object remembered = composer.O();
            u0.t0_2 empty = u0.m_2.a;
            // The remembered interaction source is shared by the outer clickable and the badge's
            // focus ring, so interactions on the target drive the ring drawn around the badge.
            b0.i_2 interactionSource = (b0.i_2) (remembered == empty ? u0.a_2.e(composer) : remembered);
            float minSize = ThemeDefaults.MinTouchTarget;
            g1.m_2 companion = g1.m_2.a;
            g1.p_2 clickableModifier = clickable(androidx.compose.foundation.layout.a_2.f(companion, minSize, 0.0F, 2),
                    interactionSource, false, null, onClick, 6);
            // QueryBlock is rebuilt only when description reported a change (value 32) or nothing
            // is stored yet.
            int descriptionChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object semantics = composer.O();
            if (descriptionChanged != 0 || semantics == empty) {
                semantics = new QueryBlock(description, 15);
                composer.j0(semantics);
            }
            g1.p_2 semanticsModifier = n2.n_2.b(clickableModifier, false, (j7.c_2) semantics);
            g1.h_2 center = g1.c_2.i;
            d2.n0_2 boxPolicy = d0.n_2.d(center, false);
            int hashCode = Long.hashCode(composer.T);
            u0.j1_2 localMap = composer.l();
            g1.p_2 materialized = g1.a_2.c(semanticsModifier, composer);
            f2.l_2.a.getClass();
            f2.j_2 factory = f2.k_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            // Same node sequence as TextButton; the setters are kept in locals because the nested
            // badge box reuses them.
            f2.i_2 setMeasurePolicy = f2.k_2.f;
            u0.x_2.z(setMeasurePolicy, boxPolicy, composer);
            f2.i_2 setLocalMap = f2.k_2.e;
            u0.x_2.z(setLocalMap, localMap, composer);
            f2.i_2 setHash = f2.k_2.g;
            if (composer.S || !k7.j_2.a(composer.O(), hashCode)) {
                u0.a_2.l(hashCode, composer, hashCode, setHash);
            }
            f2.i_2 setModifier = f2.k_2.d;
            u0.x_2.z(setModifier, materialized, composer);
            g1.p_2 badgeSize = androidx.compose.foundation.layout.a_2.d(companion, Dimens.BadgeSize);
            float radius = Dimens.RadiusMd;
            // Badge chain: sized by BadgeSize, focus ring with RadiusMd, PrimaryContainer
            // background shaped with the same radius, then horizontal padding SpaceSm.
            g1.p_2 badgeModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.a(
                    focusRing(badgeSize, interactionSource, radius), ColorPalette.PrimaryContainer, h0.c_2.a(radius)),
                    Dimens.SpaceSm, 0.0F, 2);
            d2.n0_2 badgePolicy = d0.n_2.d(center, false);
            int badgeHashCode = Long.hashCode(composer.T);
            u0.j1_2 badgeLocalMap = composer.l();
            g1.p_2 badgeMaterialized = g1.a_2.c(badgeModifier, composer);
            // The badge is a second node nested inside the outer box, with its own measure policy,
            // locals and hash but the same factory and setters.
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            u0.x_2.z(setMeasurePolicy, badgePolicy, composer);
            u0.x_2.z(setLocalMap, badgeLocalMap, composer);
            if (composer.S || !k7.j_2.a(composer.O(), badgeHashCode)) {
                u0.a_2.l(badgeHashCode, composer, badgeHashCode, setHash);
            }
            u0.x_2.z(setModifier, badgeMaterialized, composer);
            AppTextStyle style = new AppTextStyle(TypeScaleIds.Caption, 1.47F, null, 0.0F, ColorPalette.TextSecondary, 12);
            long textColor = ColorPalette.Primary;
            // dirty & 0xe forwards the label slot so Text can skip an unchanged label.
            AppText.Text(label, style, null, new n1.r_2(textColor), 1, 2, 0, null, composer, dirty & 0xe | 0x36c00, 452);
            // The first p(true) ends the badge node and the second ends the outer box.
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        u0.n1_2 scope = composer.t();
        if (scope != null) {
            // The restart lambda re-invokes ActionRow with the original arguments and changed
            // bits.
            scope.d = new ComposableCall(label, description, enabled, onClick, changed);
        }
    }
}
