/*
 * Draws the mark from a drawable and draws QzIcon values whose path shapes are turned into an
 * image vector on first use. drawQzIcon looks up the vector in the shared cache by icon and size,
 * and builds and stores it under the cache lock when it is absent. It then paints the vector
 * through a tint color filter, adding a graphics layer for autoMirror icons under Rtl. Both
 * methods register a restart object so the composer can call them again with the same arguments.
 */
package app.ui3;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

import app.lambda.ActionLambda;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import k7.Intrinsics;
import xyz.obvinex.sayit.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Composable QZ icons: builds a vector from each icon's path shapes, caches
 * it per icon and size, and draws it tinted.
 *
 * Icons with {@code autoMirror} get a graphics-layer transform when the
 * layout direction is RTL.
 */
public abstract class QzIcons {
    /**
     * Keyed by Pair(icon, size as Float) and holding the built vectors; this class only adds
     * entries, and every access here sits inside synchronized on the map.
     */
    public static final HashMap cache = new HashMap<>();

    /**
     * QZ brand mark, drawn from the qz_mark drawable.
     */
    public static final void drawQzMark(final float size, Modifier modifier, final String label, Composer composer, final int changed) {
        composer.startRestartGroup(1326593100);
        // Only modifier is checked for change (32 when changed, 16 when not); size and label add
        // no bits. changed 0 with the same modifier gives 16, and 16 & 147 is 16, not 146.
        int dirty = (composer.changed(modifier) ? 32 : 16) | changed;
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Painter painterLoadVectorPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.qz_mark, composer, 0);
            Modifier modifierSized = androidx.compose.foundation.layout.a_2.n(modifier, size);
            Modifier.Companion companion = Modifier.Companion;
            Object empty = Composer.Companion.getEmpty();
            Modifier modifierSemantics;
            // Labelled and unlabelled marks use separate group keys and separate semantics blocks,
            // QueryBlock(label, 9) through n2.n_2.b or ActionLambda(11) through n2.n_2.a; either
            // one is built once per slot and is not rebuilt when label changes.
            if (label != null) {
                composer.startReplaceGroup(-749308825);
                Object objRememberedValue = composer.rememberedValue();
                if (objRememberedValue == empty) {
                    objRememberedValue = new MarkSemantics(label);
                    composer.updateRememberedValue(objRememberedValue);
                }
                modifierSemantics = n2.n_2.b(companion, false, (Function1) objRememberedValue);
            } else {
                composer.startReplaceGroup(-749306493);
                Object objRememberedValue2 = composer.rememberedValue();
                if (objRememberedValue2 == empty) {
                    objRememberedValue2 = new ActionLambda(11);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                modifierSemantics = n2.n_2.a(companion, (Function1) objRememberedValue2);
            }
            composer.endReplaceGroup();
            androidx.compose.foundation.ImageKt.Image(painterLoadVectorPainter, null, modifierSized.then(modifierSemantics), null, null, 0.0f, null, composer, 48, 120);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new QzMarkContent(size, modifier, label, changed));
        }
    }

    public static final void drawQzIcon(QzIcon icon, Modifier modifier, long tint, float size, Composer composer, final int changed, final int defaults) {
        Intrinsics.e("name", icon);
        composer.startRestartGroup(-2002888388);
        int dirty;
        // The icon is compared by ordinal, giving 4 when it changed and 2 when not; bits the
        // caller already set in mask 6 are kept.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 48 is always set for modifier; a defaulted tint sets 432, which already includes 48
        // and both tint bits, so starting from dirty loses nothing.
        int dirty2 = dirty | 48;
        int tintDefault = defaults & 4;
        if (tintDefault != 0) {
            dirty2 = dirty | 432;
        } else if ((changed & 384) == 0) {
            dirty2 |= composer.changed(tint) ? 256 : 128;
        }
        int sizeDefault = defaults & 8;
        if (sizeDefault != 0) {
            dirty2 |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty2 |= composer.changed(size) ? 2048 : 1024;
        }
        // With the icon unchanged (2), tint and size defaulted (432 and 3072) and 24576 added,
        // dirty3 is 28082, and 28082 & 9363 is 9362, so R's second argument is false; a changed
        // icon sets 4 instead of 2 and makes it true.
        int dirty3 = dirty2 | 24576;
        int mirror = 1;
        Modifier resultModifier;
        if (composer.shouldExecute((dirty3 & 9363) != 9362, dirty3 & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // Defaults apply only on the drawing path: ColorPalette.defaultIconColor and
            // Dimens.iconSize (20).
            if (tintDefault != 0) {
                tint = ColorPalette.defaultIconColor;
            }
            if (sizeDefault != 0) {
                size = Dimens.iconSize;
            }
            if (icon.autoMirror) {
                composer.startReplaceGroup(-630386621);
                // mirror stays 1 only when the value read through g2.q1_2.n equals c3.m_2.Rtl.
                if (composer.consume(CompositionLocalsKt.getLocalLayoutDirection()) != androidx.compose.ui.unit.LayoutDirection.Rtl) {
                    mirror = 0;
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1932852466);
                composer.endReplaceGroup();
                mirror = 0;
            }
            HashMap map = QzIcons.cache;
            ImageVector imageVector;
            // The lookup and the build share one lock, so each icon and size pair is built at most
            // once, even with concurrent callers.
            synchronized (map) {
                // Boxing size to Float makes 20f and 20.5f separate entries; tint stays out of the
                // key because the color filter applies it later, so one vector serves every tint.
                Float sizeKey = size;
                Pair key = new Pair(icon, sizeKey);
                Object cached = map.get(key);
                if (cached == null) {
                    // Stroke width in the 24x24 viewport that renders as iconStrokeWidth at this size.
                    float strokeWidth = Dimens.iconStrokeWidth * 24.0f / size;
                    // The vector is named qz- plus iconName and sized size by size over a 24 by 24
                    // viewport, which is why the stroke width is rescaled above.
                    ImageVector.Builder imageVectorBuilder = bridge.ComposeValues.imageVectorBuilder("qz-".concat(icon.iconName), size, size, 24.0f, 24.0f);
                    for (QzIconShape shape : (List<QzIconShape>) icon.shapes) {
                        androidx.compose.ui.graphics.vector.PathParser pathDataParser = new androidx.compose.ui.graphics.vector.PathParser();
                        String path = shape.path;
                        // The parser's list f is created when null or cleared otherwise, then l is
                        // called with the path and that list; a null result falls back to
                        // v6.r_2.e.
                        ArrayList nodes = new ArrayList<>();
                        if (nodes == null) {
                            nodes = new ArrayList<>();
                        } else {
                            nodes.clear();
                        }
                        pathDataParser.pathStringToNodes(path, nodes);
                        List parsedNodes = nodes;
                        if (parsedNodes == null) {
                            parsedNodes = v6.r_2.e;
                        }
                        // Filled shapes get a fill of n1.r_2.b and no stroke, while other shapes
                        // get only a stroke at the scaled width.
                        if (shape.solid) {
                            bridge.ComposeValues.addPath(imageVectorBuilder, parsedNodes, bridge.ComposeValues.solidColor(0xFF000000L), null, 0.0f, 16374);
                        } else {
                            bridge.ComposeValues.addPath(imageVectorBuilder, parsedNodes, null, bridge.ComposeValues.solidColor(0xFF000000L), strokeWidth, 15454);
                        }
                    }
                    cached = imageVectorBuilder.build();
                    map.put(key, cached);
                }
                imageVector = (ImageVector) cached;
            }
            androidx.compose.ui.graphics.ColorFilter colorFilter = bridge.ComposeValues.tint(tint, 5);
            Modifier modifierSized = androidx.compose.foundation.layout.a_2.n(companion, size);
            Modifier modifierMirror;
            // The mirror layer uses ActionLambda(12), built once per slot; each branch opens its
            // own group key, so p(false) always closes one.
            if (mirror != 0) {
                composer.startReplaceGroup(-630379014);
                Modifier.Companion companion2 = Modifier.Companion;
                Object objRememberedValue = composer.rememberedValue();
                if (objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = new ActionLambda(12);
                    composer.updateRememberedValue(objRememberedValue);
                }
                modifierMirror = androidx.compose.ui.graphics.a_2.a(companion2, (Function1) objRememberedValue);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-630377884);
                composer.endReplaceGroup();
                modifierMirror = Modifier.Companion;
            }
            Modifier modifierCombined = modifierSized.then(modifierMirror);
            composer.startReplaceGroup(-630373709);
            Modifier.Companion companion3 = Modifier.Companion;
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new ActionLambda(13);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Modifier modifierSemantics = n2.n_2.a(companion3, (Function1) objRememberedValue2);
            composer.endReplaceGroup();
            Modifier modifierFinal = modifierCombined.then(modifierSemantics);
            BiasAlignment alignment = g1.c_2.i;
            ContentScale contentScale = ContentScale.Companion.getFit();
            // The painter from t1.a_2.c is drawn with alignment g1.c_2.i, d2.i_2.b, 1.0f and the
            // tint filter, over the size, mirror and semantics modifiers chained from g1.m_2.a.
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.graphics.vector.VectorPainterKt.rememberVectorPainter(imageVector, composer, 0), null, modifierFinal, alignment, contentScale, 1.0f, colorFilter, composer, 56, 0);
            resultModifier = companion;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new QzIconContent(icon, resultModifier, tint, size, changed, defaults));
        }
    }

    /* drawQzIcon under the names the screens call (NotePanelsKt, AnswerCardContent). */
    public static final void Icon(QzIcon icon, Modifier modifier, long tint, float size, Composer composer, final int changed, final int defaults) {
        drawQzIcon(icon, modifier, tint, size, composer, changed, defaults);
    }

    public static final void icon(QzIcon icon, Modifier modifier, long tint, float size, Composer composer, final int changed, final int defaults) {
        drawQzIcon(icon, modifier, tint, size, composer, changed, defaults);
    }
}
