/*
 * The ids of app.ui3.DefaultLocalProvider that R8 merged in from libraries, moved out verbatim: 6
 * and 7 (Compose foundation text-selection locals), 8 (the Compose runtime's default provider that
 * must not be called), 14 (a snapshot state observer), 16 to 18 (Compose foundation locals and
 * defaults). The real libraries do this work; this file stays out of the build (README).
 */
package app.ui3;

public final class DefaultLocalProviderLibraryRoles implements j7.a_2 {
    public final int id;

    public DefaultLocalProviderLibraryRoles(int id) {
        this.id = id;
    }

    @Override
    public final Object b() {
        switch (this.id) {
            case 6:
                {
                    u0.a0_2 local = t0.g0_2.a;
                    return null;
                }
            case 7:
                return t0.y0_2.b;
            case 8:
                {
                    // u0.r_2.d is called with the message first, and u6.f_2 is thrown whenever
                    // that call returns.
                    u0.r_2.d("Unexpected call to default provider");
                    throw new u6.f_2();
                }
            case 14:
                {
                    e1.c0_2 observer = new e1.c0_2(new sb.b0_2(23));
                    // d() is called on the observer before it is returned.
                    observer.d();
                    return observer;
                }
            case 16:
                {
                    u0.a0_2 local = y.h0_2.a;
                    return y.t_2.a;
                }
            case 17:
                // Cases 17 and 18 return a new object on every call.
                return new y.q0_2();
            case 18:
                return new y.a1_2(0);
            default:
                return null;
        }
    }
}
