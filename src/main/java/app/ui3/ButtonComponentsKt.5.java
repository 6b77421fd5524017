/*
 * Builds reusable Compose UI pieces: click and focus-ring modifiers, a dismissible banner row, a
 * navigation row, a pill button, a color animation, an open/closed state, a back handler, a
 * repeating pulse and edge-to-edge window setup. Each composable threads one composer through
 * every call, so the sequence of calls on it has to stay the same from one run to the next. Cached
 * values follow one pattern: a stored value is read, and a new one is built and passed to
 * composer.j0 when the stored one equals u0.m_2.a or a keyed input reports a change. The row-based
 * composables repeat one fixed sequence that sets policy, locals, key hash and modifier on the
 * node they emit.
 */
package app.ui3;

import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Holds only static members. QzNavRow and QzPillButton both apply qzFocusRing before qzClickable
 * on one shared interaction, so the focus ring and the pressed styling respond to the same source.
 */
public abstract class ButtonComponentsKt {
    public static final c1.f_2 graphic;
    public static final float[] floatTable;

    /**
     * Each set bit in defaultMask discards an argument: bit 2 forces enabled to true, bit 4
     * selects role 0 instead of 1, and bit 8 drops the label. Every caller here passes 14, so
     * enabled is always true, role is 0 and label is null whatever is passed, such as the false
     * and null in DismissibleBanner.
     */
    public static g1.p_2 qzClickable(g1.p_2 modifier, b0.i_2 interaction, boolean enabled, String label, j7.a_2 onClick, int defaultMask) {
        boolean resolvedEnabled = (defaultMask & 2) != 0 ? true : enabled;
        int role = (defaultMask & 4) != 0 ? 0 : 1;
        String resolvedLabel = (defaultMask & 8) != 0 ? null : label;
        k7.j_2.e("$this$qzClickable", modifier);
        k7.j_2.e("interaction", interaction);
        k7.j_2.e("onClick", onClick);
        // The role int is wrapped in an n2.h_2 and passed with the resolved flag, the label and
        // onClick to androidx.compose.foundation.a_2.b.
        return androidx.compose.foundation.a_2.b(modifier, interaction, resolvedEnabled, resolvedLabel, new n2.h_2(role), onClick);
    }

