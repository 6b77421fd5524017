/*
 * The kinds of app.ui2.LabelMapper that no file creates (3 and above: mark a node selected when
 * flag is set), moved out verbatim. This file stays out of the build (README).
 */
package app.ui2;


public final class LabelMapperAppRoles implements j7.c_2 {
    public final int kind;
    public final boolean flag;

    public LabelMapperAppRoles(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object j(Object o) {
        switch (kind) {
            case 3: {
                n2.k_2 semantics = (n2.k_2) o;
                k7.j_2.e("$this$semantics", semantics);
                // With flag false the value passes through untouched and only u6.b0_2.a is
                // returned.
                if (flag) n2.x_2.g(semantics, true);
                return u6.b0_2.a;
            }
            default: {
                n2.k_2 semantics = (n2.k_2) o;
                k7.j_2.e("$this$semantics", semantics);
                if (flag) n2.x_2.g(semantics, true);
                return u6.b0_2.a;
            }
        }
    }
}
