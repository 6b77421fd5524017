// Forwarder: androidx.compose.foundation.layout.a_2 is SizeKt + PaddingKt (R8 merged statics, kept package); hands on
// to them through u0.KotlinCalls (their Dp parameters are value classes). Members with a trailing mask are the
// Kotlin $default forms: a set bit leaves that parameter at its default.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import u0.KotlinCalls;

public final class a_2 {
    private a_2() {}

    /** fillMaxHeight() and fillMaxSize() (the library's FillWholeMaxHeight / FillWholeMaxSize). */
    public static final Modifier b = SizeKt.fillMaxHeight(Modifier.Companion, 1.0f);
    public static final Modifier c = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);

    private static final float UNSPECIFIED = Float.NaN;

    public static Modifier b(Modifier modifier, float min, float max) {
        return KotlinCalls.heightIn(modifier, min, max);
    }

    public static Modifier c(Modifier modifier, float value, int mask) {
        return KotlinCalls.padding(modifier, (mask & 1) != 0 ? 0.0f : value, (mask & 2) != 0 ? 0.0f : value);
    }

    public static Modifier d(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static Modifier f(Modifier modifier, float height) {
        return KotlinCalls.height(modifier, height);
    }

    public static Modifier h(Modifier modifier, float min, float max, int mask) {
        return KotlinCalls.heightIn(modifier, (mask & 1) != 0 ? UNSPECIFIED : min, (mask & 2) != 0 ? UNSPECIFIED : max);
    }

    public static Modifier l(Modifier modifier, float all) {
        return KotlinCalls.padding(modifier, all);
    }

    public static Modifier m(Modifier modifier, float horizontal, float vertical) {
        return KotlinCalls.padding(modifier, horizontal, vertical);
    }

    public static Modifier n(Modifier modifier, float horizontal, float vertical, int mask) {
        return KotlinCalls.padding(modifier, (mask & 1) != 0 ? 0.0f : horizontal, (mask & 2) != 0 ? 0.0f : vertical);
    }

    public static Modifier o(Modifier modifier, float start, float top, float end, float bottom) {
        return KotlinCalls.padding(modifier, start, top, end, bottom);
    }

    public static Modifier p(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return KotlinCalls.padding(modifier, (mask & 1) != 0 ? 0.0f : start, (mask & 2) != 0 ? 0.0f : top,
                (mask & 4) != 0 ? 0.0f : end, (mask & 8) != 0 ? 0.0f : bottom);
    }

    public static Modifier r(Modifier modifier, float size) {
        return KotlinCalls.size(modifier, size);
    }

    public static Modifier s(Modifier modifier, float width, float height) {
        return KotlinCalls.size(modifier, width, height);
    }

    public static Modifier v(Modifier modifier, float width) {
        return KotlinCalls.width(modifier, width);
    }

    public static Modifier w(Modifier modifier, float min, float max) {
        return KotlinCalls.widthIn(modifier, min, max);
    }

    public static Modifier x(Modifier modifier, float min, float max, int mask) {
        return KotlinCalls.widthIn(modifier, (mask & 1) != 0 ? UNSPECIFIED : min, (mask & 2) != 0 ? UNSPECIFIED : max);
    }
}
