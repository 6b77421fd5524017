/*
 * The kinds of app.upload.TokenProvider that no file of the program creates, moved out verbatim:
 * 2 and 7 (a random number; 7 was the retry jitter of the older app/recording/OutboxProcessor.kt),
 * 3 to 5 (list serializers of the older app/upload/PreparedPart.java, over a class Unused that no
 * file declares), 12 and 13 (reads of two composition locals), 17 (a markdown parser over the
 * commonmark short names), 21 to 24 (the theme's token tables, whose
 * Dimens, TextSizes and Easings names no file declares) and 26 with its only constructor. Each
 * joins TokenProvider.java again once a file creates it and its classes compile; until then this
 * file stays out of the build (README).
 */
package app.upload;

import java.util.List;

import app.ui3.ColorTokens;
import app.ui3.Dimens;
import app.ui3.DragThreshold;
import app.ui3.Easings;
import app.ui3.TextSizes;

/**
 * One class stands for many zero-argument producers: the kind chosen at construction picks, in b,
 * which value is built, so adding a producer means adding a case here and having a caller pass its
 * number; the object holds no other state.
 */
public final class TokenProviderAppRoles implements j7.a_2 {
    /**
     * Set once by either constructor and never changed; b reads it on every call, so one instance
     * always yields the same kind of value, and the serializer and parser kinds build a new object
     * each time.
     */
    public final int kind;

    /**
     * Takes the kind as given with no range check; a number without a case fails only later, when
     * b throws.
     */
    public TokenProviderAppRoles(int i) {
        this.kind = i;
    }