    /**
     * Lays out one row: banner.icon tinted QzColors.textPrimary, banner.text in the body style,
     * then a close glyph inside a box whose click runs banner.onDismiss. The banner's bits sit in
     * positions 1 to 3 of changed.
     */
    public static final void DismissibleBanner(BannerModel banner, u0.q_2 composer, int changed) {
        composer.b0(-1069410414);
        // Bits 1 to 3 get 4 when composer.f(banner) is true and 2 otherwise. With changed 0 and a
        // false result, dirty is 2, so dirty & 3 equals 2 and the second argument to composer.R is
        // false.
        int dirty = changed | (composer.f(banner) ? 4 : 2);
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            float gutter = Dimens.gutter;
            g1.m_2 base = g1.m_2.a;
            g1.p_2 rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.f(base,
                    gutter, 0.0F, 2), QzColors.surfaceAlt, h0.c_2.a(Dimens.bannerRadius)), Dimens.rowGap, 0.0F, 0.0F, 14);
            g1.g_2 centerVertically = g1.c_2.o;
            d0.o0_2 arrangementDefault = d0.h_2.a;
            d0.f1_2 rowPolicy = d0.d1_2.a(d0.h_2.g(Dimens.space8), centerVertically, composer, 54);
            // The node setup below recurs in every row-based composable: the hash of composer.T,
            // the current locals and the materialized modifier are applied in this fixed order
            // after c0.
            int keyHash = Long.hashCode(composer.T);
            u0.j1_2 locals = composer.l();
            g1.p_2 materialized = g1.a_2.c(rowModifier, composer);
            f2.l_2.a.getClass();
            f2.j_2 nodeFactory = f2.k_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            f2.i_2 setPolicy = f2.k_2.f;
            u0.x_2.z(setPolicy, rowPolicy, composer);
            f2.i_2 setLocals = f2.k_2.e;
            u0.x_2.z(setLocals, locals, composer);
            f2.i_2 setKeyHash = f2.k_2.g;
            // The key hash is written only on the composer.S path or when the stored value differs
            // from keyHash, so a row whose hash has not changed skips the write.
            if (composer.S || !k7.j_2.a(composer.O(), keyHash)) {
                u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            f2.i_2 setModifier = f2.k_2.d;
            u0.x_2.z(setModifier, materialized, composer);
            QzGlyph bannerIcon = banner.icon;
            long textColor = QzColors.textPrimary;
            float iconSize = Dimens.iconSize;
            QzIcons.drawQzIcon(bannerIcon, null, textColor, iconSize, composer, 3456, 18);
            QzTextKt.QzText(banner.text, new QzTextStyle(TypeScaleIds.bodyId, 1.47F, null, 0.0F, 0L, 28),
                    androidx.compose.foundation.layout.a_2.t(base, 0.0F, 200, 1), null, 1, 2, 0, null, composer, 221568, 456);
            // One interaction instance is kept across runs, and a new one from u0.a_2.e is used
            // only when nothing is stored yet, so the close button keeps the same interaction
            // object.
            Object rememberedInteraction = composer.O();
            u0.t0_2 empty = u0.m_2.a;
            b0.i_2 interaction = (b0.i_2) (rememberedInteraction == empty ? u0.a_2.e(composer) : rememberedInteraction);
            // The close box is sized by gutter and calls the banner's onDismiss directly, so the
            // dismissed state stays with the caller.
            g1.p_2 closeModifier = qzClickable(androidx.compose.foundation.layout.a_2.n(base, gutter), interaction, false, null, banner.onDismiss, 14);
            // Equals 1 only when the banner's bits in dirty are exactly 4, for example after
            // composer.f(banner) returned true; a 2 in those bits keeps the stored semantics
            // block.
            int bannerChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object semanticsBlock = composer.O();
            if (bannerChanged != 0 || semanticsBlock == empty) {
                // The block captures banner, so it is rebuilt whenever the banner changes;
                // otherwise it would describe the old banner.
                semanticsBlock = new s4.a_2(4, banner);
                composer.j0(semanticsBlock);
            }
            g1.p_2 closeSemantics = n2.n_2.b(closeModifier, false, (j7.c_2) semanticsBlock);
            d2.n0_2 boxPolicy = d0.n_2.d(g1.c_2.i, false);
            int boxKeyHash = Long.hashCode(composer.T);
            u0.j1_2 boxLocals = composer.l();
            g1.p_2 boxMaterialized = g1.a_2.c(closeSemantics, composer);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            u0.x_2.z(setPolicy, boxPolicy, composer);
            u0.x_2.z(setLocals, boxLocals, composer);
            if (composer.S || !k7.j_2.a(composer.O(), boxKeyHash)) {
                u0.a_2.l(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            u0.x_2.z(setModifier, boxMaterialized, composer);
            QzIcons.drawQzIcon(QzGlyph.Close, null, QzColors.textMuted, iconSize, composer, 3462, 18);
            // There is one p(true) for each of the two c0 sequences above, closing the inner box
            // first and then the row.
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        // The value put in scope.d captures the original changed and banner, not dirty; selector
        // 13 tells it apart from QzNavRow's 14, which uses the same a0.x1_2 class.
        u0.n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new a0.x1_2(changed, 13, banner);
        }
    }

    /**
     * Returns the state from w.d_2.b for target under the label qz-color. The spec uses
     * Easings.ease with a duration of 120, or 0 when reduceMotion is set.
     */
    public static final u0.i2 animateQzColor(long target, u0.q_2 composer) {
        w.p_2 easing = Easings.ease;
        // No transition time when motion is reduced.
        w.e1_2 spec = w.c_2.g(((MotionPrefs) composer.j(MotionLocals.current)).reduceMotion ? 0 : 120, Easings.ease, 2);
        // The converter depends on the color space of target, so it is rebuilt when composer.f
        // reports that space as changed; moving between colors in the same space reuses the stored
        // converter.
        boolean colorSpaceChanged = composer.f(n1.r_2.g(target));
        Object rememberedConverter = composer.O();
        if (colorSpaceChanged || rememberedConverter == u0.m_2.a) {
            o1.c_2 colorSpace = n1.r_2.g(target);
            v.e_2 baseConverter = v.e_2.j;
            f2.a_2 converterFactory = new f2.a_2(18, colorSpace);
            w.f1_2 vectorConverter = new w.f1_2(baseConverter, converterFactory);
            composer.j0(vectorConverter);
            rememberedConverter = vectorConverter;
        }
        w.f1_2 converter = (w.f1_2) rememberedConverter;
        return w.d_2.b(new n1.r_2(target), converter, spec, null, "qz-color", composer, 24576, 8);
    }

    /**
     * Draws a clickable row with row.label filling the remaining width and an arrow glyph at the
     * end; row.onClick runs on click. The label color changes from QzColors.textPrimary to
     * QzColors.panel while pressed is true.
     */
    public static final void QzNavRow(RowModel row, u0.q_2 composer, int changed) {
        composer.b0(-461371382);
        int dirty = (composer.f(row) ? 4 : 2) | changed;
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            Object rememberedInteraction = composer.O();
            b0.i_2 interaction = (b0.i_2) (rememberedInteraction == u0.m_2.a ? u0.a_2.e(composer) : rememberedInteraction);
            // pressed is read from the same interaction that drives the focus ring and the click,
            // so the three respond to the same events.
            u0.i2 pressed = l5.t_2.j(interaction, composer, 6);
            g1.p_2 rowModifier = qzClickable(qzFocusRing(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.a, Spacing.screenHorizontal,
                    0.0F, 2), interaction, Dimens.rowRadius), interaction, false, null, row.onClick, 14);
            g1.g_2 centerVertically = g1.c_2.o;
            d0.o0_2 arrangementDefault = d0.h_2.a;
            d0.f1_2 rowPolicy = d0.d1_2.a(d0.h_2.g(Dimens.rowGap), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            u0.j1_2 locals = composer.l();
            g1.p_2 materialized = g1.a_2.c(rowModifier, composer);
            f2.l_2.a.getClass();
            f2.j_2 nodeFactory = f2.k_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            u0.x_2.z(f2.k_2.f, rowPolicy, composer);
            u0.x_2.z(f2.k_2.e, locals, composer);
            f2.i_2 setKeyHash = f2.k_2.g;
            if (composer.S || !k7.j_2.a(composer.O(), keyHash)) {
                u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            u0.x_2.z(f2.k_2.d, materialized, composer);
            String label = row.label;
            QzTextStyle style = new QzTextStyle(TypeScaleIds.captionId, 1.47F, null, 0.0F, 0L, 28);
            if (!(1.0F > 0.0)) {
                e0.a_2.a("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill set to true makes the label take all the width left over
            // after the arrow icon and the Dimens.rowGap spacing.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            long textColor = ((Boolean) pressed.getValue()).booleanValue() ? QzColors.panel : QzColors.textPrimary;
            QzTextKt.QzText(label, style, element, new n1.r_2(textColor), 1, 2, 0, null, composer, 221184, 448);
            composer.a0(556079540);
            composer.p(false);
            QzIcons.drawQzIcon(QzGlyph.ArrowRight, null, QzColors.textMuted, Dimens.iconSize, composer, 3462, 18);
            composer.p(true);
        } else {
            composer.U();
        }
        u0.n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new a0.x1_2(changed, 14, row);
        }
    }

    /**
     * Makes the activity lay out behind both system bars: it builds one style per bar, picks an
     * implementation for the running API level and applies it to the window and its decor view.
     */
    public static final void enableEdgeToEdge(d.p_2 activity) {
        a0.f_2 statusDetector;
        // Both styles take a detector built with a0.f_2(22), and each detector then receives the
        // decor view's resources through j.
        d.j0_2 statusBarStyle = new d.j0_2(statusDetector = new a0.f_2(22));
        a0.f_2 navigationDetector;
        d.j0_2 navigationBarStyle = new d.j0_2(navigationDetector = new a0.f_2(22));
        int defaultScrim = d.r_2.a;
        View decorView = activity.getWindow().getDecorView();
        k7.j_2.d("getDecorView(...)", decorView);
        Resources resources = decorView.getResources();
        k7.j_2.d("getResources(...)", resources);
        statusDetector.j(resources);
        Boolean darkResult = Boolean.TRUE;
        // Both dark flags are taken from Boolean.TRUE, so each one is true on every call.
        boolean statusBarDark = darkResult;
        Resources navigationResources = decorView.getResources();
        k7.j_2.d("getResources(...)", navigationResources);
        navigationDetector.j(navigationResources);
        boolean navigationBarDark = darkResult;
        int sdk = Build.VERSION.SDK_INT;
        // Pick the implementation matching the running API level.
        k5.d0_2 impl;
        // The thresholds are checked from the highest down, so API 34 gets d.w_2, API 27 falls
        // through to d.t_2, and anything below 26 gets d.s_2.
        if (sdk >= 30) {
            impl = new d.w_2();
        } else if (sdk >= 29) {
            impl = new d.v_2();
        } else if (sdk >= 28) {
            impl = new d.u_2();
        } else if (sdk >= 26) {
            impl = new d.t_2();
        } else {
            impl = new d.s_2();
        }
        Window window = activity.getWindow();
        k7.j_2.d("getWindow(...)", window);
        // Z receives both styles, the window, its decor view and the two dark flags; p then runs
        // on the window, which is fetched again afterwards.
        impl.Z(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
        Window adjustedWindow = activity.getWindow();
        k7.j_2.d("getWindow(...)", adjustedWindow);
        impl.p(adjustedWindow);
    }

    /**
     * Each parameter owns a 3-bit group in changed: label bits 1-3, description 4-6, icon 7-9,
     * onClick 10-12, clickModifier 13-15 and interaction 16-18. A group left at 0 is filled from
     * composer.f, composer.d or composer.h, taking the upper code (4, 32, 256…) when the call
     * returns true and the lower code (2, 16, 128…) otherwise.
     */
    public static final void QzPillButton(String label, String description, QzGlyph icon, j7.a_2 onClick, g1.p_2 clickModifier, b0.i_2 interaction, u0.q_2 composer, int changed) {
        g1.p_2 customClick = clickModifier;
        composer.b0(-2111327496);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The icon is compared by its ordinal, with null mapped to -1, so switching to or from
            // no icon still counts as a difference.
            dirty |= composer.d(icon == null ? -1 : icon.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(clickModifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(interaction) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the lower bit of every group, and 74898 is the value when every
        // group holds its lower code. With changed 0 and no differences, dirty is
        // 2+16+128+1024+8192+65536 = 74898, so the second argument is false.
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Shifting right by 15 and masking with 0xe moves interaction's group from bits 16-18
            // down to bits 1-3, where the callee reads its first argument.
            u0.i2 pressed = l5.t_2.j(interaction, composer, dirty >> 15 & 0xe);
            float padding = Dimens.buttonPadding;
            g1.m_2 base = g1.m_2.a;
            g1.p_2 padded = androidx.compose.foundation.layout.a_2.f(base, padding, 0.0F, 2);
            float radius = Dimens.buttonRadius;
            // Shrinks slightly while pressed; a supplied click modifier replaces the default click handling.
            g1.p_2 background = androidx.compose.foundation.a_2.a(x1.c_2.f(qzFocusRing(padded, interaction, radius),
                    ((Boolean) pressed.getValue()).booleanValue() ? 0.88F : 1.0F), QzColors.panel, h0.c_2.a(radius))
                    .e(clickModifier == null ? qzClickable(base, interaction, false, null, onClick, 14) : customClick);
            // Set only when description's group equals 32, so the semantics block built from
            // description is reused while the description stays the same.
            int descriptionChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object semanticsBlock = composer.O();
            if (descriptionChanged != 0 || semanticsBlock == u0.m_2.a) {
                semanticsBlock = new fa.s1_2(description, 10);
                composer.j0(semanticsBlock);
            }
            g1.p_2 content = androidx.compose.foundation.layout.a_2.j(n2.n_2.b(background, false, (j7.c_2) semanticsBlock), Dimens.space20, 0.0F, 2);
            g1.g_2 centerVertically = g1.c_2.o;
            d0.o0_2 arrangementDefault = d0.h_2.a;
            d0.f1_2 rowPolicy = d0.d1_2.a(d0.h_2.g(Dimens.space8), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            u0.j1_2 locals = composer.l();
            g1.p_2 materialized = g1.a_2.c(content, composer);
            f2.l_2.a.getClass();
            f2.j_2 nodeFactory = f2.k_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            u0.x_2.z(f2.k_2.f, rowPolicy, composer);
            u0.x_2.z(f2.k_2.e, locals, composer);
            f2.i_2 setKeyHash = f2.k_2.g;
            if (composer.S || !k7.j_2.a(composer.O(), keyHash)) {
                u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            u0.x_2.z(f2.k_2.d, materialized, composer);
            // The icon and no-icon branches use different keys so the two layouts stay apart, and
            // both are closed by the same p(false) below.
            if (icon != null) {
                composer.a0(1259403722);
                // dirty >> 6 & 0xe moves the icon's group from bits 7-9 down to bits 1-3 and
                // combines it with the fixed flags 0xd80.
                QzIcons.drawQzIcon(icon, null, QzColors.ink, 18, composer, dirty >> 6 & 0xe | 0xd80, 18);
            } else {
                composer.a0(375380206);
            }
            composer.p(false);
            QzTextStyle style = new QzTextStyle(TypeScaleIds.captionId, 1.2F, u2.t_2.j, 0.0F, 0L, 24);
            long ink = QzColors.ink;
            // dirty & 0xe passes label's own group through unchanged.
            QzTextKt.QzText(label, style, null, new n1.r_2(ink), 1, 0, 0, null, composer, dirty & 0xe | 0x6c30, 484);
            composer.p(true);
        } else {
            composer.U();
        }
        u0.n1_2 scope = composer.t();
        if (scope != null) {
            // Captures all six arguments and the original changed, so a later run can repeat the
            // call with the same inputs.
            scope.d = new d0.h0_2(label, description, icon, onClick, clickModifier, interaction, changed);
        }
    }

    /**
     * Wraps modifier with a FocusRingFactory holding interaction and radius through g1.a_2.a.
     * Callers share that interaction with their click modifier, so the ring follows the same
     * events as the click.
     */
    public static final g1.p_2 qzFocusRing(g1.p_2 modifier, b0.i_2 interaction, float radius) {
        k7.j_2.e("$this$qzFocusRing", modifier);
        k7.j_2.e("interaction", interaction);
        return g1.a_2.a(modifier, new FocusRingFactory(interaction, radius));
    }

    /**
     * Looks up the window through the hosting view's parent and attaches an effect built from it.
     * If the parent is not a g3.u_2, window stays null and the effect is keyed on null.
     */
    public static final void WindowEffect(int changed, u0.q_2 composer) {
        composer.b0(-1267610097);
        if (composer.R(changed & 1, changed != 0)) {
            ViewParent parent = ((View) composer.j(AndroidCompositionLocals_androidKt.f)).getParent();
            boolean hasWindowProvider = parent instanceof g3.u_2;
            Window window = null;
            g3.u_2 provider;
            if (hasWindowProvider) {
                provider = (g3.u_2) parent;
            } else {
                provider = null;
            }
            if (provider != null) {
                // The provider is read as a g3.s_2, so any g3.u_2 parent that reaches this line
                // must also be a g3.s_2.
                window = ((g3.s_2) provider).m;
            }
            boolean windowChanged = composer.h(window);
            Object effect = composer.O();
            // A new s4.a_2 is stored when composer.h reports a different window, so the effect
            // always holds the current one.
            if (windowChanged || effect == u0.m_2.a) {
                effect = new s4.a_2(5, window);
                composer.j0(effect);
            }
            u0.x_2.c(window, (j7.c_2) effect, composer);
        } else {
            composer.U();
        }
        u0.n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new q2.y_2(changed, 10);
        }
    }

    /**
     * Returns the current OpenState from a state object created once from the first value of open.
     * Later values of open reach it only through the d4.d0_2 effect keyed on open, with a duration
     * of 180, or 0 with reduced motion.
     */
    public static final OpenState rememberOpenState(boolean open, u0.q_2 composer, int changed) {
        Object remembered = composer.O();
        u0.t0_2 empty = u0.m_2.a;
        if (remembered == empty) {
            remembered = u0.x_2.t(open ? OpenState.Open : OpenState.Closed);
            composer.j0(remembered);
        }
        u0.x0_2 state = (u0.x0_2) remembered;
        w.p_2 easing = Easings.ease;
        boolean reduceMotion = ((MotionPrefs) composer.j(MotionLocals.current)).reduceMotion;
        boolean unchanged = false;
        int animationMillis;
        if (reduceMotion) {
            animationMillis = 0;
        } else {
            animationMillis = 180;
        }
        Boolean key = open;
        // The decision depends on open's group in changed. Group 0 gives 0 ^ 6 = 6, which is above
        // 4, so composer.g(open) decides. Group 4 gives 2 and skips that query, but (changed & 6)
        // == 4 forces true. Group 2 gives 4 and leaves the result false.
        boolean openChanged = (changed & 0xe ^ 6) > 4 && composer.g(open) || (changed & 6) == 4 ? true : unchanged;
        // ORing in composer.d(animationMillis) also rebuilds the effect when reduced motion is
        // toggled, so the stored block never keeps an old duration.
        boolean effectChanged = composer.d(animationMillis) | openChanged;
        Object effect = composer.O();
        if (effectChanged || effect == empty) {
            effect = new d4.d0_2(open, animationMillis, state, null);
            composer.j0(effect);
        }
        u0.x_2.e((j7.e_2) effect, key, composer);
        return (OpenState) state.getValue();
    }

    /**
     * Passes enabled and onBack to m7.a_2.G. onBack's group is filled from the composer only when
     * the caller left it at 0, while enabled's group is always ORed with the result of composer.g.
     */
    public static final void QzBackHandler(boolean enabled, j7.a_2 onBack, u0.q_2 composer, int changed) {
        k7.j_2.e("onBack", onBack);
        composer.b0(16331808);
        int dirty = (composer.g(enabled) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onBack) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the lower bit of both groups, and 18 is 2 + 16, both groups at
        // their lower code. dirty & 0x7e then passes both groups, bits 1-6, to the callee.
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            m7.a_2.G(enabled, onBack, composer, dirty & 0x7e);
        } else {
            composer.U();
        }
        u0.n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new e.e_2(enabled, onBack, changed, 1);
        }
    }

    /**
     * Returns a float state for a repeating pulse, and bit 1 of defaultMask resets offsetMillis to
     * 0. Otherwise the result is a looping keyframe animation shifted by the offset.
     */
    public static final u0.i2 rememberPulse(int offsetMillis, u0.q_2 composer, int defaultMask) {
        Float one = 1.0F;
        composer.a0(-1967245682);
        if ((defaultMask & 1) != 0) {
            offsetMillis = 0;
        }
        u0.j2_2 motionLocal = MotionLocals.current;
        boolean reduceMotion = ((MotionPrefs) composer.j(motionLocal)).reduceMotion;
        u0.t0_2 empty = u0.m_2.a;
        // With reduced motion the value stays fixed instead of animating.
        if (reduceMotion) {
            composer.a0(-1387292428);
            composer.p(false);
            composer.a0(-1387264951);
            // The fixed state is stored once and returned on every reduced-motion run, so callers
            // always get the same object.
            Object remembered = composer.O();
            if (remembered == empty) {
                remembered = new u0.b1_2(1.0F);
                composer.j0(remembered);
            }
            u0.b1_2 fixedState = (u0.b1_2) remembered;
            composer.p(false);
            composer.p(false);
            return fixedState;
        }
        composer.a0(-737487436);
        ((MotionPrefs) composer.j(motionLocal)).getClass();
        composer.p(false);
        composer.a0(-1389999244);
        composer.p(false);
        w.p_2 easing = Easings.ease;
        // The transition, keyframe builder and animation are each stored once and created only on
        // the first run, while transition.a(0, composer) runs every time.
        Object rememberedTransition = composer.O();
        if (rememberedTransition == empty) {
            rememberedTransition = new w.z_2();
            composer.j0(rememberedTransition);
        }
        w.z_2 transition = (w.z_2) rememberedTransition;
        transition.a(0, composer);
        Object rememberedKeyframes = composer.O();
        if (rememberedKeyframes == empty) {
            rememberedKeyframes = new r7.l_2(15);
            composer.j0(rememberedKeyframes);
        }
        j7.c_2 keyframes = (j7.c_2) rememberedKeyframes;
        w.b0_2 keyframesConfig = new w.b0_2();
        keyframes.j(keyframesConfig);
        w.c0_2 keyframesSpec = new w.c0_2(keyframesConfig);
        // Negative start offset shifts the phase within the 1800 ms cycle.
        long startOffset = (offsetMillis % 1800 + 1800) % 1800 * -1;
        w.w_2 repeatSpec = new w.w_2(keyframesSpec, startOffset);
        Object rememberedAnimation = composer.O();
        if (rememberedAnimation == empty) {
            // The animation starts with 1.0 as both of its values; later specs reach it through
            // the update block below instead of by creating a new animation.
            rememberedAnimation = new w.x_2(transition, one, one, repeatSpec);
            composer.j0(rememberedAnimation);
        }
        w.x_2 animation = (w.x_2) rememberedAnimation;
        boolean specChanged = composer.h(repeatSpec);
        Object updateBlock = composer.O();
        if (specChanged || updateBlock == empty) {
            ob.l0_2 update = new ob.l0_2(one, animation, one, repeatSpec, 13);
            composer.j0(update);
            updateBlock = update;
        }
        u0.x_2.g((j7.a_2) updateBlock, composer);
        boolean transitionChanged = composer.h(transition);
        Object disposeBlock = composer.O();
        if (transitionChanged || disposeBlock == empty) {
            // The block pairs transition and animation and is passed to u0.x_2.c keyed by
            // animation; it is rebuilt when composer.h reports a different transition.
            disposeBlock = new EffectLambdas(13, transition, animation);
            composer.j0(disposeBlock);
        }
        u0.x_2.c(animation, (j7.c_2) disposeBlock, composer);
        composer.p(false);
        return animation;
    }
}
