package app.ui3;

import android.view.View;

/**
 * The kinds of app.ui3.DrawLambda that no file creates, moved out verbatim: 1 (a toggle's state
 * description, ▴ or ▾) and the default (keep-screen-on while a view is shown). This file stays out
 * of the build (README); DrawLambda.java keeps kind 0, which the reading panel creates.
 */
public final class DrawLambdaAppRoles implements j7.c_2 {

    public final int kind;
    public final boolean flag;
    public final Object data;


    public DrawLambdaAppRoles(Object data, boolean flag, int kind) {
        this.kind = kind;
        this.data = data;
        this.flag = flag;
    }
    
    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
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