    @Override
    public final Object b() {
        // Copied to a local before the switch; the same local becomes the exception message for an
        // unknown kind.
        int kind = this.kind;
        // u6.b0_2.a held as a kotlin.Unit; only kind 26 returns it, and every other case returns
        // its own value or null.
        kotlin.Unit it = u6.b0_2.a;
        switch (kind) {
            // Kinds 2 and 7 run the same body and hand back whatever n7.c_2.e.c() returns on this
            // call.
            case 2: return n7.c_2.e.c();
            // Kinds 3, 4 and 5 are identical: each call builds a new ArrayListSerializer over
            // Unused.INSTANCE, so two calls never share one serializer object.
            case 3: return new kotlinx.serialization.internal.ArrayListSerializer(Unused.INSTANCE);
            case 4: return new kotlinx.serialization.internal.ArrayListSerializer(Unused.INSTANCE);
            case 5: return new kotlinx.serialization.internal.ArrayListSerializer(Unused.INSTANCE);
            case 7: return n7.c_2.e.c();
            // Cases 12-14 only read the local, which initialises its holder.
            case 12: {
                // The read into slot is the whole effect; the case always returns null, not the
                // local or its value.
                u0.z_2 slot = o4.a_2.a;
                return null;
            }
            case 13: {
                // Same as kind 12 but over p0.g_2.a, and again returns null.
                u0.z_2 slot = p0.g_2.a;
                return null;
            }
            // Builds a parser in steps: fill a fresh s9.a_2 options object from a fixed two-rule
            // list, then pass the filled options to the s9.b_2 constructor, so the options are
            // complete before the parser is made from them.
            case 17: {
                s9.a_2 options = new s9.a_2();
                // The rule list is fixed: two j9.b_2, built with 1 and 0, so the loop below always
                // sees exactly these two rules.
                List<i9.a_2> dsl = v6.l_2.M0(new i9.a_2[]{new j9.b_2(1), new j9.b_2(0)});
                // Rules that are not j9.b_2 would be skipped; for each j9.b_2 its field a picks
                // the target list, so a = 0 feeds options.c and any other value, such as 1 or 2,
                // feeds options.a.
                for (i9.a_2 rule : dsl) if (rule instanceof j9.b_2) switch (((j9.b_2) (rule)).a) {
                    case 0: {
                        // Each matching rule adds a new k9.a_2, so two rules with a = 0 would add
                        // two.
                        options.c.add(new k9.a_2());
                        break;
                    }
                    default: {
                        // Every non-zero a adds one m9.a_2 built with 0 to options.a.
                        options.a.add(new m9.a_2(0));
                        break;
                    }
                }
                // Built after the loop, so it sees both additions; a new parser is returned on
                // every call.
                s9.b_2 parser = new s9.b_2(options);
                return parser;
            }
            case 21: {
                // Colour table: each u6.l_2 pairs a token name with its ColorTokens value wrapped
                // in n1.p_2, in the order listed, and the whole array goes to v6.v_2.X; each new
                // name needs its own ColorTokens constant.
                return v6.v_2.X(new u6.l_2[]{new u6.l_2("void", new n1.p_2(ColorTokens.VOID)), new u6.l_2("surface", new n1.p_2(ColorTokens.SURFACE)), new u6.l_2("well", new n1.p_2(ColorTokens.WELL)), new u6.l_2("surface-elevated", new n1.p_2(ColorTokens.SURFACE_ELEVATED)), new u6.l_2("inline-code", new n1.p_2(ColorTokens.INLINE_CODE)), new u6.l_2("scroll-thumb", new n1.p_2(ColorTokens.SCROLL_THUMB)), new u6.l_2("scroll-thumb-hover", new n1.p_2(ColorTokens.SCROLL_THUMB_HOVER)), new u6.l_2("glass-nav", new n1.p_2(ColorTokens.GLASS_NAV)), new u6.l_2("glass-nav-reading", new n1.p_2(ColorTokens.GLASS_NAV_READING)), new u6.l_2("glass", new n1.p_2(ColorTokens.GLASS)), new u6.l_2("glass-control", new n1.p_2(ColorTokens.GLASS_CONTROL)), new u6.l_2("glass-bar", new n1.p_2(ColorTokens.GLASS_BAR)), new u6.l_2("ink", new n1.p_2(ColorTokens.INK)), new u6.l_2("ink-bright", new n1.p_2(ColorTokens.INK_BRIGHT)), new u6.l_2("ink-soft", new n1.p_2(ColorTokens.INK_SOFT)), new u6.l_2("ink-support", new n1.p_2(ColorTokens.INK_SUPPORT)), new u6.l_2("ink-subtle", new n1.p_2(ColorTokens.INK_SUBTLE)), new u6.l_2("ink-secondary", new n1.p_2(ColorTokens.INK_SECONDARY)), new u6.l_2("ink-quiet", new n1.p_2(ColorTokens.INK_QUIET)), new u6.l_2("ink-muted", new n1.p_2(ColorTokens.INK_MUTED)), new u6.l_2("ink-invert", new n1.p_2(ColorTokens.INK_INVERT)), new u6.l_2("line-ghost", new n1.p_2(ColorTokens.LINE_GHOST)), new u6.l_2("hairline", new n1.p_2(ColorTokens.HAIRLINE)), new u6.l_2("border", new n1.p_2(ColorTokens.BORDER)), new u6.l_2("line-frame", new n1.p_2(ColorTokens.LINE_FRAME)), new u6.l_2("line-rail", new n1.p_2(ColorTokens.LINE_RAIL)), new u6.l_2("line-control", new n1.p_2(ColorTokens.LINE_CONTROL)), new u6.l_2("border-strong", new n1.p_2(ColorTokens.BORDER_STRONG)), new u6.l_2("line-mark", new n1.p_2(ColorTokens.LINE_MARK)), new u6.l_2("line-hover", new n1.p_2(ColorTokens.LINE_HOVER)), new u6.l_2("fill-hover", new n1.p_2(ColorTokens.FILL_HOVER)), new u6.l_2("fill-press", new n1.p_2(ColorTokens.FILL_PRESS)), new u6.l_2("fill-selected", new n1.p_2(ColorTokens.FILL_SELECTED)), new u6.l_2("fill-current", new n1.p_2(ColorTokens.FILL_CURRENT)), new u6.l_2("fill-active", new n1.p_2(ColorTokens.FILL_ACTIVE)), new u6.l_2("ice", new n1.p_2(ColorTokens.ICE)), new u6.l_2("ice-glow", new n1.p_2(ColorTokens.ICE_GLOW)), new u6.l_2("amber", new n1.p_2(ColorTokens.AMBER)), new u6.l_2("amber-glow", new n1.p_2(ColorTokens.AMBER_GLOW)), new u6.l_2("signal-positive", new n1.p_2(ColorTokens.SIGNAL_POSITIVE)), new u6.l_2("signal-attention", new n1.p_2(ColorTokens.SIGNAL_ATTENTION)), new u6.l_2("signal-neutral", new n1.p_2(ColorTokens.SIGNAL_NEUTRAL)), new u6.l_2("spectrum-1", new n1.p_2(ColorTokens.SPECTRUM_1)), new u6.l_2("spectrum-2", new n1.p_2(ColorTokens.SPECTRUM_2)), new u6.l_2("spectrum-3", new n1.p_2(ColorTokens.SPECTRUM_3)), new u6.l_2("spectrum-4", new n1.p_2(ColorTokens.SPECTRUM_4)), new u6.l_2("spectrum-5", new n1.p_2(ColorTokens.SPECTRUM_5)), new u6.l_2("spectrum-6", new n1.p_2(ColorTokens.SPECTRUM_6)), new u6.l_2("selection", new n1.p_2(ColorTokens.SELECTION)), new u6.l_2("selection-reading", new n1.p_2(ColorTokens.SELECTION_READING)), new u6.l_2("focus", new n1.p_2(ColorTokens.FOCUS)), new u6.l_2("danger", new n1.p_2(ColorTokens.DANGER)), new u6.l_2("danger-line", new n1.p_2(ColorTokens.DANGER_LINE)), new u6.l_2("signal-danger", new n1.p_2(ColorTokens.SIGNAL_DANGER)), new u6.l_2("scrim", new n1.p_2(ColorTokens.SCRIM))});
            }
            case 22: {
                // Size table in the same shape as kind 21, with each Dimens value wrapped in
                // c3.f_2 rather than n1.p_2; spacing, radius, stroke, blur, icon and app layout
                // names all sit in this one array.
                return v6.v_2.X(new u6.l_2[]{new u6.l_2("measure-lead", new c3.f_2(Dimens.MEASURE_LEAD)), new u6.l_2("measure-section", new c3.f_2(Dimens.MEASURE_SECTION)), new u6.l_2("space-1", new c3.f_2(Dimens.SPACE_1)), new u6.l_2("space-2", new c3.f_2(Dimens.SPACE_2)), new u6.l_2("space-3", new c3.f_2(Dimens.SPACE_3)), new u6.l_2("space-4", new c3.f_2(Dimens.SPACE_4)), new u6.l_2("space-5", new c3.f_2(Dimens.SPACE_5)), new u6.l_2("space-6", new c3.f_2(Dimens.SPACE_6)), new u6.l_2("space-7", new c3.f_2(Dimens.SPACE_7)), new u6.l_2("space-8", new c3.f_2(Dimens.SPACE_8)), new u6.l_2("space-9", new c3.f_2(Dimens.SPACE_9)), new u6.l_2("space-10", new c3.f_2(Dimens.SPACE_10)), new u6.l_2("space-11", new c3.f_2(Dimens.SPACE_11)), new u6.l_2("container", new c3.f_2(Dimens.CONTAINER)), new u6.l_2("container-nav", new c3.f_2(Dimens.CONTAINER_NAV)), new u6.l_2("gutter", new c3.f_2(Dimens.GUTTER)), new u6.l_2("gutter-compact", new c3.f_2(Dimens.GUTTER_COMPACT)), new u6.l_2("nav-height", new c3.f_2(Dimens.NAV_HEIGHT)), new u6.l_2("section-pad", new c3.f_2(Dimens.SECTION_PAD)), new u6.l_2("section-pad-compact", new c3.f_2(Dimens.SECTION_PAD_COMPACT)), new u6.l_2("section-head-gap", new c3.f_2(Dimens.SECTION_HEAD_GAP)), new u6.l_2("read-nav-height", new c3.f_2(Dimens.READ_NAV_HEIGHT)), new u6.l_2("read-sidebar", new c3.f_2(Dimens.READ_SIDEBAR)), new u6.l_2("read-content", new c3.f_2(Dimens.READ_CONTENT)), new u6.l_2("read-paragraph-gap", new c3.f_2(Dimens.READ_PARAGRAPH_GAP)), new u6.l_2("radius-xs", new c3.f_2(Dimens.RADIUS_XS)), new u6.l_2("radius-sm", new c3.f_2(Dimens.RADIUS_SM)), new u6.l_2("radius-md", new c3.f_2(Dimens.RADIUS_MD)), new u6.l_2("radius-lg", new c3.f_2(Dimens.RADIUS_LG)), new u6.l_2("radius-xl", new c3.f_2(Dimens.RADIUS_XL)), new u6.l_2("radius-stage", new c3.f_2(Dimens.RADIUS_STAGE)), new u6.l_2("radius-device", new c3.f_2(Dimens.RADIUS_DEVICE)), new u6.l_2("radius-dot", new c3.f_2(Dimens.RADIUS_DOT)), new u6.l_2("stroke-hair", new c3.f_2(Dimens.STROKE_HAIR)), new u6.l_2("stroke-accent", new c3.f_2(Dimens.STROKE_ACCENT)), new u6.l_2("stroke-trace", new c3.f_2(Dimens.STROKE_TRACE)), new u6.l_2("blur-nav", new c3.f_2(Dimens.BLUR_NAV)), new u6.l_2("blur-nav-reading", new c3.f_2(Dimens.BLUR_NAV_READING)), new u6.l_2("blur-stage", new c3.f_2(Dimens.BLUR_STAGE)), new u6.l_2("icon-stroke", new c3.f_2(Dimens.ICON_STROKE)), new u6.l_2("icon-size", new c3.f_2(Dimens.ICON_SIZE)), new u6.l_2("icon-size-lg", new c3.f_2(Dimens.ICON_SIZE_LG)), new u6.l_2("hit-min", new c3.f_2(Dimens.HIT_MIN)), new u6.l_2("app-gutter", new c3.f_2(Dimens.APP_GUTTER)), new u6.l_2("app-gutter-wide", new c3.f_2(Dimens.APP_GUTTER_WIDE)), new u6.l_2("app-bar-height", new c3.f_2(Dimens.APP_BAR_HEIGHT)), new u6.l_2("app-row-min", new c3.f_2(Dimens.APP_ROW_MIN)), new u6.l_2("app-section-pad", new c3.f_2(Dimens.APP_SECTION_PAD)), new u6.l_2("app-section-pad-wide", new c3.f_2(Dimens.APP_SECTION_PAD_WIDE)), new u6.l_2("app-section-head-gap", new c3.f_2(Dimens.APP_SECTION_HEAD_GAP)), new u6.l_2("app-block-gap", new c3.f_2(Dimens.APP_BLOCK_GAP)), new u6.l_2("app-stack-gap", new c3.f_2(Dimens.APP_STACK_GAP)), new u6.l_2("app-inline-gap", new c3.f_2(Dimens.APP_INLINE_GAP)), new u6.l_2("app-tight-gap", new c3.f_2(Dimens.APP_TIGHT_GAP)), new u6.l_2("app-paragraph-gap", new c3.f_2(Dimens.APP_PARAGRAPH_GAP)), new u6.l_2("app-dialog-width", new c3.f_2(Dimens.APP_DIALOG_WIDTH)), new u6.l_2("app-sheet-width", new c3.f_2(Dimens.APP_SHEET_WIDTH)), new u6.l_2("app-toast-width", new c3.f_2(Dimens.APP_TOAST_WIDTH)), new u6.l_2("app-axis", new c3.f_2(Dimens.APP_AXIS)), new u6.l_2("app-line-max", new c3.f_2(Dimens.APP_LINE_MAX)), new u6.l_2("app-list-min", new c3.f_2(Dimens.APP_LIST_MIN)), new u6.l_2("app-list-max", new c3.f_2(Dimens.APP_LIST_MAX)), new u6.l_2("app-read-max", new c3.f_2(Dimens.APP_READ_MAX)), new u6.l_2("app-aside-min", new c3.f_2(Dimens.APP_ASIDE_MIN)), new u6.l_2("app-aside-max", new c3.f_2(Dimens.APP_ASIDE_MAX)), new u6.l_2("app-layer-max", new c3.f_2(Dimens.APP_LAYER_MAX)), new u6.l_2("app-detail-max", new c3.f_2(Dimens.APP_DETAIL_MAX))});
            }
            case 23: {
                // Text-size table: each TextSizes value is a packed long wrapped in c3.o_2, and
                // several names can share one long, since TextSizes gives TEXT_META and
                // TEXT_CAPTION one step and TEXT_SM and TEXT_UI another.
                return v6.v_2.X(new u6.l_2[]{new u6.l_2("text-display", new c3.o_2(TextSizes.TEXT_DISPLAY)), new u6.l_2("text-monument", new c3.o_2(TextSizes.TEXT_MONUMENT)), new u6.l_2("text-title", new c3.o_2(TextSizes.TEXT_TITLE)), new u6.l_2("text-lead", new c3.o_2(TextSizes.TEXT_LEAD)), new u6.l_2("text-wordmark", new c3.o_2(TextSizes.TEXT_WORDMARK)), new u6.l_2("text-cell-title", new c3.o_2(TextSizes.TEXT_CELL_TITLE)), new u6.l_2("text-body", new c3.o_2(TextSizes.TEXT_BODY)), new u6.l_2("text-sm", new c3.o_2(TextSizes.TEXT_SM)), new u6.l_2("text-ui", new c3.o_2(TextSizes.TEXT_UI)), new u6.l_2("text-control", new c3.o_2(TextSizes.TEXT_CONTROL)), new u6.l_2("text-caption", new c3.o_2(TextSizes.TEXT_CAPTION)), new u6.l_2("text-meta", new c3.o_2(TextSizes.TEXT_META)), new u6.l_2("text-micro", new c3.o_2(TextSizes.TEXT_MICRO)), new u6.l_2("read-h1", new c3.o_2(TextSizes.READ_H1)), new u6.l_2("read-h2", new c3.o_2(TextSizes.READ_H2)), new u6.l_2("read-h3", new c3.o_2(TextSizes.READ_H3)), new u6.l_2("read-body", new c3.o_2(TextSizes.READ_BODY)), new u6.l_2("read-nav", new c3.o_2(TextSizes.READ_NAV)), new u6.l_2("read-label", new c3.o_2(TextSizes.READ_LABEL)), new u6.l_2("read-toc", new c3.o_2(TextSizes.READ_TOC))});
            }
            case 24: {
                // Reading the easing initialises its holder.
                w.p_2 easing = Easings.STANDARD;
                // One boxed 1800 is reused, so duration-feedback and duration-pulse hold the very
                // same Integer object and always carry equal values.
                Integer feedback = Integer.valueOf(1800);
                // Unlike kinds 21 to 23 the values are plain Integers with no wrapper, and the
                // easing read above is not among them: the table holds six durations, from 120 up
                // to 4000.
                return v6.v_2.X(new u6.l_2[]{new u6.l_2("duration-instant", Integer.valueOf(120)), new u6.l_2("duration-fast", Integer.valueOf(150)), new u6.l_2("duration-settle", Integer.valueOf(180)), new u6.l_2("duration-feedback", feedback), new u6.l_2("duration-toast", Integer.valueOf(4000)), new u6.l_2("duration-pulse", feedback)});
            }
            case 26: {
                // Kind 26, reached through the s4.g_2 constructor or by passing 26 to the int one,
                // produces nothing but Unit.
                return it;
            }
            default:
                // Any kind without a case lands here, such as 0, 1, 6, 14 or 25; kind 9, for
                // example, gives an IllegalArgumentException whose message is "9".
                throw new IllegalArgumentException(String.valueOf(kind));
        }
    }

    /**
     * Fixes the kind to 26; the source argument is neither stored nor read, so b's result does not
     * depend on it.
     */
    public TokenProviderAppRoles(s4.g_2 source) {
        this.kind = 26;
    }
}
