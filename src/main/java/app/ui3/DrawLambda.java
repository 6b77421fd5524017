package app.ui3;

import android.graphics.BitmapShader;
import android.view.View;
import java.util.List;

/**
 * The type of data follows kind: ReaderMode for 0, Boolean for 1, View for any other value.
 */
public final class DrawLambda implements j7.c_2 {

    public final int kind;
    public final boolean flag;
    public final Object data;


    public DrawLambda(Object data, boolean flag, int kind) {
        this.kind = kind;
        this.data = data;
        this.flag = flag;
    }
    
    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0: {
                ReaderMode mode = (ReaderMode) this.data;
                k1.c_2 drawScope = (k1.c_2) obj;
                k7.j_2.e("$this$drawWithCache", drawScope);
                List glows;
                // Any mode other than Reading, including null, gets the light glows.
                if (mode == ReaderMode.Reading) {
                    glows = GlowPresets.darkGlows;
                } else {
                    glows = GlowPresets.lightGlows;
                }
                // A new BitmapShader and brush are built on every call of this block.
                n1.e_2 imageBitmap = (n1.e_2) PreferenceDefaults.defaults.getValue();
                BitmapShader androidShader = new BitmapShader(n1.l_2.i(imageBitmap), n1.l_2.v(1), n1.l_2.v(1));
                n1.m_2 shaderBrush = new n1.m_2(0, androidShader);
                return drawScope.a(new app.settings.DrawHandler(1, glows, shaderBrush, this.flag));
            }
            case 1: {
                Boolean bool = (Boolean) this.data;
                n2.j_2 SemanticsScope = (n2.j_2) obj;
                k7.j_2.e("$this$semantics", SemanticsScope);
                // A null bool leaves the state description unset; true gives ▴ and false gives ▾.
                if (bool != null) {
                    String str = bool.booleanValue() ? "▴" : "▾";
                    kotlin.reflect.KProperty[] kPropertyArr = n2.v_2.a;
                    n2.w_2 stateDescription = n2.t_2.b;
                    kotlin.reflect.KProperty property = n2.v_2.a[0];
                    stateDescription.a(SemanticsScope, str);
                }
                // This is applied from flag, independent of bool.
                if (this.flag) {
                    n2.v_2.g(SemanticsScope, true);
                }
                return u6.b0_2.a;
            }
            default: {
                View view = (View) this.data;
                k7.j_2.e("$this$DisposableEffect", (u0.f0_2) obj);
                // Keep-screen-on follows flag, and the returned object is built around the same
                // view.
                view.setKeepScreenOn(this.flag);
                return new e.c_2(10, view);
            }
        }
    }
    
}
