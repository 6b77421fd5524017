/*
 * Draws app icons and the app mark as Compose Image elements. drawIcon turns an IconType's path
 * shapes into an ImageVector and keeps it in a static cache keyed by icon and size. It applies the
 * tint as a color filter and mirrors auto-mirrored icons in right-to-left layouts. drawMark shows
 * the mark drawable with optional accessibility text. Both build dirty flags from changed and
 * defaults, skip the body when nothing changed, and register a wrapper holding their arguments
 * with the restart scope.
 */
package app.ui3;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import u0.KotlinCalls;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.PathParser;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import app.store.OpAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import sayit.text.UiLambda;

import xyz.obvinex.sayit.R;

public abstract class IconsKt {
    // Built icon vectors, keyed by icon and size.
    public static final HashMap cache = new HashMap<>();

    /**
     * The defaults bits 2, 4 and 8 mean modifier, color and size were omitted; they are then
     * replaced by g1.m_2.a, Updater.iconColor and Dimens2.sizeSmallAlias2. Each parameter's state
     * sits in changed under masks 6, 0x30, 0x180 and 0xc00. When the caller left a slot empty, the
     * composer compares the value and records 4 if it changed or 2 if not.
     */
    public static final void drawIcon(IconType icon, Modifier modifier, long color, float size, Composer composer, int changed, int defaults) {
        k7.j_2.e("name", icon);
        composer.startRestartGroup(-2002888388);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }
        int sizeDefault = defaults & 8;
        if (sizeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(size) ? 2048 : 1024;
        }
        int dirty2 = dirty | 0x6000;
        boolean mirror = true;
        // The body may be skipped only when every masked slot reports unchanged and bit 0 is
        // clear, which gives exactly 0x2492 (9362). For example, if color changed, its slot holds
        // 4 instead of 2, bit 7 is clear and the body runs.
        if (composer.shouldExecute((dirty2 & 0x2493) != 9362, dirty2 & 1)) {
            if (modifierDefault != 0) {
                modifier2 = g1.m_2.a;
            }
            if (colorDefault != 0) {
                color = Updater.iconColor;
            }
            if (sizeDefault != 0) {
                size = Dimens2.sizeSmallAlias2;
            }
            // Auto-mirrored icons are flipped in right-to-left layouts.
            if (icon.autoMirror) {
                composer.startReplaceGroup(-630386333);
                ProvidableCompositionLocal scaleLocal = AnimationScaleProvider.AnimatorScaleLocal;
                if (composer.consume(CompositionLocalsKt.getLocalLayoutDirection()) != LayoutDirection.Rtl) {
                    // mirror stays true only when the icon is auto-mirrored and the layout
                    // direction is Rtl.
                    mirror = false;
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1932861394);
                composer.endReplaceGroup();
                mirror = false;
            }
            ImageVector vector;
            // Access is synchronized because every caller of drawIcon shares the static map. Color
            // is not part of the key and is applied later through colorFilter, so one cached
            // vector serves every tint. Entries are never removed, so the map keeps one vector per
            // distinct icon and size drawn.
            synchronized (cache) {
                u6.l_2 key = new u6.l_2(icon, Float.valueOf(size));
                Object cached = cache.get(key);
                if (cached == null) {
                    // Scales Dimens2.size1Point4 by 16 over size, 16 matching the 16F values
                    // passed to the builder. For example, size 32 halves the width in path units,
                    // while size 16 leaves it unchanged.
                    float strokeWidth = Dimens2.size1Point4 * 16.0F / size;
                    ImageVector.Builder builder = t1.d_2.of("qz-".concat(icon.iconName), size, size, 16.0F, 16.0F, 0L, 0, false, 224);
                    for (IconShape shape : (List<IconShape>) icon.pathData) {
                        List pathNodes = new PathParser().parsePathString(shape.path).toNodes();
                        // Solid shapes pass n1.j0_2.of(n1.p_2.b) as the fill with no stroke;
                        // outlined shapes pass it as the stroke, with strokeWidth.
                        if (shape.solid) {
                            t1.d_2.a(builder, pathNodes, n1.j0_2.of(n1.p_2.b), null, 0.0F, 16374);
                        } else {
                            t1.d_2.a(builder, pathNodes, null, n1.j0_2.of(n1.p_2.b), strokeWidth, 15454);
                        }
                    }
                    cached = builder.build();
                    cache.put(key, cached);
                }
                vector = (ImageVector) cached;
            }
            ColorFilter colorFilter = KotlinCalls.tint(color, 5);
            Modifier sizedModifier = androidx.compose.foundation.layout.a_2.r(modifier2, size);
            Modifier mirrorModifier;
            if (mirror) {
                composer.startReplaceGroup(-630378726);
                Object remembered = composer.rememberedValue();
                // The lambda is created once and kept in the composer's slot, so recompositions
                // reuse the same instance.
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new UiLambda(17);
                    composer.updateRememberedValue(remembered);
                }
                mirrorModifier = androidx.compose.ui.graphics.a_2.a((j7.c_2) remembered);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-630377596);
                composer.endReplaceGroup();
                mirrorModifier = g1.m_2.a;
            }
            Modifier mirroredModifier = sizedModifier.then(mirrorModifier);
            composer.startReplaceGroup(-630373421);
            Modifier.Companion emptyModifier = g1.m_2.a;
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == Composer.Companion.getEmpty()) {
                semanticsBlock = new UiLambda(18);
                composer.updateRememberedValue(semanticsBlock);
            }
            // clearAndSetSemantics replaces the image's semantics with only what the remembered
            // block sets, consistent with the null content description given to Image.
            Modifier semanticsModifier = SemanticsModifierKt.clearAndSetSemantics(emptyModifier, (Function1) semanticsBlock);
            composer.endReplaceGroup();
            Modifier finalModifier = mirroredModifier.then(semanticsModifier);
            ImageKt.Image(VectorPainterKt.rememberVectorPainter(vector, composer, 0), null, finalModifier, g1.c_2.i, ContentScale.Companion.getFit(), 1.0F, colorFilter, composer, 56, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives modifier, color and size as they stand after defaults
            // were applied, along with the original changed and defaults flags.
            scope.updateScope((Function2) new ComposeWrapper7(icon, modifier2, color, size, changed, defaults));
        }
    }

    /**
     * Only modifier, at defaults bit 2, has a default, and it is replaced by g1.m_2.a. The
     * composer never compares size, so its slot reflects only what the caller put in changed.
     */
    public static final void drawMark(float size, Modifier modifier, String label, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1326593100);
        int modifierDefault = defaults & 2;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 0x30;
        } else {
            dirty = (composer.changed(modifier) ? 32 : 16) | changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(label) ? 256 : 128;
        }
        // Skipping needs bits 1, 4 and 7 set and bit 0 clear in the masked value, that is, exactly
        // 0x92 (146).
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier.Companion emptyModifier = g1.m_2.a;
            if (modifierDefault != 0) {
                modifier = emptyModifier;
            }
            Painter painter = io.sentry.config.a_2.K(R.drawable.qz_mark, composer);
            Modifier sizedModifier = androidx.compose.foundation.layout.a_2.r(modifier, size);
            Object emptyValue = Composer.Companion.getEmpty();
            Modifier semanticsModifier;
            if (label != null) {
                composer.startReplaceGroup(-749308825);
                // True when the label slot reports a change, since 4 in that slot gives 256. The
                // remembered OpAction is then rebuilt so it carries the new label.
                boolean labelChanged = (dirty & 0x380) == 256;
                Object remembered = composer.rememberedValue();
                if (labelChanged || remembered == emptyValue) {
                    remembered = new OpAction(label, 13);
                    composer.updateRememberedValue(remembered);
                }
                semanticsModifier = SemanticsModifierKt.semantics(emptyModifier, false, (Function1) remembered);
            } else {
                // Without a label, the mark's semantics are replaced with only what the remembered
                // UiLambda(19) sets.
                composer.startReplaceGroup(-749306493);
                Object remembered = composer.rememberedValue();
                if (remembered == emptyValue) {
                    remembered = new UiLambda(19);
                    composer.updateRememberedValue(remembered);
                }
                semanticsModifier = SemanticsModifierKt.clearAndSetSemantics(emptyModifier, (Function1) remembered);
            }
            // This single endReplaceGroup closes whichever group the branch above opened.
            composer.endReplaceGroup();
            ImageKt.Image(painter, null, sizedModifier.then(semanticsModifier), null, null, 0.0F, null, composer, 48, 120);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ComposeWrapper9(size, modifier, label, changed, defaults));
        }
    }
}
