// Forwarder: androidx.compose.foundation.layout.a_2 holds statics of SizeKt and PaddingKt (R8 merged them, kept
// the package); hands on to them, through bridge.ComposeValues where a Dp is passed. Members with a trailing mask
// are the Kotlin $default forms: a set bit leaves that parameter at its default. Letters of both builds stand here,
// told apart by their parameters.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import bridge.ComposeValues;

public final class a_2 {
    private a_2() {}

    private static final float UNSPECIFIED = Float.NaN;

    /** aspectRatio(1f) (AspectRatioKt, merged here too: the platform sign-in page's square QR box) */
    public static Modifier a(Modifier modifier) {
        return AspectRatioKt.aspectRatio(modifier, 1.0f, false);
    }

    /** fillMaxWidth(), fillMaxHeight(), fillMaxSize() */
    public static final Modifier a = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
    public static final Modifier b = SizeKt.fillMaxHeight(Modifier.Companion, 1.0f);
    public static final Modifier c = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);

    /** fillMaxWidth(fraction) */
    public static Modifier d(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    /** height(dp) */
    public static Modifier f(Modifier modifier, float height) {
        return ComposeValues.height(modifier, height);
    }

    /** heightIn(min, max) with the default mask */
    public static Modifier f(Modifier modifier, float min, float max, int mask) {
        return ComposeValues.heightIn(modifier, (mask & 1) != 0 ? UNSPECIFIED : min, (mask & 2) != 0 ? UNSPECIFIED : max);
    }

    /** heightIn(min, max) with the default mask */
    public static Modifier h(Modifier modifier, float min, float max, int mask) {
        return ComposeValues.heightIn(modifier, (mask & 1) != 0 ? UNSPECIFIED : min, (mask & 2) != 0 ? UNSPECIFIED : max);
    }

    /** heightIn(min, max) */
    public static Modifier b(Modifier modifier, float min, float max) {
        return ComposeValues.heightIn(modifier, min, max);
    }

    /** width(dp) */
    public static Modifier v(Modifier modifier, float width) {
        return ComposeValues.width(modifier, width);
    }

    /** widthIn(min, max) */
    public static Modifier w(Modifier modifier, float min, float max) {
        return ComposeValues.widthIn(modifier, min, max);
    }

    /** widthIn(min, max) with the default mask */
    public static Modifier x(Modifier modifier, float min, float max, int mask) {
        return ComposeValues.widthIn(modifier, (mask & 1) != 0 ? UNSPECIFIED : min, (mask & 2) != 0 ? UNSPECIFIED : max);
    }

    /** widthIn(min, max) with the default mask */
    public static Modifier t(Modifier modifier, float min, float max, int mask) {
        return x(modifier, min, max, mask);
    }

    /** size(dp) */
    public static Modifier n(Modifier modifier, float size) {
        return ComposeValues.size(modifier, size);
    }

    /** size(dp) */
    public static Modifier r(Modifier modifier, float size) {
        return ComposeValues.size(modifier, size);
    }

    /** size(width, height) */
    public static Modifier o(Modifier modifier, float width, float height) {
        return ComposeValues.size(modifier, width, height);
    }

    /** size(width, height) */
    public static Modifier s(Modifier modifier, float width, float height) {
        return ComposeValues.size(modifier, width, height);
    }

    /** padding(all) */
    public static Modifier l(Modifier modifier, float all) {
        return ComposeValues.padding(modifier, all);
    }

    /** padding(all) */
    public static Modifier h(Modifier modifier, float all) {
        return ComposeValues.padding(modifier, all);
    }

    /** padding(horizontal, vertical) */
    public static Modifier i(Modifier modifier, float horizontal, float vertical) {
        return ComposeValues.padding(modifier, horizontal, vertical);
    }

    /** padding(horizontal, vertical) */
    public static Modifier m(Modifier modifier, float horizontal, float vertical) {
        return ComposeValues.padding(modifier, horizontal, vertical);
    }

    /** padding(value) on the sides the mask keeps: bit 1 horizontal, bit 2 vertical */
    public static Modifier c(Modifier modifier, float value, int mask) {
        return ComposeValues.padding(modifier, (mask & 1) != 0 ? 0.0f : value, (mask & 2) != 0 ? 0.0f : value);
    }

    /** padding(horizontal, vertical) with the default mask */
    public static Modifier j(Modifier modifier, float horizontal, float vertical, int mask) {
        return ComposeValues.padding(modifier, (mask & 1) != 0 ? 0.0f : horizontal, (mask & 2) != 0 ? 0.0f : vertical);
    }

    /** padding(horizontal, vertical) with the default mask */
    public static Modifier n(Modifier modifier, float horizontal, float vertical, int mask) {
        return j(modifier, horizontal, vertical, mask);
    }

    /** padding(start, top, end, bottom) */
    public static Modifier k(Modifier modifier, float start, float top, float end, float bottom) {
        return ComposeValues.padding(modifier, start, top, end, bottom);
    }

    /** padding(start, top, end, bottom) */
    public static Modifier o(Modifier modifier, float start, float top, float end, float bottom) {
        return ComposeValues.padding(modifier, start, top, end, bottom);
    }

    /** padding(start, top, end = 0, bottom) with the default mask (bit 4, end, is always set: R8 dropped it) */
    public static Modifier l(Modifier modifier, float start, float top, float bottom, int mask) {
        return p(modifier, start, top, 0.0f, bottom, mask);
    }

    /** padding(start, top, end, bottom) with the default mask */
    public static Modifier p(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ComposeValues.padding(modifier, (mask & 1) != 0 ? 0.0f : start, (mask & 2) != 0 ? 0.0f : top,
                (mask & 4) != 0 ? 0.0f : end, (mask & 8) != 0 ? 0.0f : bottom);
    }

    /** width(IntrinsicSize.Max) */
    public static Modifier q(Modifier modifier) {
        return IntrinsicKt.width(modifier, IntrinsicSize.Max);
    }
}
