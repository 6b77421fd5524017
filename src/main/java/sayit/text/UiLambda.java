/*
 * Bundles many small callbacks in one class, and the index fixed in the constructor selects which
 * branch j runs on its argument. Branches build strings from a String or a LabeledText, read a
 * field of a u6.l_2 pair, pass semantics receivers to v_2 helpers with labels from Localizer.pick,
 * get a Prefs from Prefs.copy, stop a WebView, mirror a graphics layer, draw content and a bottom
 * line, or lay out keyframes. Only branches 0 to 3 and 8 return their own value; every other
 * branch returns b0_2.a.
 */
package sayit.text;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import p1.DrawScope;
import android.webkit.WebView;

import app.notes.reorganize.Localizer;
import app.sync2.Prefs;
import app.ui3.Dimens2;
import app.ui3.Palette;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import j7.c_2;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import n2.v_2;

import u6.b0_2;

import androidx.compose.animation.core.KeyframesSpec;

public final class UiLambda implements c_2 {
    /**
     * Set once per instance. An index of 9, below 0 or above 27 has no case and falls into
     * default, which needs a ContentDrawScope.
     */
    public final int index;

    public UiLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.index) {
            case 0:
                String str = (String) obj;
                k7.j_2.e("it", str);
                return a0.i_2.l("\"", s7.s_2.m0(str, "\"", "\"\""), "\"");
            case 1:
                LabeledText labeledText = (LabeledText) obj;
                k7.j_2.e("it", labeledText);
                return v6.m_2.l1(v6.l_2.c1(new String[] {labeledText.label, labeledText.text}), " ", null, null, null, 62);
            case 2:
                u6.l_2 pair = (u6.l_2) obj;
                k7.j_2.e("it", pair);
                // Cases 2 and 3 return the pair's e and f fields cast to Comparable; a value that
                // is not Comparable throws ClassCastException here.
                return (Comparable) pair.e;
            case 3:
                u6.l_2 pair2 = (u6.l_2) obj;
                k7.j_2.e("it", pair2);
                return (Comparable) pair2.f;
            case 4:
                k7.j_2.e("$this$semantics", (SemanticsPropertyReceiver) obj);
                // Cases 4, 6, 11 and 14 pass an int to v_2.d, and 11 and 14 have the same body.
                // Case 4 also passes the text SayIt to v_2.c.
                v_2.c((SemanticsPropertyReceiver) obj, "SayIt");
                v_2.d((SemanticsPropertyReceiver) obj, 0);
                return b0_2.a;
            case 5:
                k7.j_2.e("$this$semantics", (SemanticsPropertyReceiver) obj);
                // Cases 5, 7, 25 and 27 share this body, as do 15 and 20 with v_2.f.
                v_2.b((SemanticsPropertyReceiver) obj);
                return b0_2.a;
            case 6:
                k7.j_2.e("$this$semantics", (SemanticsPropertyReceiver) obj);
                v_2.d((SemanticsPropertyReceiver) obj, 1);
                return b0_2.a;
            case 7:
                k7.j_2.e("$this$semantics", (SemanticsPropertyReceiver) obj);
                v_2.b((SemanticsPropertyReceiver) obj);
                return b0_2.a;
            case 8:
                Prefs prefs = (Prefs) obj;
                k7.j_2.e("it", prefs);
                // The returned object comes from Prefs.copy, not the argument, with two false
                // flags and 54 passed along.
                return Prefs.copy(prefs, false, false, 54);
            case 10:
                k7.j_2.e("$this$semantics", (SemanticsPropertyReceiver) obj);
                // Both a Chinese and an English string go to Localizer.pick, and its result goes
                // to v_2.c; case 12 does the same without v_2.f.
                v_2.c((SemanticsPropertyReceiver) obj, Localizer.pick("按住说。松开记下", "Hold to talk. Release to save"));
                v_2.f((SemanticsPropertyReceiver) obj, 0);
                return b0_2.a;
            case 11:
                k7.j_2.e("$this$semantics", (SemanticsPropertyReceiver) obj);
                v_2.d((SemanticsPropertyReceiver) obj, 0);
                return b0_2.a;
            case 12:
                k7.j_2.e("$this$semantics", (SemanticsPropertyReceiver) obj);
                v_2.c((SemanticsPropertyReceiver) obj, Localizer.pick("登录二维码", "Sign-in QR code"));
                return b0_2.a;
            case 13:
                WebView webView = (WebView) obj;
                k7.j_2.e("it", webView);
                // Halts whatever the WebView is loading; the view itself stays in place.
                webView.stopLoading();
                return b0_2.a;
            case 14:
                k7.j_2.e("$this$semantics", (SemanticsPropertyReceiver) obj);
                v_2.d((SemanticsPropertyReceiver) obj, 0);
                return b0_2.a;
            case 15:
                k7.j_2.e("$this$semantics", (SemanticsPropertyReceiver) obj);
                v_2.f((SemanticsPropertyReceiver) obj, 0);
                return b0_2.a;
            case 16:
                // Cases 16, 18, 19, 22 and 23 set nothing on the receiver after k7.j_2.e.
                k7.j_2.e("$this$clearAndSetSemantics", (SemanticsPropertyReceiver) obj);
                return b0_2.a;
            case 17:
                // A scale X of -1 flips the layer horizontally about its transform origin,
                // mirroring what it draws.
                k7.j_2.e("$this$graphicsLayer", (GraphicsLayerScope) obj);
                ((GraphicsLayerScope) obj).setScaleX(-1.0f);
                return b0_2.a;
            case 18:
                k7.j_2.e("$this$clearAndSetSemantics", (SemanticsPropertyReceiver) obj);
                return b0_2.a;
            case 19:
                k7.j_2.e("$this$clearAndSetSemantics", (SemanticsPropertyReceiver) obj);
                return b0_2.a;
            case 20:
                k7.j_2.e("$this$semantics", (SemanticsPropertyReceiver) obj);
                v_2.f((SemanticsPropertyReceiver) obj, 0);
                return b0_2.a;
            case 21:
                // Draws the content as is and adds nothing.
                k7.j_2.e("$this$drawWithContent", (ContentDrawScope) obj);
                ((ContentDrawScope) obj).drawContent();
                return b0_2.a;
            case 22:
                k7.j_2.e("$this$semantics", (SemanticsPropertyReceiver) obj);
                return b0_2.a;
            case 23:
                k7.j_2.e("$this$semantics", (SemanticsPropertyReceiver) obj);
                return b0_2.a;
            case 24:
                // Line along the bottom edge; offset and size are packed as two float bit patterns in a long.
                androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                k7.j_2.e("$this$drawBehind", drawScope);
                // Compose packs a Size with width in the high 32 bits and height in the low 32
                // bits, so masking the low word gives the height; lineTop is that height minus the
                // line thickness in pixels.
                float lineHeight = DrawScope.toPx(drawScope, Dimens2.size1);
                long lineColor = Palette.lineColor;
                float lineTop = Float.intBitsToFloat((int) (DrawScope.getSize(drawScope) & 0xffffffffL)) - lineHeight;
                long zeroBits = Float.floatToRawIntBits(0.0f);
                // The offset long puts 0 as x in the high word and lineTop as y in the low word,
                // and the size long is the full width by lineHeight. For example, a 300×48 px area
                // with a 2 px line gives offset (0, 46) and size 300×2.
                DrawScope.l(drawScope, lineColor, Float.floatToRawIntBits(lineTop) & 0xffffffffL | (zeroBits << 32), (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (DrawScope.getSize(drawScope) >> 32)))) << 32) | (Float.floatToRawIntBits(lineHeight) & 0xffffffffL), 120);
                return b0_2.a;
            case 25:
                k7.j_2.e("$this$semantics", (SemanticsPropertyReceiver) obj);
                v_2.b((SemanticsPropertyReceiver) obj);
                return b0_2.a;
            case 26:
                KeyframesSpec.KeyframesSpecConfig keyframes = (KeyframesSpec.KeyframesSpecConfig) obj;
                k7.j_2.e("$this$keyframes", keyframes);
                // Over 1800 ms the value holds at 1.0 until 720 ms (1800 × 0.4), falls to 0.35 by
                // 900 ms, holds there until 1620 ms (1800 × 0.9), and returns to 1.0 at 1800 ms.
                // Each keyframe is given w.s_2.b through using.
                keyframes.setDurationMillis(1800);
                keyframes.using(keyframes.at(Float.valueOf(1.0f), 0), w.s_2.b);
                int holdEnd = (int) (1800 * 0.4f);
                keyframes.using(keyframes.at(Float.valueOf(1.0f), holdEnd), w.s_2.b);
                keyframes.using(keyframes.at(Float.valueOf(0.35f), holdEnd + 180), w.s_2.b);
                keyframes.using(keyframes.at(Float.valueOf(0.35f), (int) (1800 * 0.9f)), w.s_2.b);
                keyframes.using(keyframes.at(Float.valueOf(1.0f), 1800), w.s_2.b);
                return b0_2.a;
            case 27:
                k7.j_2.e("$this$semantics", (SemanticsPropertyReceiver) obj);
                v_2.b((SemanticsPropertyReceiver) obj);
                return b0_2.a;
            default:
                // Draws the content, then a line along the bottom edge.
                ContentDrawScope contentScope = (ContentDrawScope) obj;
                k7.j_2.e("$this$drawWithContent", contentScope);
                // drawContent runs before the line, so unlike the drawBehind branch of case 24 the
                // line is painted over the content's bottom edge. The offset and size are built
                // the same way as there.
                contentScope.drawContent();
                float barHeight = DrawScope.toPx(contentScope, Dimens2.size1);
                long barColor = Palette.lineColor;
                androidx.compose.ui.graphics.drawscope.DrawScope canvas = contentScope;
                float barTop = Float.intBitsToFloat((int) (DrawScope.getSize(canvas) & 0xffffffffL)) - barHeight;
                long originBits = Float.floatToRawIntBits(0.0f);
                DrawScope.l(contentScope, barColor, Float.floatToRawIntBits(barTop) & 0xffffffffL | (originBits << 32), (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (DrawScope.getSize(canvas) >> 32)))) << 32) | (Float.floatToRawIntBits(barHeight) & 0xffffffffL), 120);
                return b0_2.a;
        }
    }
}
